/*
 * Edits the user's hobbies as up to fifteen text fields, stored on the server as one comma-joined
 * string. On start the presenter loads the existing record, and showHobbyMsg keeps it in bean and
 * spreads its parts over the fields. Saving joins the non-empty fields, then adds a new record
 * when bean is null or edits the loaded one otherwise. Each success sends broadcast code 9 and
 * closes the screen.
 */
package com.raltatro.misky.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltatro.misky.R;
import com.raltatro.misky.bean.HobbyBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.contract.HobbyContract;
import com.raltatro.misky.ui.presenter.HobbyPresenter;
import com.raltatro.misky.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class HobbyActivity extends BaseActivity<HobbyPresenter> implements HobbyContract.HobbyView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    /**
     * Null until the presenter delivers a record. Whether it is set decides add or edit on save,
     * and it must be set for delete to be sent.
     */
    private HobbyBean bean;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("兴趣爱好");
        txtRight.setText("删除");
        txtRight.setVisibility(View.VISIBLE);
        mPresenter.getHobbyDetail(token);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HobbyPresenter(this, this);
    }

    @OnClick({R.id.txt_back, R.id.txt_save, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_right:
                if (bean != null) {
                    // Without a loaded record the delete tap is ignored.
                    mPresenter.delHobby(token);
                }
                break;
            case R.id.txt_save:
                StringBuilder hobby = new StringBuilder();
                // Fields are found by name, et_hobby1 through et_hobby15, so the layout must
                // define all fifteen ids.
                for (int i = 0; i < 15; i++) {
                    MaterialEditText materialEditText = findViewById(getResources().getIdentifier("et_hobby" +(i+1), "id", getPackageName()));
                    if (!TextUtils.isEmpty(materialEditText.getText())) {
                        // A comma typed in a field is kept as the full-width "，", so the stored
                        // list still splits back into the same fields.
                        hobby.append(materialEditText.getText().toString().replace(",", "，")).append(",");
                    }
                }
                // Empty only when every field was blank; otherwise the buffer ends in a comma,
                // which the substring below drops.
                if (TextUtils.isEmpty(hobby)) {
                    ToastUtil.showErrorMsg("请先添加兴趣爱好");
                    return;
                }
                if (bean == null) {
                    HobbyBean newBean = new HobbyBean();
                    // Example: field 1 = "read" and field 3 = "swim" give "read,swim," and then
                    // "read,swim". On reload, "swim" lands in field 2, because blank fields are
                    // not kept.
                    newBean.hobby_str = hobby.substring(0, hobby.length() - 1);
                    mPresenter.addHobby(newBean);
                } else {
                    bean.hobby_str = hobby.substring(0, hobby.length() - 1);
                    mPresenter.editHobby(token, bean);
                }
                break;
        }
    }


    @Override
    public void showHobbyMsg(HobbyBean hobbyBean) {
        bean = hobbyBean;
        // Each comma-separated part goes into the next field, starting at et_hobby1; fields past
        // the part count keep their current text.
        String[] split = bean.hobby_str.split(",");
        for (int i = 0; i < split.length; i++) {
            MaterialEditText materialEditText = findViewById(getResources().getIdentifier("et_hobby" + (i + 1), "id", getPackageName()));
            materialEditText.setText(split[i]);
        }
    }

    @Override
    public void addHobbySuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        sendResumeChangeBroadcast(9);
        finish();
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        sendResumeChangeBroadcast(9);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(9);
        finish();
    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_hobby;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
