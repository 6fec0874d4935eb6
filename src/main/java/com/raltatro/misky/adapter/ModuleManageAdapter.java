/*
 * Drives a RecyclerView of module rows. Each bind writes the row position into the tags of its
 * name view and its icons. The adapter is the click listener for the edit, up, down and delete
 * icons. On a tap it reads the tag back and passes the view and position to the registered
 * OnItemClickListener, which tells the icons apart by the view it receives.
 */
package com.raltatro.misky.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltatro.misky.R;
import com.raltatro.misky.bean.ModuleBean;

import java.util.List;

public class ModuleManageAdapter extends RecyclerView.Adapter<ModuleManageAdapter.ModuleManageViewHolder> implements View.OnClickListener {

    private final Context mContext;

    /**
     * The caller's list is kept by reference, so changes the caller makes show up after the usual
     * notify calls.
     */
    private final List<ModuleBean.Module> mList;

    private boolean isSorted;

    public ModuleManageAdapter(Context context, List<ModuleBean.Module> list) {
        mContext = context;
        mList = list;
    }

    public void setMode(boolean isSorted) {
        this.isSorted = isSorted;
    }

    @NonNull
    @Override
    public ModuleManageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_module_manage, parent, false);
        return new ModuleManageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleManageViewHolder holder, int position) {
        final ModuleBean.Module module = mList.get(position);

        // The tags hold the position at bind time. After items move, rows must be rebound so that
        // taps report their new positions.
        holder.txtModuleName.setTag(position);
        holder.ivDelete.setTag(position);
        holder.ivEdit.setTag(position);
        holder.ivUp.setTag(position);
        holder.ivDown.setTag(position);

        // Falls back to name when title is null or empty.
        holder.txtModuleName.setText(TextUtils.isEmpty(module.title) ? module.name : module.title);

        // The delete icon is hidden on every bind; no branch here makes it visible.
        holder.ivDelete.setVisibility(View.GONE);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        // Unboxes the Integer tag written in onBindViewHolder. A tap is dropped when no listener
        // has been set.
        final int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, position);
        }
    }

    class ModuleManageViewHolder extends RecyclerView.ViewHolder {
        TextView txtModuleName;
        ImageView ivDelete;
        ImageView ivEdit;
        ImageView ivUp;
        ImageView ivDown;

        public ModuleManageViewHolder(View convertView) {
            super(convertView);
            txtModuleName = convertView.findViewById(R.id.txt_module_name);
            ivDelete = convertView.findViewById(R.id.iv_delete);
            ivEdit = convertView.findViewById(R.id.iv_edit);
            ivUp = convertView.findViewById(R.id.iv_up);
            ivDown = convertView.findViewById(R.id.iv_down);

            // Listeners are attached once per holder rather than per bind, since positions come
            // from the tags.
            ivDelete.setOnClickListener(ModuleManageAdapter.this);
            ivEdit.setOnClickListener(ModuleManageAdapter.this);
            ivUp.setOnClickListener(ModuleManageAdapter.this);
            ivDown.setOnClickListener(ModuleManageAdapter.this);
        }
    }
}
