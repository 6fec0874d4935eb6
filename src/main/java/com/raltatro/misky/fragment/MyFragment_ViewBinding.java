/*
 * Connects MyFragment's annotated fields to views found under a supplied root view, usually the
 * fragment's inflated layout. It also routes clicks on 16 views to the single onViewClicked(View)
 * handler. Seven of those clickable views are also stored in fragment fields. The other nine
 * (del_info, ll_info5, txt_info, txt_education, txt_test, txt_school, txt_work, txt_project and
 * txt_vip_center) exist only as references held here. Every lookup is required, so a missing id or
 * wrong view class throws at bind time with a message naming the field or method. unbind must be
 * called at most once; it nulls all 25 fragment fields and detaches all 16 listeners.
 */
package com.raltatro.misky.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it doubles as the already-unbound flag.
   */
  private MyFragment target;

  /**
   * Each of the 16 View fields below exists only so unbind can clear the click listener that was
   * attached to it.
   */
  private View imgHeadView;

  private View txtJobView;

  private View txtHonorView;

  private View txtHobbyView;

  private View txtSelfView;

  private View txtSkillView;

  private View llInfoView;

  private View delInfoView;

  private View llInfo5View;

  private View txtInfoView;

  private View txtEducationView;

  private View txtTestView;

  private View txtSchoolView;

  private View txtWorkView;

  private View txtProjectView;

  private View txtVipCenterView;

  /**
   * There is no window-based constructor here, so the caller must pass the view tree that contains
   * every id.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Fields that also carry a click binding are first found as plain Views and then cast, so the
    // same instance is stored in the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    imgHeadView = view;
    // The clicked view p0 is handed to onViewClicked, which is how one handler receives all 16
    // click sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields are found and type-checked in one step and get no listener.
    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txt_position, "field 'txtPosition'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_job, "field 'txtJob' and method 'onViewClicked'");
    target.txtJob = Utils.castView(view, R.id.txt_job, "field 'txtJob'", TextView.class);
    txtJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txt_honor2 is a separate, non-clickable view from txt_honor, bound next with a listener; the
    // same split applies to txt_hobby2 and txt_self2.
    target.txtHonor2 = Utils.findRequiredViewAsType(source, R.id.txt_honor2, "field 'txtHonor2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_honor, "field 'txtHonor' and method 'onViewClicked'");
    target.txtHonor = Utils.castView(view, R.id.txt_honor, "field 'txtHonor'", TextView.class);
    txtHonorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_hobby, "field 'txtHobby' and method 'onViewClicked'");
    target.txtHobby = Utils.castView(view, R.id.txt_hobby, "field 'txtHobby'", TextView.class);
    txtHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtHobby2 = Utils.findRequiredViewAsType(source, R.id.txt_hobby2, "field 'txtHobby2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_self, "field 'txtSelf' and method 'onViewClicked'");
    target.txtSelf = Utils.castView(view, R.id.txt_self, "field 'txtSelf'", TextView.class);
    txtSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSelf2 = Utils.findRequiredViewAsType(source, R.id.txt_self2, "field 'txtSelf2'", TextView.class);
    target.txtSalary = Utils.findRequiredViewAsType(source, R.id.txt_salary, "field 'txtSalary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_skill, "field 'txtSkill' and method 'onViewClicked'");
    target.txtSkill = Utils.castView(view, R.id.txt_skill, "field 'txtSkill'", TextView.class);
    txtSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_job is bound only as a field; it has no click handling here.
    target.llJob = Utils.findRequiredViewAsType(source, R.id.ll_job, "field 'llJob'", LinearLayout.class);
    // Each list field is named differently from its id (recy_list_edu maps to edu_view, and so
    // on), so renaming one side means updating the string here too.
    target.edu_view = Utils.findRequiredViewAsType(source, R.id.recy_list_edu, "field 'edu_view'", RecyclerView.class);
    target.school_view = Utils.findRequiredViewAsType(source, R.id.recy_list_school, "field 'school_view'", RecyclerView.class);
    target.work_view = Utils.findRequiredViewAsType(source, R.id.recy_list_work, "field 'work_view'", RecyclerView.class);
    target.project_view = Utils.findRequiredViewAsType(source, R.id.recy_list_project, "field 'project_view'", RecyclerView.class);
    // These RecyclerViews must be the class imported at the top of this file, or castView throws.
    target.skill_view = Utils.findRequiredViewAsType(source, R.id.recy_list_skill, "field 'skill_view'", RecyclerView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txt_sex, "field 'txtSex'", TextView.class);
    // ll_info is a LinearLayout that is clickable as a whole and is stored in llInfo.
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
    target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both toggles are bound as android.widget.Switch; any listeners for their state are set
    // elsewhere.
    target.sbShowPic = Utils.findRequiredViewAsType(source, R.id.sb_show_pic, "field 'sbShowPic'", Switch.class);
    target.sbShowCover = Utils.findRequiredViewAsType(source, R.id.sb_show_cover, "field 'sbShowCover'", Switch.class);
    target.txt_tip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txt_tip'", TextView.class);
    // The description names only the method, because nothing in the fragment holds this view;
    // delInfoView is its only reference.
    view = Utils.findRequiredView(source, R.id.del_info, "method 'onViewClicked'");
    delInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_info5, like del_info, is click-only.
    view = Utils.findRequiredView(source, R.id.ll_info5, "method 'onViewClicked'");
    llInfo5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining click-only ids all follow this pattern: they are required, stored here, and
    // routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.txt_info, "method 'onViewClicked'");
    txtInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_education, "method 'onViewClicked'");
    txtEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_test, "method 'onViewClicked'");
    txtTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_school, "method 'onViewClicked'");
    txtSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_work, "method 'onViewClicked'");
    txtWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_project, "method 'onViewClicked'");
    txtProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txt_vip_center is the last required lookup, so a layout missing it fails only after all the
    // earlier fields are assigned.
    view = Utils.findRequiredView(source, R.id.txt_vip_center, "method 'onViewClicked'");
    txtVipCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Calling unbind twice throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a later call sees null and throws even if clearing
    // is partway through.
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected after the fragment's view
    // is destroyed.
    target.imgHead = null;
    target.txtPosition = null;
    target.txtLocation = null;
    target.txtJob = null;
    target.txtHonor2 = null;
    target.txtHonor = null;
    target.txtHobby = null;
    target.txtHobby2 = null;
    target.txtSelf = null;
    target.txtSelf2 = null;
    target.txtSalary = null;
    target.txtSkill = null;
    target.llJob = null;
    target.edu_view = null;
    target.school_view = null;
    target.work_view = null;
    target.project_view = null;
    target.skill_view = null;
    target.txtName = null;
    target.txtPhone = null;
    target.txtSex = null;
    target.llInfo = null;
    target.sbShowPic = null;
    target.sbShowCover = null;
    target.txt_tip = null;

    // Each listener's anonymous class captures the fragment, so it is detached before its view
    // reference is dropped.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    txtJobView.setOnClickListener(null);
    txtJobView = null;
    txtHonorView.setOnClickListener(null);
    txtHonorView = null;
    txtHobbyView.setOnClickListener(null);
    txtHobbyView = null;
    txtSelfView.setOnClickListener(null);
    txtSelfView = null;
    txtSkillView.setOnClickListener(null);
    txtSkillView = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    // Click-only views are cleared the same way, although the fragment never held them.
    delInfoView.setOnClickListener(null);
    delInfoView = null;
    llInfo5View.setOnClickListener(null);
    llInfo5View = null;
    txtInfoView.setOnClickListener(null);
    txtInfoView = null;
    txtEducationView.setOnClickListener(null);
    txtEducationView = null;
    txtTestView.setOnClickListener(null);
    txtTestView = null;
    txtSchoolView.setOnClickListener(null);
    txtSchoolView = null;
    txtWorkView.setOnClickListener(null);
    txtWorkView = null;
    txtProjectView.setOnClickListener(null);
    txtProjectView = null;
    txtVipCenterView.setOnClickListener(null);
    txtVipCenterView = null;
  }
}
