/*
 * Edits the user's honors as up to fifteen text fields, saved as one string of small JSON objects
 * joined by '|'. The presenter's detail call fills bean, and its parsed list supplies the field
 * texts. Saving builds the string from the non-empty fields, then adds a new record when bean is
 * null or edits the loaded one otherwise. Delete is sent only when a record was loaded, and each
 * success sends broadcast code 8 and closes the screen.
 */
package com.raltatro.misky.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltatro.misky.R;
import com.raltatro.misky.bean.HonorBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.contract.HonorContract;
import com.raltatro.misky.ui.presenter.HonorPresenter;
import com.raltatro.misky.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.List;
import java.util.Objects;

public class HonorActivity extends BaseActivity<HonorPresenter> implements HonorContract.HonorView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    /**
     * Null until showHonorMsg runs; it decides add or edit on save, and delete is sent only when
     * it is set.
     */
    private HonorBean bean;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("荣誉奖项");
        txtRight.setText("删除");
        txtRight.setVisibility(View.VISIBLE);
        mPresenter.getHonorDetail(token);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HonorPresenter(this, this);
    }

    @OnClick({R.id.txt_back, R.id.txt_save, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_right:
                if (bean != null) {
                    mPresenter.delHonor(token);
                }
                break;
            case R.id.txt_save:
                StringBuilder honor = new StringBuilder();
                for (int i = 0; i < 15; i++) {
                    MaterialEditText materialEditText = findViewById(getResources().getIdentifier("et_honor" + (i + 1), "id", getPackageName()));
                    if (!TextUtils.isEmpty(materialEditText.getText())) {
                        // A straight double quote would end the name string early, so the whole
                        // save stops at the first field that holds one and names that field's
                        // number.
                        if (Objects.requireNonNull(materialEditText.getText()).toString().contains("\"")) {
                            ToastUtil.showErrorMsg("奖项证书" + (i + 1) + "请使用中文引号");
                            return;
                        }
                        // Each entry has the fixed type "默认" and the field text as its name,
                        // followed by a '|' separator.
                        honor.append("{\"type\":\"默认\",\"name\":\"").append(materialEditText.getText()).append("\"}|");
                    }
                }
                if (TextUtils.isEmpty(honor)) {
                    ToastUtil.showErrorMsg("请先添加奖项证书");
                    return;
                }
                if (bean == null) {
                    HonorBean newBean = new HonorBean();
                    // Drops the final '|' and strips newlines from the names. Example: fields "A"
                    // and "B" give {"type":"默认","name":"A"}|{"type":"默认","name":"B"}.
                    newBean.honor_str = honor.substring(0, honor.length() - 1).replace("\n", "");
                    mPresenter.addHonor(newBean);
                } else {
                    bean.honor_str = honor.substring(0, honor.length() - 1).replace("\n", "");
                    mPresenter.editHonor(token, bean);
                }
                break;
        }
    }


    @Override
    public void showHonorMsg(HonorBean honorBean) {
        bean = honorBean;
        // Fields are filled from the parsed list, not from honor_str, so list must be non-null;
        // entry i goes into et_honor(i+1).
        List<HonorBean.Honor> honors = bean.list;
        for (int i = 0; i < honors.size(); i++) {
            MaterialEditText materialEditText = findViewById(getResources().getIdentifier("et_honor" + (i + 1), "id", getPackageName()));
            materialEditText.setText(honors.get(i).name);
        }
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        sendResumeChangeBroadcast(8);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(8);
        finish();
    }

    @Override
    public void addHonorSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        sendResumeChangeBroadcast(8);
        finish();
    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_honor;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
