/*
 * Shows one of the resume's custom sections, chosen by type: "" maps to customBean, "2" to
 * customBean2 and "3" to customBean3 in Config.allUserInfoBean. Tapping the content or the heading
 * stores the type in Config.CustomType and opens CustomActivity. notifyDataChanged fills the
 * dates, name, role and HTML content from bean, or hides the widget. updateData fetches the entry
 * with the token, writes it into the matching slot and shows it through setData.
 */
package com.raltatro.misky.ui.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.common.net.listener.HttpOnNextListener;
import com.common.net.util.JSONUtils;
import com.common.util.StartActivityUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.bean.CustomBean;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.ui.model.CustomModel;
import com.raltatro.misky.ui.view.CustomActivity;
import com.raltatro.misky.util.ToastUtil;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CustomWidget extends BaseWidget<CustomBean> {

    CustomModel model;
    HtmlTextView txtContent;
    TextView txtModuleName;
    boolean isEmpty;
    /**
     * One of "", "2" or "3"; with any other value updateData stores and shows nothing.
     */
    private String type;
    private final TextView txtName;
    private final TextView txtRole;
    private final TextView txtDate;

    public CustomWidget(Context context, String type) {
        super(context);
        model = new CustomModel(context);
        this.type = type;
        LayoutInflater.from(context).inflate(R.layout.widget_custom, this, true);
        txtModuleName = findViewById(R.id.txt_module_name);
        txtContent = findViewById(R.id.txt_content);
        txtDate = findViewById(R.id.txt_date);
        txtName = findViewById(R.id.txt_name);
        txtRole = findViewById(R.id.txt_role);

        txtContent.setOnClickListener(v -> {
            // Written before the start, so the shared field holds this widget's type when
            // CustomActivity opens.
            Config.CustomType = type;
            StartActivityUtil.startActivity(context, CustomActivity.class);
        });

        txtModuleName.setOnClickListener(v -> {
            Config.CustomType = type;
            StartActivityUtil.startActivity(context, CustomActivity.class);
        });
    }

    /**
     * module is assigned without a redraw; it must be set before any setData, since the redraw
     * reads its title and name.
     */
    public CustomWidget(Context context, String type, ModuleBean.Module module) {
        this(context, type);
        this.module = module;
        this.type = type;
    }

    @Override
    public void notifyDataChanged() {
        // Only the content decides whether the section is shown; the dates, name and role are each
        // optional.
        if (bean != null && !TextUtils.isEmpty(bean.content)) {
            isEmpty = false;

            // Dates show only when both ends are set. Every '-' in each becomes '.', and the two
            // are joined by " - ", so "a-b" and "c-d" read "a.b - c.d".
            if (!TextUtils.isEmpty(bean.start_time) && !TextUtils.isEmpty(bean.end_time)) {
                txtDate.setVisibility(VISIBLE);
                txtDate.setText(bean.start_time.replace("-", ".") + " - " + bean.end_time.replace("-", "."));
            } else {
                txtDate.setVisibility(GONE);
            }

            if (!TextUtils.isEmpty(bean.name)) {
                txtName.setVisibility(VISIBLE);
                txtName.setText(bean.name);
            } else {
                txtName.setVisibility(GONE);
            }

            if (!TextUtils.isEmpty(bean.role)) {
                txtRole.setVisibility(VISIBLE);
                txtRole.setText(bean.role);
            } else {
                txtRole.setVisibility(GONE);
            }

            txtContent.setHtml(bean.content);


        } else {
            isEmpty = true;
        }

        if (isEmpty) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // An empty title falls back to the module name.
            txtModuleName.setText(TextUtils.isEmpty(module.title) ? module.name : module.title);
        }
    }

    @Override
    public void updateData() {
        loadingDialog.show();
        model.getCustomDetail(token, type, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // A reply whose string form holds "custommsg=[]" has no entry, so the slot for
                // this type is set to null and the widget hides.
                if (!o.toString().contains("custommsg=[]")) {
                    JsonObject jsonObject = JSONUtils.getAsJsonObject(o);
                    if (type.isEmpty()) {
                        Config.allUserInfoBean.customBean = new Gson().fromJson(
                                jsonObject.getAsJsonObject("custommsg").toString(),
                                CustomBean.class
                        );
                    } else if (type.equals("2")) {
                        Config.allUserInfoBean.customBean2 = new Gson().fromJson(
                                jsonObject.getAsJsonObject("custommsg").toString(),
                                CustomBean.class
                        );
                    } else if (type.equals("3")) {
                        Config.allUserInfoBean.customBean3 = new Gson().fromJson(
                                jsonObject.getAsJsonObject("custommsg").toString(),
                                CustomBean.class
                        );
                    }

                } else {

                    if (type.isEmpty()) {
                        Config.allUserInfoBean.customBean = null;
                    } else if (type.equals("2")) {
                        Config.allUserInfoBean.customBean2 = null;
                    } else if (type.equals("3")) {
                        Config.allUserInfoBean.customBean3 = null;
                    }
                }

                // The slot just written is shown through setData, which also sends the
                // resume-changed broadcast.
                if (type.isEmpty()) {
                    setData(Config.allUserInfoBean.customBean);
                } else if (type.equals("2")) {
                    setData(Config.allUserInfoBean.customBean2);
                } else if (type.equals("3")) {
                    setData(Config.allUserInfoBean.customBean3);
                }

                loadingDialog.dismiss();
            }

            @Override
            public void onFail(Object o) {
                // A failure shows the message and leaves the slot as it was.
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
        });
    }
}
