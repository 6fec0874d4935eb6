/*
 * Adds, edits or deletes one project-experience entry. An optional ProjectBean under the intent
 * extra "project" selects edit mode and fills the form; without it, save creates a new bean. Two
 * date pickers fill the start and end labels. onViewClicked validates the form and calls addEx,
 * editEx or delEx on ProjectPresenter. The success callbacks show a toast, send a resume-change
 * broadcast with code 12 and close the screen.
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
import com.raltatro.misky.bean.ProjectBean;
import com.raltatro.misky.bean.QuestionBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.contract.ProjectContract;
import com.raltatro.misky.ui.presenter.ProjectPresenter;
import com.raltatro.misky.ui.view.widget.Editor;
import com.raltatro.misky.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.List;
import java.util.Objects;

public class ProjectActivity extends BaseActivity<ProjectPresenter> implements ProjectContract.ProjectView {


    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_date_start)
    TextView txtDateStart;
    @BindView(R.id.txt_date_end)
    TextView txtDateEnd;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.et_name)
    MaterialEditText etName;
    @BindView(R.id.et_role)
    MaterialEditText etRole;
    @BindView(R.id.et_content)
    Editor etContent;
    private TimePickerView startDatePicker;
    private TimePickerView endDatePicker;
    /**
     * Non-null only in edit mode. It decides whether save adds or edits and whether delete sends a
     * request.
     */
    private ProjectBean bean;


    @Override
    protected void initEventAndData() {
        txtTitle.setText("项目经验");
        txtRight.setText("删除");
        if (getIntent().getExtras() != null) {
            // A missing "project" key yields null, leaving the screen in add mode with an empty
            // form.
            bean = (ProjectBean) getIntent().getExtras().get("project");
            if (bean != null) {
                txtDateStart.setText(bean.start_time);
                txtDateEnd.setText(bean.end_time);
                etName.setText(bean.project_name);
                etRole.setText(bean.role);
                etContent.setText(bean.content);
            }
        }

        // Both pickers are created once and shown from onViewClicked. The chosen date is formatted
        // by DateUtil.getDate into the label, and that text is what gets saved.
        startDatePicker = DatePickerDialogUtil.getInstance().showDatePicker(this, (ViewGroup) findViewById(R.id.root).getParent(), (date, v) -> {
            txtDateStart.setText(DateUtil.getDate(date));
        }, true, false);
        endDatePicker = DatePickerDialogUtil.getInstance().showDatePicker(this, (ViewGroup) findViewById(R.id.root).getParent(), (date, v) -> {
            txtDateEnd.setText(DateUtil.getDate(date));
        }, true, false);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ProjectPresenter(this, this);
    }

    @OnClick({R.id.txt_back, R.id.txt_today, R.id.txt_date_start, R.id.txt_date_end, R.id.txt_right, R.id.txt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_date_end:
                endDatePicker.show();
                break;
            case R.id.txt_date_start:
                startDatePicker.show();
                break;
            case R.id.txt_right:
                if (bean != null) {
                    // With no stored project, bean is null and the delete press is ignored.
                    mPresenter.delEx(token, bean.project_id);
                }
                break;
            case R.id.txt_today:
                // A fixed text stands in for an end date. It passes the non-empty check and is
                // saved as end_time as written.
                txtDateEnd.setText("至今");
                break;
            case R.id.txt_save:
                // The checks run in the order start date, end date, non-empty name, name length.
                // The first failure shows its message and returns without a request. Role and
                // content are not checked and may be empty.
                if (TextUtils.isEmpty(txtDateStart.getText().toString())) {
                    ToastUtil.showErrorMsg("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(txtDateEnd.getText().toString())) {
                    ToastUtil.showErrorMsg("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText())) {
                    ToastUtil.showErrorMsg("请输入项目名称");
                    return;
                }
                // length() counts UTF-16 chars, so a 20-char name passes and a 21-char name is
                // rejected.
                if (Objects.requireNonNull(etName.getText()).length() > 20) {
                    ToastUtil.showErrorMsg("项目名称不能超过20个字符");
                    return;
                }

                // In edit mode, the incoming bean is overwritten and sent, which keeps its
                // project_id for editEx.
                if (bean == null) {
                    ProjectBean newBean = new ProjectBean();
                    // Unlike the internship screen, these values are stored untrimmed, so leading
                    // and trailing spaces stay in the newBean.
                    newBean.start_time = txtDateStart.getText().toString();
                    newBean.project_name = Objects.requireNonNull(etName.getText()).toString();
                    newBean.role = Objects.requireNonNull(etRole.getText()).toString();
                    newBean.end_time = txtDateEnd.getText().toString();
                    newBean.content = etContent.getText();
                    mPresenter.addEx(token, newBean);
                } else {
                    bean.start_time = txtDateStart.getText().toString();
                    bean.project_name = Objects.requireNonNull(etName.getText()).toString();
                    bean.role = Objects.requireNonNull(etRole.getText()).toString();
                    bean.end_time = txtDateEnd.getText().toString();
                    bean.content = etContent.getText();
                    mPresenter.editEx(token, bean);
                }
                break;
        }
    }

    @Override
    public void addProjectSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        // Code 12 differs from the internship screens' code 5. All three success callbacks here
        // send it before finish().
        sendResumeChangeBroadcast(12);
        finish();
    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        sendResumeChangeBroadcast(12);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(12);
        finish();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    public void showDetail(ProjectBean result) {

    }

    @Override
    public void showListCat(List<CatBean> list) {

    }

    @Override
    public void showListArticle(List<QuestionBean> list) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_project;
    }
}
