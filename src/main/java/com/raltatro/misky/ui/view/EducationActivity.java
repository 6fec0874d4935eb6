/*
 * Form for adding, editing or deleting one education entry. An entry passed in the "edu" intent
 * extra fills the form and switches save from add to edit. Without it, bean stays null and save
 * creates a new entry. The education level is shown as text, and its numeric code is kept in
 * txtEducational's tag. The sheet dialog, the clear icon and the loaded bean all write that tag,
 * and save reads it. Each success shows a toast, broadcasts resume-change code 3 and finishes.
 */
package com.raltatro.misky.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.common.dialog.DatePickerDialogUtil;
import com.common.dialog.MyDialog;
import com.common.util.DateUtil;
import com.raltatro.misky.R;
import com.raltatro.misky.bean.EducationHistoryBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.contract.EducationContract;
import com.raltatro.misky.ui.presenter.EducationPresenter;
import com.raltatro.misky.ui.view.widget.Editor;
import com.raltatro.misky.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import top.limuyang2.customldialog.BottomTextListDialog;

public class EducationActivity extends BaseActivity<EducationPresenter> implements EducationContract.EducationView {

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.iv_del_educational)
    ImageView ivDelEducational;

    @BindView(R.id.txt_right)
    TextView txtRight;

    private TimePickerView startDatePicker;
    private TimePickerView endDatePicker;
    @BindView(R.id.txt_date_start)
    TextView txtDateStart;
    @BindView(R.id.txt_date_end)
    TextView txtDateEnd;
    @BindView(R.id.txt_educational)
    TextView txtEducational;
    @BindView(R.id.et_major)
    MaterialEditText etMajor;
    @BindView(R.id.et_name)
    MaterialEditText etName;
    @BindView(R.id.et_course)
    Editor etCourse;

    /**
     * Level codes are 1-based positions in this list: "1" is "博士", "3" is "本科", "7" is "其他". The
     * code "-1" means the level is hidden.
     */
    private final List<String> educationalList = new ArrayList<>(Arrays.asList("博士", "硕士", "本科", "大专", "中专", "高中", "其他"));

    /**
     * Created in initEventAndData and reused; the selection callback closes it.
     */
    BottomTextListDialog educationalDialog;
    /**
     * Null means add mode. A non-null value is the entry being edited, and its edu_id is used for
     * deletion.
     */
    private EducationHistoryBean bean;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("教育背景");
        txtRight.setText("删除");
        txtRight.setVisibility(View.VISIBLE);

        // Opening without extras or without an "edu" entry leaves the form empty in add mode.
        if (getIntent().getExtras() != null) {
            bean = (EducationHistoryBean) getIntent().getExtras().get("edu");
            if (bean != null) {
                txtDateEnd.setText(bean.end_time);
                txtDateStart.setText(bean.start_time);
                // A negative code shows "不显示" ("not shown"). Any other code n shows entry n-1, so
                // "2" displays "硕士".
                if (Integer.parseInt(bean.edu_level) < 0) {
                    txtEducational.setText("不显示");
                } else {
                    txtEducational.setText(educationalList.get(Integer.parseInt(bean.edu_level) - 1));
                }
                // The raw code goes into the tag, so saving without reopening the dialog keeps the
                // original level.
                txtEducational.setTag(bean.edu_level);
                etMajor.setText(bean.major);
                etName.setText(bean.school_name);
                etCourse.setText(bean.course);
            }
        }
        startDatePicker = DatePickerDialogUtil.getInstance().showDatePicker(this, (ViewGroup) findViewById(R.id.root).getParent(), (date, v) -> txtDateStart.setText(DateUtil.getDate(date)), true, false);
        endDatePicker = DatePickerDialogUtil.getInstance().showDatePicker(this, (ViewGroup) findViewById(R.id.root).getParent(), (date, v) -> txtDateEnd.setText(DateUtil.getDate(date)), true, false);
        // Picking row i shows its text and stores code i+1. For example, row 0 stores "1".
        educationalDialog = MyDialog.showSheetDialog(getSupportFragmentManager(), (view, i) -> {
            txtEducational.setText(educationalList.get(i));
            txtEducational.setTag(String.valueOf(i + 1));
            educationalDialog.dismiss();
        }, educationalList);
        // The keyboard stays hidden on entry, and the window resizes when it opens so the form
        // fields stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new EducationPresenter(this, this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_education;
    }

    @OnClick({R.id.txt_back, R.id.txt_date_start, R.id.txt_date_end, R.id.txt_educational, R.id.txt_save, R.id.txt_today, R.id.iv_del_educational, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_date_start:
                startDatePicker.show();
                break;
            case R.id.txt_date_end:
                endDatePicker.show();
                break;
            case R.id.txt_educational:
                educationalDialog.show();
                break;
            case R.id.txt_save:
                // Checks run in order: start date, end date, then school name, and only the first
                // failure is toasted. Major, course and level are optional.
                if (TextUtils.isEmpty(txtDateStart.getText())) {
                    ToastUtil.showErrorMsg("请选择开始时间");
                } else if (TextUtils.isEmpty(txtDateEnd.getText())) {
                    ToastUtil.showErrorMsg("请选择结束时间");
                } else if (TextUtils.isEmpty(etName.getText())) {
                    ToastUtil.showErrorMsg("请输入学校名称");
                } else if (bean == null) {
                    EducationHistoryBean newBean = new EducationHistoryBean();
                    newBean.major = Objects.requireNonNull(etMajor.getText()).toString().trim();
                    newBean.school_name = Objects.requireNonNull(etName.getText()).toString().trim();
                    newBean.start_time = txtDateStart.getText().toString();
                    newBean.end_time = txtDateEnd.getText().toString();
                    newBean.course = etCourse.getText().trim();
                    // If no level was ever chosen the tag is null, and "-1" is saved, meaning
                    // hidden.
                    newBean.edu_level = txtEducational.getTag() == null ? "-1" : txtEducational.getTag().toString();
                    // A new entry is sent without the token; an edit sends the token and updates
                    // the loaded bean in place.
                    mPresenter.addEduExperience(newBean);
                } else {
                    bean.major = Objects.requireNonNull(etMajor.getText()).toString().trim();
                    bean.school_name = Objects.requireNonNull(etName.getText()).toString().trim();
                    bean.start_time = txtDateStart.getText().toString();
                    bean.end_time = txtDateEnd.getText().toString();
                    bean.course = etCourse.getText().trim();
                    bean.edu_level = txtEducational.getTag() == null ? "-1" : txtEducational.getTag().toString();
                    mPresenter.editEdu(token, bean);
                }
                break;
            case R.id.txt_today:
                txtDateEnd.setText("至今");
                break;
            case R.id.iv_del_educational:
                // The clear icon resets the level to hidden, and both the tag and the text match
                // the "-1" case used when loading.
                txtEducational.setTag(String.valueOf(-1));
                txtEducational.setText("不显示");
                break;
            case R.id.txt_right:
                // Only an entry that was passed in can be deleted; in add mode the tap is ignored.
                if (bean != null) {
                    mPresenter.delEdu(token, bean.edu_id);
                }
                break;
        }
    }

    @Override
    public void showEduMsg(EducationHistoryBean bean) {
        // Only the reference is stored. The form fields are not refreshed here, unlike the
        // intent-extra path.
        this.bean = bean;
    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void addEduSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        // Add, delete and edit all broadcast code 3 before closing, so the caller gets the same
        // signal for each change.
        sendResumeChangeBroadcast(3);
        finish();
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        sendResumeChangeBroadcast(3);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(3);
        finish();
    }
}
