/*
 * Edit screen for one school-experience record, used both to create and to edit. If the launching
 * intent carries a SchoolHistoryBean under "school", the form is filled from it and save or delete
 * act on that record; otherwise save creates a new one. Saving and deleting go through
 * SchoolHistoryPresenter, which answers through addSchoolExSuccess, editSuccess, delSuccess or
 * errorMsg. Each success shows a toast, broadcasts a resume change with code 4 and closes the
 * screen. Two date pickers fill the start and end text views, which hold the dates as plain
 * strings.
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
import com.raltatro.misky.R;
import com.raltatro.misky.bean.CatBean;
import com.raltatro.misky.bean.QuestionBean;
import com.raltatro.misky.bean.SchoolHistoryBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.contract.SchoolHistoryContract;
import com.raltatro.misky.ui.presenter.SchoolHistoryPresenter;
import com.raltatro.misky.ui.view.widget.Editor;
import com.raltatro.misky.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.List;
import java.util.Objects;

/**
 * 在校经历
 */
public class SchoolHistoryActivity extends BaseActivity<SchoolHistoryPresenter> implements SchoolHistoryContract.SchoolHistoryView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.txt_date_start)
    TextView txtDateStart;
    @BindView(R.id.txt_date_end)
    TextView txtDateEnd;
    @BindView(R.id.et_name)
    MaterialEditText etName;
    @BindView(R.id.et_role)
    MaterialEditText etRole;
    @BindView(R.id.et_content)
    Editor etContent;

    /**
     * The record being edited, or null on a new form. This null check picks addEx or editEx on
     * save, and it makes the delete button do nothing.
     */
    private SchoolHistoryBean bean;

    /**
     * Built once in initEventAndData and only shown on tap, so they exist before any date view can
     * be clicked.
     */
    private TimePickerView startDatePicker;
    private TimePickerView endDatePicker;

    @Override
    protected int getLayout() {
        return R.layout.activity_school_history;
    }

    @Override
    protected void initEventAndData() {

        txtTitle.setText("在校经历");
        txtRight.setText("删除");

        // The extras and the "school" entry may both be absent; bean then stays null and the form
        // starts empty.
        if (getIntent().getExtras() != null) {
            bean = (SchoolHistoryBean) getIntent().getExtras().get("school");
            if (bean != null) {
                txtDateStart.setText(bean.start_time);
                txtDateEnd.setText(bean.end_time);
                etName.setText(bean.title);
                etContent.setText(bean.content);
                etRole.setText(bean.role);
            }
        }

        // Each picker attaches under the parent of the root view and writes the chosen date,
        // formatted by DateUtil.getDate, into its own text view.
        startDatePicker = DatePickerDialogUtil.getInstance().showDatePicker(this,
                (ViewGroup) findViewById(R.id.root).getParent(),
                (date, v) -> txtDateStart.setText(DateUtil.getDate(date)), true, false);

        endDatePicker = DatePickerDialogUtil.getInstance().showDatePicker(this,
                (ViewGroup) findViewById(R.id.root).getParent(),
                (date, v) -> txtDateEnd.setText(DateUtil.getDate(date)), true, false);

    }

    @Override
    protected void createPresenter() {
        // The activity implements SchoolHistoryView, so the presenter reports results back through
        // the callbacks below.
        mPresenter = new SchoolHistoryPresenter(this, this);
    }

    /**
     * Left empty, so no loading indicator appears while a request runs.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @OnClick({R.id.txt_back, R.id.txt_right, R.id.txt_date_start, R.id.txt_date_end, R.id.txt_save, R.id.txt_today})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_right:
                // Delete only applies to an existing record; on a new form the tap is ignored.
                if (bean != null)
                    mPresenter.delEx(token, bean.school_id);
                break;
            case R.id.txt_date_start:
                startDatePicker.show();
                break;
            case R.id.txt_date_end:
                endDatePicker.show();
                break;
            case R.id.txt_today:
                // Stores fixed text instead of a formatted date, and that text also passes the
                // non-empty end-date check on save.
                txtDateEnd.setText("至今");
                break;
            case R.id.txt_save:
                // Checks run in order and stop at the first failure: start date, end date, name
                // present, then name length. Role and content are taken as they are.
                if (TextUtils.isEmpty(txtDateStart.getText().toString())) {
                    ToastUtil.showErrorMsg("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(txtDateEnd.getText().toString())) {
                    ToastUtil.showErrorMsg("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText())) {
                    ToastUtil.showErrorMsg("请输入名称");
                    return;
                }
                // The isEmpty check above has already rejected a null or empty name, so
                // requireNonNull cannot throw here. Length counts chars: a 20-char name passes and
                // a 21-char name is rejected.
                if (Objects.requireNonNull(etName.getText()).length() > 20) {
                    ToastUtil.showErrorMsg("经历名称不能超过20个字符");
                    return;
                }

                // New record: a fresh bean with no school_id set goes to addEx.
                if (bean == null) {
                    SchoolHistoryBean newBean = new SchoolHistoryBean();
                    newBean.start_time = txtDateStart.getText().toString();
                    newBean.title = Objects.requireNonNull(etName.getText()).toString();
                    newBean.end_time = txtDateEnd.getText().toString();
                    newBean.role = Objects.requireNonNull(etRole.getText()).toString();
                    newBean.content = etContent.getText();
                    mPresenter.addEx(token, newBean);
                } else {
                    bean.start_time = txtDateStart.getText().toString();
                    bean.title = Objects.requireNonNull(etName.getText()).toString();
                    bean.end_time = txtDateEnd.getText().toString();
                    bean.content = etContent.getText();
                    bean.role = Objects.requireNonNull(etRole.getText()).toString();
                    mPresenter.editEx(token, bean);
                }

                break;
        }
    }

    /**
     * On failure the screen stays open with its input, so the user can correct it and save again.
     */
    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void addSchoolExSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        // Sends code 4, the same value the list screen sends after its own delete, then finishes;
        // the list reloads in its onResume.
        sendResumeChangeBroadcast(4);
        finish();
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        sendResumeChangeBroadcast(4);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(4);
        finish();
    }

    /**
     * These remaining contract callbacks have no use on this screen and ignore their input.
     */
    @Override
    public void showDetail(SchoolHistoryBean bean) {

    }

    @Override
    public void showListCat(List<CatBean> beans) {

    }

    @Override
    public void showSubListCat(List<CatBean> beans) {

    }

    @Override
    public void showListArticle(List<QuestionBean> beans) {

    }
}
