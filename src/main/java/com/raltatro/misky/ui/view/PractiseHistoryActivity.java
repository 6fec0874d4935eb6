/*
 * Adds, edits or deletes one internship entry of the user's resume. initEventAndData looks for a
 * PractiseHistoryBean under the intent extra "practise". When one is found, it fills the form and
 * the screen works in edit mode; when none is found, saving creates a new bean. Two date pickers
 * write formatted dates into the start and end labels. onViewClicked validates the form and passes
 * the bean to PractiseHistoryPresenter. The view contract's success callbacks then show a toast,
 * send a resume-change broadcast with code 5 and close the screen.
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
import com.raltatro.misky.bean.PractiseHistoryBean;
import com.raltatro.misky.bean.QuestionBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.contract.PractiseHistoryContract;
import com.raltatro.misky.ui.presenter.PractiseHistoryPresenter;
import com.raltatro.misky.ui.view.widget.Editor;
import com.raltatro.misky.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.List;
import java.util.Objects;

public class PractiseHistoryActivity extends BaseActivity<PractiseHistoryPresenter> implements PractiseHistoryContract.PractiseHistoryView {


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
    @BindView(R.id.et_position)
    MaterialEditText etPosition;
    @BindView(R.id.et_content)
    Editor etContent;
    private TimePickerView startDatePicker;
    private TimePickerView endDatePicker;
    /**
     * Non-null only when the screen was opened with a "practise" extra. onViewClicked uses it to
     * choose between adding and editing, and to decide whether delete does anything.
     */
    private PractiseHistoryBean bean;


    @Override
    protected void initEventAndData() {
        txtTitle.setText("实习经历");
        txtRight.setText("删除");
        txtRight.setVisibility(View.VISIBLE);
        if (getIntent().getExtras() != null) {
            // A missing key yields null here, which leaves bean null and the screen in add mode
            // with an empty form.
            bean = (PractiseHistoryBean) getIntent().getExtras().get("practise");
            if (bean != null) {
                txtDateStart.setText(bean.start_time);
                txtDateEnd.setText(bean.end_time);
                etName.setText(bean.company_name);
                etPosition.setText(bean.work_position);
                etContent.setText(bean.content);
            }
        }

        // Both pickers are built once and only shown later from onViewClicked. The callback
        // formats the chosen date with DateUtil.getDate, and that label text is exactly what save
        // later stores as start_time or end_time.
        startDatePicker = DatePickerDialogUtil.getInstance().showDatePicker(this, (ViewGroup) findViewById(R.id.root).getParent(), (date, v) -> {
            txtDateStart.setText(DateUtil.getDate(date));
        }, true,false);
        endDatePicker = DatePickerDialogUtil.getInstance().showDatePicker(this, (ViewGroup) findViewById(R.id.root).getParent(), (date, v) -> {
            txtDateEnd.setText(DateUtil.getDate(date));
        }, true,false);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new PractiseHistoryPresenter(this, this);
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
                // In add mode no stored record exists yet, so pressing delete does nothing and
                // shows no message.
                if (bean != null) {
                    mPresenter.delExperience(token, bean.work_id);
                }
                break;
            case R.id.txt_today:
                // Puts a fixed text in place of a date. It passes the non-empty end-date check and
                // is saved as end_time unchanged.
                txtDateEnd.setText("至今");
                break;
            case R.id.txt_save:
                // The checks run in the order start date, end date, company name, position. The
                // first empty field shows its message and returns before any request is sent. The
                // content field is not checked, so it may be saved empty.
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
                // Every value is trimmed before it is stored. In edit mode, the bean that came in
                // through the intent is overwritten and sent, so it keeps its work_id for the
                // presenter.
                if (bean == null) {
                    PractiseHistoryBean newBean = new PractiseHistoryBean();
                    newBean.start_time=txtDateStart.getText().toString().trim();
                    newBean.company_name=Objects.requireNonNull(etName.getText()).toString().trim();
                    newBean.end_time=txtDateEnd.getText().toString().trim();
                    newBean.content=etContent.getText().trim();
                    newBean.work_position=Objects.requireNonNull(etPosition.getText()).toString().trim();
                    mPresenter.addExperience(token, newBean);
                } else {
                    bean.start_time=txtDateStart.getText().toString().trim();
                    bean.company_name=Objects.requireNonNull(etName.getText()).toString().trim();
                    bean.end_time=txtDateEnd.getText().toString().trim();
                    bean.content=etContent.getText().trim();
                    bean.work_position=Objects.requireNonNull(etPosition.getText()).toString().trim();
                    mPresenter.editExperience(token, bean);
                }
                break;
        }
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
    public void addSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        // The list screen sends the same code 5 after its own delete. All three success callbacks
        // here send it before finish().
        sendResumeChangeBroadcast(5);
        finish();
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        sendResumeChangeBroadcast(5);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(5);
        finish();
    }


    @Override
    public void showDetail(PractiseHistoryBean result) {

    }

    @Override
    public void showListCat(List<CatBean> list) {

    }

    @Override
    public void showListArticle(List<QuestionBean> list) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_practise_history;
    }
}
