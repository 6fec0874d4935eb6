/*
 * Connects `PersonalInfoActivity`'s annotated fields to views in its layout and routes clicks to
 * its `onViewClicked`. The constructor looks up each view by id and throws if a required view is
 * missing or has the wrong type. Eleven clickable views get a debouncing listener. Back, save and
 * the marriage, political and sex delete icons have no activity field, so they are held here only
 * so their listeners can be removed later. `unbind` nulls the activity's view fields and detaches
 * every listener, and a second call throws.
 */
package com.raltatro.misky.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by `unbind`, so it also marks whether unbinding has already happened.
     */
    private PersonalInfoActivity target;

    /**
     * Each of these eleven fields holds a click target only so `unbind` can remove its listener.
     */
    private View txtRightView;
    private View txtSexView;
    private View txtMarriageView;
    private View txtPoliticalView;
    private View txtBirthdayView;
    private View ivDelBirthdayView;
    private View txtBackView;
    private View txtSaveView;
    private View ivDelMarriageView;
    private View ivDelPoliticalView;
    private View ivDelSexView;

    /**
     * Searches the activity's decor view, so ids anywhere in its window can be found.
     */
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * `source` is the root searched for every id; the quoted descriptions appear only in the
     * exception thrown when a lookup or cast fails.
     */
    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // A view that is both a field and a click target is looked up once, cast, stored in both
        // places, and then given its listener.
        View view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
        target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
        txtRightView = view;
        // The debouncing listener filters rapid repeated clicks before passing the clicked view to
        // `onViewClicked`, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_sex, "field 'txtSex' and method 'onViewClicked'");
        target.txtSex = Utils.castView(view, R.id.txt_sex, "field 'txtSex'", TextView.class);
        txtSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_marriage, "field 'txtMarriage' and method 'onViewClicked'");
        target.txtMarriage = Utils.castView(view, R.id.txt_marriage, "field 'txtMarriage'", TextView.class);
        txtMarriageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_political, "field 'txtPolitical' and method 'onViewClicked'");
        target.txtPolitical = Utils.castView(view, R.id.txt_political, "field 'txtPolitical'", TextView.class);
        txtPoliticalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Input fields are only looked up and type-checked; they get no listener.
        target.etLivePlace = Utils.findRequiredViewAsType(source, R.id.et_live_place, "field 'etLivePlace'", MaterialEditText.class);
        target.etNativePlace = Utils.findRequiredViewAsType(source, R.id.et_native_place, "field 'etNativePlace'", MaterialEditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MaterialEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", MaterialEditText.class);
        target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", MaterialEditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", MaterialEditText.class);
        target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", MaterialEditText.class);
        target.etNation = Utils.findRequiredViewAsType(source, R.id.et_nation, "field 'etNation'", MaterialEditText.class);
        target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", MaterialEditText.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", MaterialEditText.class);
        target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", MaterialEditText.class);
        target.etMajor = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'etMajor'", MaterialEditText.class);
        target.etEducation = Utils.findRequiredViewAsType(source, R.id.et_education, "field 'etEducation'", MaterialEditText.class);
        target.etCustomTitle1 = Utils.findRequiredViewAsType(source, R.id.et_custom_title_1, "field 'etCustomTitle1'", MaterialEditText.class);
        target.etCustomContent1 = Utils.findRequiredViewAsType(source, R.id.et_custom_content_1, "field 'etCustomContent1'", MaterialEditText.class);
        target.etCustomTitle2 = Utils.findRequiredViewAsType(source, R.id.et_custom_title_2, "field 'etCustomTitle2'", MaterialEditText.class);
        target.etCustomContent2 = Utils.findRequiredViewAsType(source, R.id.et_custom_content_2, "field 'etCustomContent2'", MaterialEditText.class);
        view = Utils.findRequiredView(source, R.id.txt_birthday, "field 'txtBirthday' and method 'onViewClicked'");
        target.txtBirthday = Utils.castView(view, R.id.txt_birthday, "field 'txtBirthday'", TextView.class);
        txtBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_birthday, "field 'ivDelBirthday' and method 'onViewClicked'");
        target.ivDelBirthday = Utils.castView(view, R.id.iv_del_birthday, "field 'ivDelBirthday'", ImageView.class);
        ivDelBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Click-only views are never stored on the activity; the local field exists for `unbind`.
        view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
        txtBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_save, "method 'onViewClicked'");
        txtSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_marriage, "method 'onViewClicked'");
        ivDelMarriageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_political, "method 'onViewClicked'");
        ivDelPoliticalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_sex, "method 'onViewClicked'");
        ivDelSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalInfoActivity target = this.target;
        // A second call finds `target` already null and fails instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor set, so the activity no longer holds its views
        // through them.
        target.txtTitle = null;
        target.txtRight = null;
        target.txtSex = null;
        target.txtMarriage = null;
        target.txtPolitical = null;
        target.etLivePlace = null;
        target.etNativePlace = null;
        target.etName = null;
        target.etPhone = null;
        target.etAge = null;
        target.etEmail = null;
        target.etWechat = null;
        target.etNation = null;
        target.etHeight = null;
        target.etWeight = null;
        target.etSchool = null;
        target.etMajor = null;
        target.etEducation = null;
        target.etCustomTitle1 = null;
        target.etCustomContent1 = null;
        target.etCustomTitle2 = null;
        target.etCustomContent2 = null;
        target.txtBirthday = null;
        target.ivDelBirthday = null;

        // Removes each listener before dropping the reference, so these views stop calling
        // `onViewClicked` after unbinding.
        txtRightView.setOnClickListener(null);
        txtRightView = null;
        txtSexView.setOnClickListener(null);
        txtSexView = null;
        txtMarriageView.setOnClickListener(null);
        txtMarriageView = null;
        txtPoliticalView.setOnClickListener(null);
        txtPoliticalView = null;
        txtBirthdayView.setOnClickListener(null);
        txtBirthdayView = null;
        ivDelBirthdayView.setOnClickListener(null);
        ivDelBirthdayView = null;
        txtBackView.setOnClickListener(null);
        txtBackView = null;
        txtSaveView.setOnClickListener(null);
        txtSaveView = null;
        ivDelMarriageView.setOnClickListener(null);
        ivDelMarriageView = null;
        ivDelPoliticalView.setOnClickListener(null);
        ivDelPoliticalView = null;
        ivDelSexView.setOnClickListener(null);
        ivDelSexView = null;
    }
}
