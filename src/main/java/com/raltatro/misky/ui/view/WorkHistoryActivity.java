/*
 * Edits a single work-history entry: when started with a WorkHistoryBean under the extra "work",
 * it fills the form from it, and saving sends an edit; with no such extra, saving sends a new
 * entry. The start and end dates come from two date pickers and the work type from a bottom sheet.
 * The type is kept in the text view's tag as a string "1" to "4", or "0" when nothing is chosen.
 * Save checks the required fields, copies the trimmed form values into a bean and passes it with
 * the token to the presenter, which is built with this activity as its view.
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
import com.common.dialog.MyDialog;
import com.common.util.DateUtil;
import com.raltatro.misky.R;
import com.raltatro.misky.bean.CatBean;
import com.raltatro.misky.bean.QuestionBean;
import com.raltatro.misky.bean.WorkHistoryBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.contract.WorkHistoryContract;
import com.raltatro.misky.ui.presenter.WorkHistoryPresenter;
import com.raltatro.misky.ui.view.widget.Editor;
import com.raltatro.misky.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import top.limuyang2.customldialog.BottomTextListDialog;

public class WorkHistoryActivity extends BaseActivity<WorkHistoryPresenter> implements WorkHistoryContract.WorkHistoryView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_date_start)
    TextView txtDateStart;
    @BindView(R.id.txt_date_end)
    TextView txtDateEnd;
    @BindView(R.id.txt_work_type)
    TextView txtWorkType;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.et_name)
    MaterialEditText etName;
    @BindView(R.id.et_position)
    MaterialEditText etPosition;
    @BindView(R.id.et_content)
    Editor etContent;

    private TimePickerView startDatePicker;
    private TimePickerView endDatePicker;

    /**
     * Order matters: list index i is stored as tag i + 1, so picking the third entry (i = 2) saves
     * "3", and a stored "3" shows workTypes.get(2).
     */
    private final List<String> workTypes = new ArrayList<>(Arrays.asList("全职", "实习", "社会实践", "兼职"));

    BottomTextListDialog workTypeDialog;

    /**
     * Null means a new entry. Non-null means the entry being edited, which decides between add and
     * edit on save and is what delete acts on.
     */
    private WorkHistoryBean bean;


    @Override
    protected void initEventAndData() {
        txtTitle.setText("工作经历");
        // Save does not check the type, so this "0" is what gets sent if the sheet is never used.
        txtWorkType.setTag("0");
        txtRight.setText("删除");
        txtRight.setVisibility(View.VISIBLE);
        if (getIntent().getExtras() != null) {
            // This is the key under which the list screen puts the entry it wants edited.
            bean = (WorkHistoryBean) getIntent().getExtras().get("work");
            if (bean != null) {
                txtDateStart.setText(bean.start_time);
                txtDateEnd.setText(bean.end_time);
                etName.setText(bean.company_name);
                etPosition.setText(bean.work_position);
                etContent.setText(bean.content);
                txtWorkType.setTag(bean.work_type);
                // Only a single digit from 1 to 4 is mapped to a label, for example "2" shows
                // workTypes.get(1). Any other value leaves the text unset but keeps the tag, so
                // saving sends the same value back.
                if (bean.work_type.matches("[1-4]")) txtWorkType.setText(workTypes.get(Integer.parseInt(bean.work_type) - 1));
            }
        }
        // Both pickers are built once here and only shown on click. Each callback writes the
        // picked date, formatted by DateUtil, into its own text view.
        startDatePicker = DatePickerDialogUtil.getInstance().showDatePicker(this, (ViewGroup) findViewById(R.id.root).getParent(), (date, v) -> txtDateStart.setText(DateUtil.getDate(date)), true, false);
        endDatePicker = DatePickerDialogUtil.getInstance().showDatePicker(this, (ViewGroup) findViewById(R.id.root).getParent(), (date, v) -> txtDateEnd.setText(DateUtil.getDate(date)), true, false);
        // The sheet's callback sets the text and the tag together, so the label and the saved
        // value stay in step. workTypeDialog is assigned before any item can be tapped.
        workTypeDialog = MyDialog.showSheetDialog(getSupportFragmentManager(), (view, i) -> {
            txtWorkType.setText(workTypes.get(i));
            txtWorkType.setTag((i + 1) + "");
            workTypeDialog.dismiss();
        }, workTypes);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new WorkHistoryPresenter(this, this);
    }


    /**
     * One handler serves all seven clickable views and branches on the view id.
     */
    @OnClick({R.id.txt_right, R.id.txt_save, R.id.txt_back, R.id.txt_date_start, R.id.txt_date_end, R.id.txt_work_type, R.id.txt_today})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_save:
                // The checks run in order: start, end, company, then position. The first empty one
                // shows a toast and stops. Content and type are not checked.
                if (TextUtils.isEmpty(txtDateStart.getText())) {
                    ToastUtil.showErrorMsg("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(txtDateEnd.getText())) {
                    ToastUtil.showErrorMsg("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText())) {
                    ToastUtil.showErrorMsg("请输入公司名称");
                    return;
                }
                if (TextUtils.isEmpty(etPosition.getText())) {
                    ToastUtil.showErrorMsg("请输入职位名称");
                    return;
                }
                // When editing, the incoming bean is changed in place rather than copied, so it
                // keeps its work_id for the edit call.
                if (bean == null) {
                    WorkHistoryBean newBean = new WorkHistoryBean();
                    newBean.start_time = txtDateStart.getText().toString().trim();
                    // requireNonNull throws if getText returns null, instead of failing later on
                    // toString.
                    newBean.company_name = Objects.requireNonNull(etName.getText()).toString().trim();
                    newBean.work_type = txtWorkType.getTag().toString();
                    newBean.end_time = txtDateEnd.getText().toString().trim();
                    newBean.content = etContent.getText().trim();
                    newBean.work_position = Objects.requireNonNull(etPosition.getText()).toString().trim();
                    mPresenter.addExperience(token, newBean);
                } else {
                    bean.start_time = txtDateStart.getText().toString().trim();
                    bean.company_name = Objects.requireNonNull(etName.getText()).toString().trim();
                    bean.work_type = txtWorkType.getTag().toString();
                    bean.end_time = txtDateEnd.getText().toString().trim();
                    bean.content = etContent.getText().trim();
                    bean.work_position = Objects.requireNonNull(etPosition.getText()).toString().trim();
                    mPresenter.editExperience(token, bean);
                }

                break;
            case R.id.txt_date_start:
                startDatePicker.show();
                break;
            case R.id.txt_date_end:
                endDatePicker.show();
                break;
            case R.id.txt_work_type: {
                workTypeDialog.show();
            }
            break;
            case R.id.txt_right:
                // On a new entry the delete button is visible but does nothing.
                if (bean != null) {
                    mPresenter.delExperience(token, bean.work_id);
                }
                break;
            case R.id.txt_today:
                // This fixed text replaces a date. It passes the empty check and is saved as
                // end_time unchanged.
                txtDateEnd.setText("至今");
                break;
        }
    }

    /**
     * No progress indicator is shown, either here or in hideProgress.
     */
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

    /**
     * Add and delete both show a toast, broadcast code 6 and close the screen.
     */
    @Override
    public void addSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        sendResumeChangeBroadcast(6);
        finish();
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        sendResumeChangeBroadcast(6);
        finish();
    }

    /**
     * Unlike add and delete, a successful edit leaves the screen open.
     */
    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(6);
    }

    /**
     * This, showListCat and showListArticle do nothing. The form is filled only from the intent
     * extras.
     */
    @Override
    public void showDetail(WorkHistoryBean bean) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_history;
    }

    @Override
    public void showListCat(List<CatBean> beans) {

    }

    @Override
    public void showListArticle(List<QuestionBean> beans) {

    }
}
