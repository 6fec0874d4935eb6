/*
 * Lets the user view, create, edit and delete one job-intention record made of a salary range,
 * position, location and status. Setup builds a two-column salary picker and asks the presenter
 * for the saved record, which getJobSuccess keeps in jobIntentionBean. That field decides whether
 * saving adds or edits, and whether delete is allowed. The salary lives only as display text,
 * written by the picker or the loaded record and split back into bounds on save. Each successful
 * add, edit or delete broadcasts a resume change and closes the screen.
 */
package com.raltatro.misky.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.dialog.MyDialog;
import com.raltatro.misky.R;
import com.raltatro.misky.bean.JobIntentionBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.contract.JobIntentionContract;
import com.raltatro.misky.ui.presenter.JobIntentionPresenter;
import com.raltatro.misky.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Description: 求职意向
 */
public class JobIntentionActivity extends BaseActivity<JobIntentionPresenter> implements JobIntentionContract.JobIntentionView {
    /**
     * Filled by JobIntentionActivity_ViewBinding from the layout ids; package-visible so that
     * class can assign them.
     */
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_excepted_salary)
    TextView txtExceptedSalary;
    @BindView(R.id.et_excepted_position)
    MaterialEditText etExceptedPosition;
    @BindView(R.id.et_excepted_location)
    MaterialEditText etExceptedLocation;
    @BindView(R.id.et_status)
    MaterialEditText etStatus;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.iv_del_salary)
    ImageView ivDelSalary;
    /**
     * 当前对象
     */
    private JobIntentionBean jobIntentionBean;
    /**
     * 薪资选择
     */
    private OptionsPickerView salaryPicker;
    /**
     * 开始薪资
     */
    private final List<String> startSalary = new ArrayList<>();
    /**
     * 结束薪资
     */
    private final List<String> endSalary = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        txtTitle.setText("求职意向");
        txtRight.setText("删除");

        // Clearing first keeps each list at exactly 49 entries even if this setup runs again.
        startSalary.clear();
        endSalary.clear();

        startSalary.add("面议");
        endSalary.add("面议");

        // After 面议 at index 0, index i from 1 to 48 holds (i+1)k, 2k to 49k; the end list below
        // maps index j to (j+2)k, 3k to 50k.
        for (int i = 2; i <= 49; i++) {
            startSalary.add(i + "k");
        }

        for (int i = 3; i <= 50; i++) {
            endSalary.add(i + "k");
        }

        // The picker is hosted in the parent of the root view, and its callback gets one index per
        // column; options3 is unused.
        salaryPicker = MyDialog.showOptionsPickView(this, (ViewGroup) findViewById(R.id.root).getParent(), "选择月薪", "", "", startSalary, endSalary, (options1, options2, options3, v) -> {
            // Either column at 面议 makes the whole salary 面议.
            if (startSalary.get(options1).equals("面议") || endSalary.get(options2).equals("面议")) {
                txtExceptedSalary.setText("面议");
            } else if (Integer.parseInt(startSalary.get(options1).replace("k", "")) > Integer.parseInt(endSalary.get(options2).replace("k", ""))) {
                // A start above the end is shown swapped, for example options1 = 9 (10k) with
                // options2 = 3 (5k) gives "5k - 10k".
                txtExceptedSalary.setText(endSalary.get(options2) + " - " + startSalary.get(options1));
            } else {
                txtExceptedSalary.setText(startSalary.get(options1) + " - " + endSalary.get(options2));
            }
        });

        // A non-null result is applied in getJobSuccess.
        mPresenter.getExpectJobMsg(token);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new JobIntentionPresenter(this, this);
    }

    /**
     * One handler for five views, attached by the view binding and dispatched by id.
     */
    @OnClick({R.id.iv_del_salary, R.id.txt_back, R.id.txt_excepted_salary, R.id.txt_right, R.id.txt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_excepted_salary:
                salaryPicker.show();
                break;
            case R.id.txt_right:
                // Delete needs a loaded record. On success, delSuccess clears the form.
                if (jobIntentionBean == null) {
                    ToastUtil.showErrorMsg("请先添加求职意向哦");
                    return;
                }
                mPresenter.delExpectJobMsg(token);
                break;
            case R.id.iv_del_salary:
                // Clears the salary on screen and, if a record exists, in memory only; the server
                // copy changes on the next save.
                txtExceptedSalary.setText("");
                if (jobIntentionBean != null) {
                    jobIntentionBean.start_salary = "";
                    jobIntentionBean.end_salary = "";
                }
                break;
            case R.id.txt_save:
                // With salary, position and location all empty, nothing happens and no message is
                // shown; status alone does not count.
                if (TextUtils.isEmpty(txtExceptedSalary.getText()) && TextUtils.isEmpty(etExceptedPosition.getText()) && TextUtils.isEmpty(etExceptedLocation.getText())) {
                    return;
                }

                // Position and location are each capped at 15 characters, checked in that order.
                // requireNonNull throws if a field returns null text.
                if (Objects.requireNonNull(etExceptedPosition.getText()).length() > 15) {
                    ToastUtil.showErrorMsg("期望职位不能超过15个字符");
                    return;
                } else if (Objects.requireNonNull(etExceptedLocation.getText()).length() > 15) {
                    ToastUtil.showErrorMsg("期望地点不能超过15个字符");
                    return;
                }
                String startSalary = "";
                String endSalary = "";
                // "5k - 10k" splits into "5k" and "10k". A bare "面议" has no dash and maps to 面议
                // for both bounds. An empty salary sends two empty strings.
                if (!TextUtils.isEmpty(txtExceptedSalary.getText().toString())) {
                    String[] salaryParts = txtExceptedSalary.getText().toString().split("-");
                    if (salaryParts.length != 1) {
                        startSalary = salaryParts[0].trim();
                        endSalary = salaryParts[1].trim();
                    } else {
                        startSalary = "面议";
                        endSalary = "面议";
                    }
                }
                String position = etExceptedPosition.getText().toString();
                String address = etExceptedLocation.getText().toString();
                String status = etStatus.getText().toString();

                // Without a record the values go to addExpectedJob; otherwise the cached bean is
                // updated in place and sent whole to edit.
                if (jobIntentionBean == null) {
                    mPresenter.addExpectedJob(token, startSalary, endSalary, position, address, status);
                } else {
                    jobIntentionBean.address = address;
                    jobIntentionBean.position = position;
                    jobIntentionBean.start_salary = startSalary;
                    jobIntentionBean.end_salary = endSalary;
                    jobIntentionBean.status = status;
                    mPresenter.edit(jobIntentionBean);
                }
                break;
        }
    }

    @Override
    public void getJobSuccess(JobIntentionBean jobIntentionBean) {
        // A null result leaves the form and jobIntentionBean unchanged, so a later save adds.
        if (jobIntentionBean == null) {
            return;
        }
        this.jobIntentionBean = jobIntentionBean;
        // Each field fills its view only when it is not the empty string. The salary is shown as
        // "start - end", the shape the save branch splits on the dash.
        if (!"".equals(jobIntentionBean.start_salary)){
            txtExceptedSalary.setText(jobIntentionBean.start_salary + " - " + jobIntentionBean.end_salary);
        }
        if (!"".equals(jobIntentionBean.position)){
            etExceptedPosition.setText(jobIntentionBean.position);
        }
        if (!"".equals(jobIntentionBean.address)){
            etExceptedLocation.setText(jobIntentionBean.address);
        }
        if (!"".equals(jobIntentionBean.status)){
            etStatus.setText(jobIntentionBean.status);
        }
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        jobIntentionBean = null;
        txtExceptedSalary.setText("");
        etExceptedLocation.setText("");
        etExceptedPosition.setText("");
        etStatus.setText("");
        // Same broadcast code 2 as the add and edit paths.
        sendResumeChangeBroadcast(2);
        finish();
    }

    @Override
    public void addJobSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        sendResumeChangeBroadcast(2);
        mPresenter.getExpectJobMsg(token);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        mPresenter.getExpectJobMsg(token);
        sendResumeChangeBroadcast(2);
        finish();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_job_intention;
    }
}
