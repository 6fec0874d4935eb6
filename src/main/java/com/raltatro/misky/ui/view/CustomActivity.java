/*
 * Edits the one custom resume section selected by Config.CustomType. On start it asks
 * CustomPresenter for that section's detail. The reply arrives in showCustomMsg, which fills the
 * form and stores bean. Save, delete and the date pickers are wired through onViewClicked. Each
 * success callback shows a toast, broadcasts a resume change with code 10 and closes the screen.
 */
package com.raltatro.misky.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.common.dialog.DatePickerDialogUtil;
import com.common.util.DateUtil;
import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.bean.CustomBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.contract.CustomContract;
import com.raltatro.misky.ui.presenter.CustomPresenter;
import com.raltatro.misky.ui.view.widget.Editor;
import com.raltatro.misky.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.Objects;

/**
 * Screen for the single custom section picked by Config.CustomType. bean is non-null only after
 * showCustomMsg delivers it or a save creates it.
 */
public class CustomActivity extends BaseActivity<CustomPresenter> implements CustomContract.CustomView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;

    /**
     * Built once in initEventAndData and reused on every tap of its date field.
     */
    private TimePickerView startDatePicker;
    private TimePickerView endDatePicker;
    @BindView(R.id.txt_date_start)
    TextView txtDateStart;
    @BindView(R.id.txt_date_end)
    TextView txtDateEnd;
    @BindView(R.id.et_name)
    MaterialEditText etName;
    @BindView(R.id.et_role)
    MaterialEditText etRole;

    private CustomBean bean;
    @BindView(R.id.et_content)
    Editor etContent;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("自定义");
        txtRight.setText("删除");
        // The detail request and the later save or delete all key on the same static
        // Config.CustomType.
        mPresenter.getCustomDetail(token, Config.CustomType);

        // The picker attaches to the parent of R.id.root and writes its choice, formatted by
        // DateUtil.getDate, into the start-date text. Tapping the field only shows the picker.
        startDatePicker = DatePickerDialogUtil.getInstance().showDatePicker(this, (ViewGroup) findViewById(R.id.root).getParent(), (date, v) -> txtDateStart.setText(DateUtil.getDate(date)), true, false);
        endDatePicker = DatePickerDialogUtil.getInstance().showDatePicker(this, (ViewGroup) findViewById(R.id.root).getParent(), (date, v) -> txtDateEnd.setText(DateUtil.getDate(date)), true, false);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CustomPresenter(this, this);
    }

    @OnClick({R.id.txt_back, R.id.txt_right, R.id.txt_save, R.id.txt_date_start, R.id.txt_date_end, R.id.txt_today})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_right:
                // With no loaded or saved bean there is nothing to delete, so the tap does
                // nothing.
                if (bean != null) {
                    mPresenter.delCustom(token, Config.CustomType);
                }
                break;
            case R.id.txt_save:
                // Only the content is required, and spaces alone count as empty. Name, role and
                // both dates may be saved blank.
                if (!TextUtils.isEmpty(etContent.getText().trim())) {
                    // Add or edit is decided by Config.CustomEditType, not by bean. "add" replaces
                    // any loaded bean with a new one. The edit branch starts from a new one too
                    // while showCustomMsg has not set bean; the form fills every field.
                    if (Config.CustomEditType.equals("add")) {
                        bean = new CustomBean();
                        bean.start_time = txtDateStart.getText().toString();
                        bean.name = Objects.requireNonNull(etName.getText()).toString();
                        bean.end_time = txtDateEnd.getText().toString();
                        bean.role = Objects.requireNonNull(etRole.getText()).toString();
                        bean.content = etContent.getText();
                        bean.type = Config.CustomType;
                        // Adding passes Config.ModuleName and no token, while editing passes the
                        // token.
                        mPresenter.addCustom(Config.CustomType, Config.ModuleName, bean);
                    } else {
                        if (bean == null) {
                            bean = new CustomBean();
                        }
                        bean.start_time = txtDateStart.getText().toString();
                        bean.name = Objects.requireNonNull(etName.getText()).toString();
                        bean.end_time = txtDateEnd.getText().toString();
                        bean.role = Objects.requireNonNull(etRole.getText()).toString();
                        bean.content = etContent.getText();
                        bean.type = Config.CustomType;
                        mPresenter.editCustom(token, Config.CustomType, bean);
                    }
                } else {
                    ToastUtil.showErrorMsg("请先输入自定义内容");
                }
                break;
            case R.id.txt_date_start:
                startDatePicker.show();
                break;
            case R.id.txt_date_end:
                endDatePicker.show();
                break;
            case R.id.txt_today:
                // "至今" ("until now") is written as the end-date text in place of a picked date.
                txtDateEnd.setText("至今");
                break;
        }
    }


    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_custom;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void addCustomSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        sendResumeChangeBroadcast(10);
        finish();
    }

    @Override
    public void showCustomMsg(CustomBean bean) {
        // Keeping the bean makes delete available and lets a later edit update the same object.
        this.bean = bean;
        txtDateStart.setText(bean.start_time);
        txtDateEnd.setText(bean.end_time);
        etName.setText(bean.name);
        etContent.setText(bean.content);
        etRole.setText(bean.role);
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        etContent.setText("");
        // Clearing bean before finish stops a repeated delete tap from sending a second request.
        bean = null;
        sendResumeChangeBroadcast(10);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(10);
        finish();
    }
}
