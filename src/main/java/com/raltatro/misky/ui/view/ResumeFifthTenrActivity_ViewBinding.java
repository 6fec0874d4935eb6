/*
 * Connects a ResumeFifthTenrActivity to the views of its layout: text fields, several
 * RecyclerViews, section containers and nine plain line views. The constructor resolves every
 * required id from source into the activity's fields. It wires seven clickable views to debouncing
 * listeners that all call the activity's onViewClicked, and keeps those views in its own fields.
 * unbind reverses the binding by nulling every activity field, then detaching and forgetting each
 * listener. The activity's layout must be in place before construction, and unbind must not be
 * called twice.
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

public class ResumeFifthTenrActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here marks bindings as already cleared.
   */
  private ResumeFifthTenrActivity target;

  /**
   * Kept so unbind can call setOnClickListener(null) on the same view; for btn_down, txt_back and
   * view_one to view_four the binding holds the only reference, since the activity has no field
   * for them.
   */
  private View txtRightClick;

  private View btnDownClick;

  private View txtBackClick;

  private View viewOneClick;

  private View viewTwoClick;

  private View viewThreeClick;

  private View viewFourClick;

  @UiThread
  public ResumeFifthTenrActivity_ViewBinding(ResumeFifthTenrActivity target) {
    // Searches from the window's decor view, so setContentView must already have run; a lookup
    // before that throws for the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeFifthTenrActivity_ViewBinding(final ResumeFifthTenrActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, with the quoted description, when the id
    // is absent or the view has another class. Any layout variant used with this activity must
    // therefore contain every id below with a matching type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    // The same txt_right view feeds both the field and the listener: it is found untyped once,
    // cast to TextView for txtRight, then kept in txtRightClick.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightClick = view;
    // The debounce flag is shared by all DebouncingOnClickListener instances, so one tap disables
    // clicks on every bound view until the main thread re-enables them; rapid double taps reach
    // doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every click source routes to this one method, so onViewClicked has to switch on
        // clickedView's id to act differently per view.
        target.onViewClicked(clickedView);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.txtCoverPhone = Utils.findRequiredViewAsType(source, R.id.txt_cover_phone, "field 'txtCoverPhone'", TextView.class);
    // Bound as LinearLayout, not TextView; a layout declaring another type for txt_top_mes_three
    // fails the cast here.
    target.txtTopMesThree = Utils.findRequiredViewAsType(source, R.id.txt_top_mes_three, "field 'txtTopMesThree'", LinearLayout.class);
    target.txtTipOne = Utils.findRequiredViewAsType(source, R.id.txt_tip_one, "field 'txtTipOne'", TextView.class);
    target.txtTipTwo = Utils.findRequiredViewAsType(source, R.id.txt_tip_two, "field 'txtTipTwo'", TextView.class);
    target.txtTipThree = Utils.findRequiredViewAsType(source, R.id.txt_tip_three, "field 'txtTipThree'", TextView.class);
    target.txtTipFour = Utils.findRequiredViewAsType(source, R.id.txt_tip_four, "field 'txtTipFour'", TextView.class);
    target.txtTipFive = Utils.findRequiredViewAsType(source, R.id.txt_tip_five, "field 'txtTipFive'", TextView.class);
    target.llPdf = Utils.findRequiredViewAsType(source, R.id.ll_pdf, "field 'llPdf'", LinearLayout.class);
    // RecyclerView fields are only located here; no adapter or layout manager is set by this
    // binding.
    target.recyListEdu = Utils.findRequiredViewAsType(source, R.id.recy_list_edu, "field 'recyListEdu'", RecyclerView.class);
    target.recyListWork = Utils.findRequiredViewAsType(source, R.id.recy_list_work, "field 'recyListWork'", RecyclerView.class);
    target.llSkill = Utils.findRequiredViewAsType(source, R.id.ll_skill, "field 'llSkill'", LinearLayout.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    target.txtTipProject2 = Utils.findRequiredViewAsType(source, R.id.txt_tip_project2, "field 'txtTipProject2'", TextView.class);
    target.recyListProject = Utils.findRequiredViewAsType(source, R.id.recy_list_project, "field 'recyListProject'", RecyclerView.class);
    target.txtTipSchool = Utils.findRequiredViewAsType(source, R.id.txt_tip_school, "field 'txtTipSchool'", TextView.class);
    target.recyListSchool = Utils.findRequiredViewAsType(source, R.id.recy_list_school, "field 'recyListSchool'", RecyclerView.class);
    target.txtTipSkill = Utils.findRequiredViewAsType(source, R.id.txt_tip_skill, "field 'txtTipSkill'", TextView.class);
    target.llJobSkill = Utils.findRequiredViewAsType(source, R.id.ll_job_skill, "field 'llJobSkill'", LinearLayout.class);
    target.txtTipHobby = Utils.findRequiredViewAsType(source, R.id.txt_tip_hobby, "field 'txtTipHobby'", TextView.class);
    target.txtHobby = Utils.findRequiredViewAsType(source, R.id.txt_hobby, "field 'txtHobby'", TextView.class);
    target.infoGrid = Utils.findRequiredViewAsType(source, R.id.info_grid, "field 'infoGrid'", RecyclerView.class);
    // The nine line views are plain View with no cast, so their widget type in the layout does not
    // matter.
    target.viewLineOne = Utils.findRequiredView(source, R.id.view_line_one, "field 'viewLineOne'");
    target.viewLineTwo = Utils.findRequiredView(source, R.id.view_line_two, "field 'viewLineTwo'");
    target.viewLineThree = Utils.findRequiredView(source, R.id.view_line_three, "field 'viewLineThree'");
    target.viewLineFour = Utils.findRequiredView(source, R.id.view_line_four, "field 'viewLineFour'");
    target.viewLineFive = Utils.findRequiredView(source, R.id.view_line_five, "field 'viewLineFive'");
    target.viewLineSix = Utils.findRequiredView(source, R.id.view_line_six, "field 'viewLineSix'");
    target.viewLineSeven = Utils.findRequiredView(source, R.id.view_line_seven, "field 'viewLineSeven'");
    target.viewLineEight = Utils.findRequiredView(source, R.id.view_line_eight, "field 'viewLineEight'");
    target.viewLineNine = Utils.findRequiredView(source, R.id.view_line_nine, "field 'viewLineNine'");
    target.txtCoverName = Utils.findRequiredViewAsType(source, R.id.txt_cover_name, "field 'txtCoverName'", TextView.class);
    target.txtCoverJob = Utils.findRequiredViewAsType(source, R.id.txt_cover_job, "field 'txtCoverJob'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.scRoot = Utils.findRequiredViewAsType(source, R.id.sc_root, "field 'scRoot'", ScrollView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // The field name does not match the id: bar is filled from R.id.ll_top_bar, so renaming either
    // side must keep this pairing.
    target.bar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'bar'", LinearLayout.class);
    target.topInfo = Utils.findRequiredViewAsType(source, R.id.top_info, "field 'topInfo'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    // Found without a type because only its click is bound; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_down, "method 'onViewClicked'");
    btnDownClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_one, "method 'onViewClicked'");
    viewOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_two, "method 'onViewClicked'");
    viewTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_three, "method 'onViewClicked'");
    viewThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_four, "method 'onViewClicked'");
    viewFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeFifthTenrActivity target = this.target;
    // Guards repeat calls: after the first unbind the click fields are null, and running the
    // removal below again would throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity drop its view references; any later code reading them, such
    // as in onViewClicked, will see null.
    target.txtTitle = null;
    target.txtRight = null;
    target.imgHead = null;
    target.txtCoverPhone = null;
    target.txtTopMesThree = null;
    target.txtTipOne = null;
    target.txtTipTwo = null;
    target.txtTipThree = null;
    target.txtTipFour = null;
    target.txtTipFive = null;
    target.llPdf = null;
    target.recyListEdu = null;
    target.recyListWork = null;
    target.llSkill = null;
    target.txtComment = null;
    target.txtTipProject2 = null;
    target.recyListProject = null;
    target.txtTipSchool = null;
    target.recyListSchool = null;
    target.txtTipSkill = null;
    target.llJobSkill = null;
    target.txtTipHobby = null;
    target.txtHobby = null;
    target.infoGrid = null;
    target.viewLineOne = null;
    target.viewLineTwo = null;
    target.viewLineThree = null;
    target.viewLineFour = null;
    target.viewLineFive = null;
    target.viewLineSix = null;
    target.viewLineSeven = null;
    target.viewLineEight = null;
    target.viewLineNine = null;
    target.txtCoverName = null;
    target.txtCoverJob = null;
    target.img = null;
    target.scRoot = null;
    target.rlRoot = null;
    target.bar = null;
    target.topInfo = null;
    target.llInfo = null;

    // Removing each listener releases the anonymous listener that captured the final target, so
    // clicks stop reaching the activity after unbinding.
    txtRightClick.setOnClickListener(null);
    txtRightClick = null;
    btnDownClick.setOnClickListener(null);
    btnDownClick = null;
    txtBackClick.setOnClickListener(null);
    txtBackClick = null;
    viewOneClick.setOnClickListener(null);
    viewOneClick = null;
    viewTwoClick.setOnClickListener(null);
    viewTwoClick = null;
    viewThreeClick.setOnClickListener(null);
    viewThreeClick = null;
    viewFourClick.setOnClickListener(null);
    viewFourClick = null;
  }
}
