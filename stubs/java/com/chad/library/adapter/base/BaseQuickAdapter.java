// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here): only the members this app calls.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    private final int layoutResId;
    private final List<T> data;
    private OnItemClickListener onItemClickListener;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(v -> dispatchItemClick(holder, v));
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, getItem(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        recyclerView = rv;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView rv) {
        super.onDetachedFromRecyclerView(rv);
        if (recyclerView == rv) recyclerView = null;
    }

    private void dispatchItemClick(BaseViewHolder holder, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        if (onItemClickListener != null) onItemClickListener.onItemClick(this, view, position);
        for (com.chad.library.adapter.base.listener.OnItemClickListener l : touchListeners(holder)) {
            l.onSimpleItemClick(this, view, position);
        }
    }

    void dispatchChildClick(BaseViewHolder holder, View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        for (com.chad.library.adapter.base.listener.OnItemClickListener l : touchListeners(holder)) {
            l.onItemChildClick(this, view, position);
        }
    }

    /** The click listeners added with addOnItemTouchListener on the RecyclerView showing the holder. */
    private List<com.chad.library.adapter.base.listener.OnItemClickListener> touchListeners(BaseViewHolder holder) {
        RecyclerView rv = null;
        ViewParent p = holder.itemView.getParent();
        if (p instanceof RecyclerView) rv = (RecyclerView) p;
        if (rv == null) rv = recyclerView;
        if (rv == null) return Collections.emptyList();
        List<com.chad.library.adapter.base.listener.OnItemClickListener> result = new ArrayList<>();
        try {
            Field f = RecyclerView.class.getDeclaredField("mOnItemTouchListeners");
            f.setAccessible(true);
            for (Object o : new ArrayList<>((List<?>) f.get(rv))) {
                if (o instanceof com.chad.library.adapter.base.listener.OnItemClickListener) {
                    result.add((com.chad.library.adapter.base.listener.OnItemClickListener) o);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            return Collections.emptyList();
        }
        return result;
    }
}
