/*
 * Shows a resume section held as one entry, whose text subclasses put in txtContent. Subclasses
 * set isEmpty in their own notifyDataChanged and then call this one, which hides the widget or
 * shows it with its heading. reload fetches the entry, stores it in the resume and shows it.
 */
package com.raltatro.misky.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.google.gson.Gson;
import com.raltatro.misky.R;
import com.raltatro.misky.bean.ModuleBean;

import java.util.HashMap;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class BaseTextWidget<T> extends BaseWidget<T> {


    HtmlTextView txtContent;
    TextView txtModuleName;
    boolean isEmpty;

    public BaseTextWidget(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.widget_text, this, true);
        txtModuleName = findViewById(R.id.txt_module_name);
        txtContent = findViewById(R.id.txt_content);
    }

    /**
     * The tip comes from the default module map by module.key, or a fixed fallback text when the
     * key is absent.
     */
    public void showEmptyTip() {
        HashMap<String, ModuleBean.Module> defaultModuleMap = ModuleBean.getDefaultModuleMap();
        String tip;
        if (defaultModuleMap.containsKey(module.key)) {
            tip = Objects.requireNonNull(defaultModuleMap.get(module.key)).tip;
        } else {
            tip = "请填写内容";
        }
        txtContent.setText(tip);
    }

    @Override
    public void notifyDataChanged() {
        // The subclass must already have set isEmpty; this class never sets it.
        if (isEmpty) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            txtModuleName.setText(TextUtils.isEmpty(module.title) ? module.name : module.title);
        }
    }

    /**
     * Reloads the section: load asks the server with the token, and the reply holds the entry under
     * key, or [] when there is none. store puts the entry (or null) into the resume's copy, which is
     * then shown.
     */
    protected void reload(BiConsumer<String, HttpOnNextListener> load, String key, Class<T> type, Consumer<T> store) {
        loadingDialog.show();
        load.accept(token, reloaded(o -> {
            T entry = null;
            // For key "hobbymsg", a reply whose string form holds "hobbymsg=[]" has no entry, so
            // null is both stored and shown.
            if (!o.toString().contains(key + "=[]")) {
                entry = new Gson().fromJson(JSONUtils.getAsJsonObject(o).getAsJsonObject(key).toString(), type);
            }
            store.accept(entry);
            setData(entry);
        }));
    }
}
