/*
 * Edits the user's list of career skills using up to fifteen text fields named et_skill1 to
 * et_skill15, which are looked up by resource name. On start the presenter loads the saved skills,
 * and showSkillMsg fills the fields in order and keeps the bean. Save packs every non-empty field
 * into one string. It then adds a new record when no bean was loaded, or edits the loaded one.
 * Delete acts only once a bean exists, and each success callback toasts, broadcasts code 7 and
 * closes.
 */
package com.raltatro.misky.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltatro.misky.R;
import com.raltatro.misky.bean.SkillBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.contract.SkillContract;
import com.raltatro.misky.ui.presenter.SkillPresenter;
import com.raltatro.misky.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.List;
import java.util.Objects;

public class SkillActivity extends BaseActivity<SkillPresenter> implements SkillContract.SkillView {

    @Override
    protected int getLayout() {
        return R.layout.activity_skill;
    }

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.txt_right)
    TextView txtRight;

    private SkillBean bean;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("职业技能");
        txtRight.setText("删除");
        mPresenter.getSkillDetail(token);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SkillPresenter(this,this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @OnClick({R.id.txt_save,R.id.txt_back,R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_save:
                StringBuilder builder = new StringBuilder();
                // Fields are numbered from 1, so index i maps to et_skill(i + 1); empty fields are
                // skipped and leave no gap in the output.
                for (int i = 0;i < 15;i ++) {
                    int fieldNumber = i + 1;
                    MaterialEditText editText = findViewById(getResources().getIdentifier("et_skill" + fieldNumber, "id", getPackageName()));
                    if (!TextUtils.isEmpty(editText.getText())) {
                        // A straight double quote would end the quoted value in the fragment built
                        // below, so the save is refused. The message names the field's number, for
                        // example 3 for et_skill3.
                        if (Objects.requireNonNull(editText.getText()).toString().contains("\"")) {
                            ToastUtil.showErrorMsg("职业技能" + fieldNumber + "请使用中文引号");
                            return;
                        }
                        // Each skill becomes a fixed-shape object with a constant name and a
                        // percent of "0", followed by "|" as a separator; two filled fields give
                        // {...}|{...}|.
                        builder.append("{\"name\":\"默认\",\"percent\":\"0\",\"skill\":\"").append(editText.getText()).append("\"}|");
                    }
                }
                if (TextUtils.isEmpty(builder)) {
                    ToastUtil.showErrorMsg("请先添加职业技能");
                    return;
                }
                if (bean == null) {
                    SkillBean newBean = new SkillBean();
                    // The builder is non-empty here, so dropping the last character removes
                    // exactly the trailing "|". Newlines typed inside a skill are then stripped
                    // from the whole string.
                    newBean.skill_str = builder.substring(0, builder.length() - 1).replace("\n","");
                    mPresenter.addSkill(newBean);
                }else{
                    bean.skill_str = builder.substring(0, builder.length() - 1).replace("\n","");
                    mPresenter.editSkill(token, bean);
                }
                break;
            case R.id.txt_right:
                if (bean != null) {
                    mPresenter.delSkill(token);
                }
                break;
        }
    }

    @Override
    public void addSkillSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        sendResumeChangeBroadcast(7);
        finish();
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        sendResumeChangeBroadcast(7);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(7);
        finish();
    }

    @Override
    public void showSkillMsg(SkillBean bean) {
        this.bean = bean;
        List<SkillBean.Skill> list = bean.list;
        for (int i = 0;i < list.size(); i ++) {
            // The i-th loaded skill goes into et_skill(i + 1), so the saved order is kept; fields
            // past the list size keep their current text.
            MaterialEditText editText = findViewById(getResources().getIdentifier("et_skill" + (i + 1), "id", getPackageName()));
            editText.setText(list.get(i).skill);
        }
    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }
}
