/*
 * Connects a ResumeSevenActivity layout to the activity. The constructor resolves each required
 * view by id under a source view, assigns it to a field of the activity, and attaches debounced
 * click listeners that all forward to the activity's onViewClicked. Seven views get listeners:
 * txtRight is both a field and a click target, while the other six listened views are held only in
 * this class. unbind must be called once to null every bound field and detach each listener, after
 * which the binding cannot be reused.
 */
package com.raltatro.misky.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;

public class ResumeSevenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is what rejects a repeated unbind.
   */
  private ResumeSevenActivity target;

  /**
   * References to the listened views, so unbind can clear their listeners without looking them up
   * again.
   */
  private View txtRightView;

  private View btnDownView;

  private View txtBackView;

  private View viewOneView;

  private View viewTwoView;

  private View viewThreeView;

  private View viewFourView;

  /**
   * Looks views up under the window decor view. It has to run after the content view is set, or
   * the first required lookup throws.
   */
  @UiThread
  public ResumeSevenActivity_ViewBinding(ResumeSevenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeSevenActivity_ViewBinding(final ResumeSevenActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes these calls throw an exception whose message
    // includes the quoted field description.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    // Fetched untyped because this one view also needs a listener. The cast copy goes to txtRight
    // and the raw reference to txtRightView.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtCoverPhone = Utils.findRequiredViewAsType(source, R.id.txt_cover_phone, "field 'txtCoverPhone'", TextView.class);
    // The field llTop is filled from the view with id top, not from an id matching its name.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'llTop'", LinearLayout.class);
    target.llTipOne = Utils.findRequiredViewAsType(source, R.id.ll_tip_one, "field 'llTipOne'", LinearLayout.class);
    target.llTipTwo = Utils.findRequiredViewAsType(source, R.id.ll_tip_two, "field 'llTipTwo'", LinearLayout.class);
    target.llTipThree = Utils.findRequiredViewAsType(source, R.id.ll_tip_three, "field 'llTipThree'", LinearLayout.class);
    target.llTipHobby = Utils.findRequiredViewAsType(source, R.id.ll_tip_hobby, "field 'llTipHobby'", LinearLayout.class);
    target.txtHobby = Utils.findRequiredViewAsType(source, R.id.txt_hobby, "field 'txtHobby'", TextView.class);
    target.llTipFour = Utils.findRequiredViewAsType(source, R.id.ll_tip_four, "field 'llTipFour'", LinearLayout.class);
    target.txtJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'txtJob'", TextView.class);
    target.recyListEdu = Utils.findRequiredViewAsType(source, R.id.recy_list_edu, "field 'recyListEdu'", RecyclerView.class);
    target.recyListWork = Utils.findRequiredViewAsType(source, R.id.recy_list_work, "field 'recyListWork'", RecyclerView.class);
    target.llSkill = Utils.findRequiredViewAsType(source, R.id.ll_skill, "field 'llSkill'", LinearLayout.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    target.llPdf = Utils.findRequiredViewAsType(source, R.id.ll_pdf, "field 'llPdf'", LinearLayout.class);
    // txtTipProject2, txtTipSchool and txtTipSkill are typed LinearLayout. The views with these
    // ids must therefore be LinearLayouts, or the cast throws.
    target.txtTipProject2 = Utils.findRequiredViewAsType(source, R.id.ll_tip_project, "field 'txtTipProject2'", LinearLayout.class);
    target.recyListProject = Utils.findRequiredViewAsType(source, R.id.recy_list_project, "field 'recyListProject'", RecyclerView.class);
    target.txtTipSchool = Utils.findRequiredViewAsType(source, R.id.ll_tip_school, "field 'txtTipSchool'", LinearLayout.class);
    target.recyListSchool = Utils.findRequiredViewAsType(source, R.id.recy_list_school, "field 'recyListSchool'", RecyclerView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.txtTipSkill = Utils.findRequiredViewAsType(source, R.id.ll_tip_skill, "field 'txtTipSkill'", LinearLayout.class);
    target.llJobSkill = Utils.findRequiredViewAsType(source, R.id.ll_job_skill, "field 'llJobSkill'", LinearLayout.class);
    // viewT1 to viewT7 use findRequiredView without a type, so any View class passes and only
    // presence is checked.
    target.viewT1 = Utils.findRequiredView(source, R.id.view_t1, "field 'viewT1'");
    target.viewT2 = Utils.findRequiredView(source, R.id.view_t2, "field 'viewT2'");
    target.viewT3 = Utils.findRequiredView(source, R.id.view_t3, "field 'viewT3'");
    target.viewT4 = Utils.findRequiredView(source, R.id.view_t4, "field 'viewT4'");
    target.viewT5 = Utils.findRequiredView(source, R.id.view_t5, "field 'viewT5'");
    target.viewT6 = Utils.findRequiredView(source, R.id.view_t6, "field 'viewT6'");
    target.viewT7 = Utils.findRequiredView(source, R.id.view_t7, "field 'viewT7'");
    target.txtCoverName = Utils.findRequiredViewAsType(source, R.id.txt_cover_name, "field 'txtCoverName'", TextView.class);
    target.txtCoverJob = Utils.findRequiredViewAsType(source, R.id.txt_cover_job, "field 'txtCoverJob'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.scRoot = Utils.findRequiredViewAsType(source, R.id.sc_root, "field 'scRoot'", ScrollView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // infoGrid, like the recy fields above, is only located here. This binding sets no adapter or
    // layout manager on any of them.
    target.infoGrid = Utils.findRequiredViewAsType(source, R.id.info_grid, "field 'infoGrid'", RecyclerView.class);
    // btn_down and the ids after it must exist even though the activity keeps no field for them,
    // because their listeners need them.
    view = Utils.findRequiredView(source, R.id.btn_down, "method 'onViewClicked'");
    btnDownView = view;
    // Debounced: a click that comes before the shared re-enable posted on the main thread is
    // dropped for every bound view. Rapid double taps therefore reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_one, "method 'onViewClicked'");
    viewOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_two, "method 'onViewClicked'");
    viewTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_three, "method 'onViewClicked'");
    viewThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_four, "method 'onViewClicked'");
    viewFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. Subclasses that override it must call super to
   * keep the clearing below.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResumeSevenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the binding is marked spent before the field clearing runs.
    this.target = null;

    // After this the activity's view fields are null, so any later use of them in the activity
    // fails with a NullPointerException.
    target.txtTitle = null;
    target.txtRight = null;
    target.imgHead = null;
    target.txtName = null;
    target.txtCoverPhone = null;
    target.llTop = null;
    target.llTipOne = null;
    target.llTipTwo = null;
    target.llTipThree = null;
    target.llTipHobby = null;
    target.txtHobby = null;
    target.llTipFour = null;
    target.txtJob = null;
    target.recyListEdu = null;
    target.recyListWork = null;
    target.llSkill = null;
    target.txtComment = null;
    target.llPdf = null;
    target.txtTipProject2 = null;
    target.recyListProject = null;
    target.txtTipSchool = null;
    target.recyListSchool = null;
    target.rlInfo = null;
    target.txtTipSkill = null;
    target.llJobSkill = null;
    target.viewT1 = null;
    target.viewT2 = null;
    target.viewT3 = null;
    target.viewT4 = null;
    target.viewT5 = null;
    target.viewT6 = null;
    target.viewT7 = null;
    target.txtCoverName = null;
    target.txtCoverJob = null;
    target.img = null;
    target.scRoot = null;
    target.rlRoot = null;
    target.infoGrid = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    btnDownView.setOnClickListener(null);
    btnDownView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    viewOneView.setOnClickListener(null);
    viewOneView = null;
    viewTwoView.setOnClickListener(null);
    viewTwoView = null;
    viewThreeView.setOnClickListener(null);
    viewThreeView = null;
    viewFourView.setOnClickListener(null);
    viewFourView = null;
  }
}
