/*
 * Shows a resume section that holds a list of entries as a vertical RecyclerView under a heading.
 * The full constructor wires three things: an adapter over a private rows list, a loader, and a
 * supplier of the resume's own list. setData from BaseWidget stores the list as bean, and
 * notifyDataChanged copies it into rows and then shows or hides the whole widget. updateData
 * fetches the list with the token, rebuilds the resume's list from the reply's "list" array and
 * passes it to setData.
 */
package com.raltatro.misky.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.net.listener.HttpOnNextListener;
import com.common.util.StartActivityUtil;
import com.google.gson.GsonBuilder;
import com.raltatro.misky.R;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A section kept as a list of entries of type B: a tap on a row, the tip or the heading opens the
 * section's list screen, and updateData reloads the list into the resume's copy of it.
 */
public class BaseListWidget<B> extends BaseWidget<List<B>> {


    RecyclerView rvList;
    TextView txtModuleName;
    TextView txtEmptyTip;
    boolean isEmpty;

    /**
     * The adapter's backing list is only cleared and refilled in place, never replaced, because
     * the adapter was built over this object.
     */
    private final List<B> rows = new ArrayList<>();
    private BaseQuickAdapter<B, ?> listAdapter;
    private Class<B> type;
    private BiConsumer<String, HttpOnNextListener> load;
    /**
     * Gives the resume's list that updateData clears and refills; that list becomes bean, while
     * rows stays a separate copy of it.
     */
    private Supplier<List<B>> resumeList;

    public BaseListWidget(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.widget_list, this, true);
        rvList = findViewById(R.id.rv_list);
        txtModuleName = findViewById(R.id.txt_module_name);
        txtEmptyTip = findViewById(R.id.txt_empty_tip);
    }

    /**
     * newAdapter makes the rows' adapter over the list it is given; load asks the server for the
     * section's list with the token; resumeList gives the resume's copy that a reload refills.
     */
    public BaseListWidget(Context context, Class<?> listActivity, Class<B> type, Function<List<B>, BaseQuickAdapter<B, ?>> newAdapter,
                          BiConsumer<String, HttpOnNextListener> load, Supplier<List<B>> resumeList) {
        this(context);
        this.type = type;
        this.load = load;
        this.resumeList = resumeList;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        listAdapter = newAdapter.apply(rows);
        rvList.setAdapter(listAdapter);
        // Every row opens the same list screen; the tapped position is not used.
        listAdapter.setOnItemClickListener((adapter, view, position) -> StartActivityUtil.startActivity(context, listActivity));

        txtEmptyTip.setOnClickListener(v -> StartActivityUtil.startActivity(context, listActivity));
        txtModuleName.setOnClickListener(v -> StartActivityUtil.startActivity(context, listActivity));
    }

    /**
     * Takes the tip for module.key from the default module map, or a fixed fallback text when the
     * key is absent; a key mapped to null throws here. The tip is then shown in place of the list.
     */
    public void showEmptyTip() {
        HashMap<String, ModuleBean.Module> defaultModuleMap = ModuleBean.getDefaultModuleMap();
        String tip;
        if (defaultModuleMap.containsKey(module.key)) {
            tip = Objects.requireNonNull(defaultModuleMap.get(module.key)).tip;
        } else {
            tip = "请填写内容";
        }
        txtEmptyTip.setText(tip);
        txtEmptyTip.setVisibility(VISIBLE);
        rvList.setVisibility(GONE);
    }

    @Override
    public void notifyDataChanged() {
        if (bean != null && bean.size() > 0) {
            isEmpty = false;
            // On empty input rows keeps its old entries, but the widget is hidden.
            rows.clear();
            rows.addAll(bean);
            listAdapter.notifyDataSetChanged();
        } else {
            isEmpty = true;
        }
        // module must be set before the first redraw; an empty title falls back to the module
        // name.
        txtModuleName.setText(TextUtils.isEmpty(module.title) ? module.name : module.title);
        if (isEmpty) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            txtEmptyTip.setVisibility(GONE);
            rvList.setVisibility(VISIBLE);
        }
    }

    @Override
    public void updateData() {
        loadingDialog.show();
        load.accept(token, reloaded(o -> {
            final GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            // The resume's list is cleared before parsing. On a JSON error the entries parsed so
            // far stay and are still passed to setData, and a reply without a "list" array leaves
            // the list empty, which hides the widget.
            List<B> list = resumeList.get();
            list.clear();
            try {
                // The reply object is turned to JSON text with nulls kept, and each element of its
                // "list" array is parsed back into type, so a reply with two elements yields two
                // entries.
                JSONObject jsonObject = new JSONObject(gsonBuilder.create().toJson(o));
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(gsonBuilder.create().fromJson(jsonArray.getJSONObject(i).toString(), type));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.showErrorMsg(e.toString());
            }
            setData(list);
        }));
    }
}
