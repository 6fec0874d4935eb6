/*
 * Common base of the resume section widgets: each holds one value as bean, plus the section's
 * module and the saved token. It redraws through notifyDataChanged whenever the value or the
 * module is set. setData also tells the rest of the app that the resume changed, and reloaded
 * wraps a reload's result handler so the loading dialog closes on success, failure or completion.
 */
package com.raltatro.misky.ui.view.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.mywidget.LoadingDialog;
import com.common.util.SPUtils;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.util.ToastUtil;

import java.util.function.Consumer;

public class BaseWidget<T> extends LinearLayout implements BaseWidgetInterface {
    protected LoadingDialog loadingDialog;
    protected String token;
    protected T bean;
    protected Context mContext;
    protected ModuleBean.Module module;

    public BaseWidget(Context context) {
        super(context);
        mContext = context;
        // The token is read once here, so a token saved later is not seen by this widget.
        token = SPUtils.getString(context, "token", "");
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setTitle("加载中");
    }


    public void updateData() {

    }

    public BaseWidget<T> setData(T bean, Boolean updateModules) {
        this.bean = bean;
        notifyDataChanged();
        // Sends a local "resume_changed" broadcast with change_type 14; setData(bean, false) only
        // redraws.
        if (updateModules) {
            Intent intent = new Intent("resume_changed");
            intent.putExtra("change_type", 14);
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
        return this;
    }

    public BaseWidget<T> setData(T bean) {
        return setData(bean, true);
    }

    public BaseWidget<T> setModule(ModuleBean.Module module) {
        this.module = module;
        notifyDataChanged();
        return this;
    }

    public void notifyDataChanged() {
    }

    /**
     * The listener of a reload: next takes the data, a failure is shown, and the loading dialog
     * closes either way.
     */
    protected HttpOnNextListener reloaded(Consumer<Object> next) {
        return new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // next runs before the dialog is dismissed, and any setData it calls redraws at
                // once.
                next.accept(o);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(Object o) {
                ToastUtil.showErrorMsg(o.toString());
                loadingDialog.dismiss();
            }

            @Override
            public void onComplete() {
                loadingDialog.dismiss();
            }

            @Override
            public void onStart() {
            }
        };
    }
}
