/*
 * Shows and edits a user's personal profile form. `initEventAndData` builds three bottom-sheet
 * pickers and a birthday picker, then asks the presenter for the stored profile, which
 * `showUserMsg` passes to `setViewInfo` to fill the widgets. Pickers and delete icons change the
 * text views directly. Marriage and political status also keep a 1-based code string in the view's
 * tag, and that tag is what gets saved. Save validates the form, copies every field into the
 * shared `userInfoBean` and hands it to the presenter. The edit and clear success callbacks both
 * toast, send a resume-change broadcast with 1 and close the screen.
 */
package com.raltatro.misky.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.common.dialog.DatePickerDialogUtil;
import com.common.dialog.MyDialog;
import com.common.util.DateUtil;
import com.common.util.KeyboardUtil;
import com.raltatro.misky.R;
import com.raltatro.misky.bean.UserInfoBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.contract.PersonalContract;
import com.raltatro.misky.ui.presenter.PersonalPresenter;
import com.raltatro.misky.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import top.limuyang2.customldialog.BottomTextListDialog;

public class PersonalInfoActivity extends BaseActivity<PersonalPresenter> implements PersonalContract.PersonalView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_right)
    TextView txtRight;
    @BindView(R.id.txt_sex)
    TextView txtSex;
    @BindView(R.id.txt_marriage)
    TextView txtMarriage;
    @BindView(R.id.txt_political)
    TextView txtPolitical;
    @BindView(R.id.et_live_place)
    MaterialEditText etLivePlace;
    @BindView(R.id.et_native_place)
    MaterialEditText etNativePlace;
    @BindView(R.id.et_name)
    MaterialEditText etName;
    @BindView(R.id.et_phone)
    MaterialEditText etPhone;
    @BindView(R.id.et_age)
    MaterialEditText etAge;
    @BindView(R.id.et_email)
    MaterialEditText etEmail;
    @BindView(R.id.et_wechat)
    MaterialEditText etWechat;
    @BindView(R.id.et_nation)
    MaterialEditText etNation;
    @BindView(R.id.et_height)
    MaterialEditText etHeight;
    @BindView(R.id.et_weight)
    MaterialEditText etWeight;
    @BindView(R.id.et_school)
    MaterialEditText etSchool;
    @BindView(R.id.et_major)
    MaterialEditText etMajor;
    @BindView(R.id.et_education)
    MaterialEditText etEducation;
    @BindView(R.id.et_custom_title_1)
    MaterialEditText etCustomTitle1;
    @BindView(R.id.et_custom_content_1)
    MaterialEditText etCustomContent1;
    @BindView(R.id.et_custom_title_2)
    MaterialEditText etCustomTitle2;
    @BindView(R.id.et_custom_content_2)
    MaterialEditText etCustomContent2;
    @BindView(R.id.txt_birthday)
    TextView txtBirthday;
    @BindView(R.id.iv_del_birthday)
    ImageView ivDelBirthday;

    /**
     * Each sheet is built once in `initEventAndData` and reused by every click; its selection
     * callback reads this field to dismiss itself.
     */
    BottomTextListDialog sexDialog;
    BottomTextListDialog marriageDialog;
    BottomTextListDialog politicalDialog;
    /**
     * List positions become codes only through the displayed text: on save the first entry maps to
     * "1", the second to "2", anything else to "".
     */
    private final List<String> sexList = new ArrayList<>(Arrays.asList("男","女"));
    /**
     * The marriage tag stores position+1, so the four entries carry codes 1 to 4; `setViewInfo`
     * restores only codes 1 to 3.
     */
    private final List<String> marriageList = new ArrayList<>(Arrays.asList("未婚","已婚","保密","不填写"));
    /**
     * The political tag stores position+1, giving codes 1 to 7; picking the last entry blanks the
     * text, and `setViewInfo` restores only codes 1 to 6.
     */
    private final List<String> politicalList = new ArrayList<>(Arrays.asList("中共党员","预备党员","共青团员","群众","民主党派","其他","不填写"));
    /**
     * This object is replaced by the loaded bean in `setViewInfo`, so any bean fields this form
     * never sets are sent back on save exactly as loaded.
     */
    private UserInfoBean userInfoBean = new UserInfoBean();
    private TimePickerView birthdayPicker;

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initEventAndData() {
        txtTitle.setText("个人基本信息");
        txtRight.setText("删除");
        // `position` indexes the same list that fills the sheet, so position 1 writes the second
        // entry into `txtSex`.
        sexDialog = MyDialog.showSheetDialog( getSupportFragmentManager(), (callBack, position) -> {
            txtSex.setText(sexList.get(position));
            sexDialog.dismiss();
        }, sexList);
        marriageDialog = MyDialog.showSheetDialog( getSupportFragmentManager(), (callBack, position) -> {
            txtMarriage.setText(marriageList.get(position));
            // For example, picking the third entry (position 2) stores the tag "3", which save
            // then sends as `is_marry`.
            txtMarriage.setTag(position+1+"");
            marriageDialog.dismiss();
        }, marriageList);
        politicalDialog = MyDialog.showSheetDialog( getSupportFragmentManager(), (callBack, position) -> {
            // The last entry means no value, so the text is blanked, yet the tag still becomes
            // "7"; save ignores that tag because it checks the text first.
            if(position == politicalList.size()-1)
                txtPolitical.setText("");
            else
                txtPolitical.setText(politicalList.get(position));
            txtPolitical.setTag(position+1+"");
            politicalDialog.dismiss();
        }, politicalList);
        // The chosen date is formatted by `DateUtil.getDate` into the birthday text, and save
        // copies that text untrimmed.
        birthdayPicker = DatePickerDialogUtil.getInstance().showBirthdayPicker(this,
            ((ViewGroup)findViewById(R.id.root).getParent()), (date, v) -> {
            txtBirthday.setText(DateUtil.getDate(date));
        }, true, false);
        // The form stays as laid out until the presenter calls `showUserMsg` with the stored
        // profile.
        mPresenter.getUserMsg(token);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PersonalPresenter(this, this);
    }

    /**
     * One handler serves every bound click. The delete icons clear only the display text, plus the
     * tag for marriage and political; sex needs no tag because save derives it from the text.
     */
    @OnClick({R.id.txt_back, R.id.iv_del_sex,  R.id.txt_sex, R.id.iv_del_political, R.id.txt_marriage, R.id.iv_del_marriage, R.id.txt_save, R.id.txt_political, R.id.txt_birthday, R.id.iv_del_birthday, R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.iv_del_birthday:
                txtBirthday.setText("");
                break;
            case R.id.iv_del_marriage:
                txtMarriage.setText("");
                txtMarriage.setTag("");
                break;
            case R.id.txt_right:
                // Asks the presenter to clear the whole stored profile with no confirmation step;
                // `cleanSuccess` then closes the screen.
                mPresenter.cleanUserMsg(token);
                break;
            case R.id.iv_del_political:
                txtPolitical.setText("");
                txtPolitical.setTag("");
                break;
            case R.id.iv_del_sex:
                txtSex.setText("");
                break;
            case R.id.txt_political:
                politicalDialog.show();
                break;
            case R.id.txt_birthday:
                // The keyboard is hidden before the picker opens so it does not stay over the
                // picker.
                KeyboardUtil.hideSoftInput(this);
                birthdayPicker.show();
                break;
            case R.id.txt_marriage:
                marriageDialog.show();
                break;
            case R.id.txt_sex:
                sexDialog.show();
                break;
            case R.id.txt_save:
                // Checks run in order and stop at the first failure: empty name, then native
                // place, then live place. A 16-character place is rejected and 15 passes.
                if(TextUtils.isEmpty(etName.getText())) {
                    ToastUtil.showErrorMsg("请填写真实姓名");
                    return;
                }
                // `requireNonNull` throws if the field has no `Editable`, rather than treating it
                // as empty.
                if (Objects.requireNonNull(etNativePlace.getText()).length() > 15) {
                    ToastUtil.showErrorMsg("籍贯不能超过15个字符");
                    return;
                }
                if (Objects.requireNonNull(etLivePlace.getText()).length() > 15) {
                    ToastUtil.showErrorMsg("现居地址不能超过15个字符");
                    return;
                }
                // The text fields are trimmed before they are stored, while the birthday is taken
                // as displayed.
                userInfoBean.truename = etName.getText().toString().trim();
                userInfoBean.phone = etPhone.getText().toString().trim();
                // For example, the second sex entry gives "2", and a field blanked by the delete
                // icon gives "".
                userInfoBean.sex = "男".equals(txtSex.getText().toString())?"1":"女".equals(txtSex.getText().toString())?"2":"";
                userInfoBean.age = etAge.getText().toString().trim();
                userInfoBean.live_place = etLivePlace.getText().toString().trim();
                userInfoBean.native_place = etNativePlace.getText().toString().trim();
                userInfoBean.email = etEmail.getText().toString().trim();
                userInfoBean.weixin = etWechat.getText().toString().trim();
                // The tag string is sent unchanged; it is "" after the delete icon or an
                // out-of-range load, and before any load or choice.
                userInfoBean.is_marry = Objects.toString(txtMarriage.getTag(), "");
                userInfoBean.birthday = txtBirthday.getText().toString();
                // The political code is read from the tag only while text is shown, so after the
                // last "no value" entry the code sent is "" even though the tag holds "7".
                userInfoBean.countryposition = "".equals(txtPolitical.getText().toString())?"":txtPolitical.getTag().toString();
                userInfoBean.nation = etNation.getText().toString().trim();
                userInfoBean.height = etHeight.getText().toString().trim();
                userInfoBean.weight = etWeight.getText().toString().trim();
                userInfoBean.school = etSchool.getText().toString().trim();
                userInfoBean.major = etMajor.getText().toString().trim();
                userInfoBean.education = etEducation.getText().toString().trim();
                userInfoBean.custom_title_1 = etCustomTitle1.getText().toString().trim();
                userInfoBean.custom_content_1 = etCustomContent1.getText().toString().trim();
                userInfoBean.custom_title_2 = etCustomTitle2.getText().toString().trim();
                userInfoBean.custom_content_2 = etCustomContent2.getText().toString().trim();
                // The same bean object that `setViewInfo` adopted is sent, now overwritten with
                // the form's values.
                mPresenter.editUserMsg(userInfoBean);
                break;
            default:
        }
    }

    /**
     * Adopts the loaded bean as the one save will send, copies its fields to the widgets, and maps
     * sex, marriage and political codes back to list text.
     */
    private void setViewInfo(UserInfoBean bean) {
        userInfoBean = bean;
        etName.setText(bean.truename);
        etAge.setText(userInfoBean.age);
        etPhone.setText(userInfoBean.phone);
        etEmail.setText(userInfoBean.email);
        etWechat.setText(userInfoBean.weixin);
        etNation.setText(userInfoBean.nation);
        etNativePlace.setText(userInfoBean.native_place);
        etLivePlace.setText(userInfoBean.live_place);
        txtSex.setText("1".equals(userInfoBean.sex)?"男":"2".equals(userInfoBean.sex)?"女":"");
        etHeight.setText(userInfoBean.height);
        etWeight.setText(userInfoBean.weight);
        etSchool.setText(userInfoBean.school);
        etMajor.setText(userInfoBean.major);
        etEducation.setText(userInfoBean.education);
        etCustomTitle1.setText(userInfoBean.custom_title_1);
        etCustomTitle2.setText(userInfoBean.custom_title_2);
        etCustomContent1.setText(userInfoBean.custom_content_1);
        etCustomContent2.setText(userInfoBean.custom_content_2);
        // A birthday of all zeros is shown as blank, so saving afterwards sends "" instead.
        if("0000-00-00".equals(userInfoBean.birthday))
            txtBirthday.setText("");
        else
            txtBirthday.setText(userInfoBean.birthday);
        // An empty code becomes 0. For example, "2" sets tag "2" and shows the second marriage
        // entry, while 0 or "4" only clears the tag and leaves the text unchanged.
        int code = Integer.parseInt(TextUtils.isEmpty(userInfoBean.is_marry)?"0":userInfoBean.is_marry);
        if(code >= 1 && code <= 3) {
            txtMarriage.setTag(userInfoBean.is_marry);
            txtMarriage.setText(marriageList.get(code-1));
        } else
            txtMarriage.setTag("");
        // Political codes follow the same rule for 1 to 6; code 7, the last "no value" entry,
        // falls outside and only clears the tag.
        code = Integer.parseInt(!TextUtils.isEmpty(userInfoBean.countryposition)?userInfoBean.countryposition:"0");
        if(code >= 1 && code <= 6) {
            txtPolitical.setTag(userInfoBean.countryposition);
            txtPolitical.setText(politicalList.get(code-1));
        } else
            txtPolitical.setTag("");
    }

    /**
     * The progress hooks from the view contract do nothing on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        // The broadcast is sent before `finish`, with the same argument 1 that `cleanSuccess`
        // uses.
        sendResumeChangeBroadcast(1);
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Presenter errors, including a failed load or save, only show a toast and leave the
        // screen open.
        ToastUtil.showErrorMsg(msg);
    }


    @Override
    public void showUserMsg(UserInfoBean bean) {
        setViewInfo(bean);
    }

    @Override
    public void cleanSuccess() {
        ToastUtil.showSuccessMsg("清除成功");
        sendResumeChangeBroadcast(1);
        finish();
    }

}
