/*
 * Connects a ResumeElevenActivity to the views of its inflated layout. The constructor looks up
 * each required view by resource id and stores it in the activity's fields. It also attaches
 * debouncing click listeners to seven views, all forwarding to the activity's single
 * onViewClicked. The binding keeps the target and each clickable view so that unbind can later
 * null every field and detach every listener. It must be built after the layout exists under
 * source, and unbind may succeed only once.
 */
package com.raltatro.misky.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;

public class ResumeElevenActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private ResumeElevenActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, because unbind needs them to
   * detach listeners; btn_down, txt_back and view_one through view_four have no activity field, so
   * these fields are the only references to them.
   */
  private View txtRightClick;

  private View btnDownClick;

  private View txtBackClick;

  private View viewOneClick;

  private View viewTwoClick;

  private View viewThreeClick;

  private View viewFourClick;

  @UiThread
  public ResumeElevenActivity_ViewBinding(ResumeElevenActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeElevenActivity_ViewBinding(final ResumeElevenActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view is not of the given class. A layout missing any of these ids therefore fails at
    // bind time rather than later with a NullPointerException.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    // txt_right is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightClick = view;
    // DebouncingOnClickListener shares one enabled flag across all instances, so after a tap on
    // any bound view, further taps are dropped until the main thread re-enables the flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven clickable views forward to this one method, so onViewClicked must tell them
        // apart by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtCoverPhone = Utils.findRequiredViewAsType(source, R.id.txt_cover_phone, "field 'txtCoverPhone'", TextView.class);
    target.txtJob = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'txtJob'", TextView.class);
    target.txtHonor = Utils.findRequiredViewAsType(source, R.id.txt_honor, "field 'txtHonor'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_info2, "field 'llInfo2'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.viewPdf = Utils.findRequiredViewAsType(source, R.id.view_pdf, "field 'viewPdf'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    target.txtCoverName = Utils.findRequiredViewAsType(source, R.id.txt_cover_name, "field 'txtCoverName'", TextView.class);
    target.txtCoverJob = Utils.findRequiredViewAsType(source, R.id.txt_cover_job, "field 'txtCoverJob'", TextView.class);
    // These five are stored as plain View with no cast, so any widget type in the layout is
    // accepted for them.
    target.viewAa = Utils.findRequiredView(source, R.id.view_aa, "field 'viewAa'");
    target.viewCc = Utils.findRequiredView(source, R.id.view_cc, "field 'viewCc'");
    target.viewDd = Utils.findRequiredView(source, R.id.view_dd, "field 'viewDd'");
    target.viewBb = Utils.findRequiredView(source, R.id.view_bb, "field 'viewBb'");
    target.viewEe = Utils.findRequiredView(source, R.id.view_ee, "field 'viewEe'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.scRoot = Utils.findRequiredViewAsType(source, R.id.sc_root, "field 'scRoot'", ScrollView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // Bound only for its click; the description names just the method because no activity field
    // receives this view.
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
    ResumeElevenActivity target = this.target;
    // Throwing on a repeat call stops unbind from reaching the listener removal below with click
    // fields already nulled, which would otherwise fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.imgHead = null;
    target.txtName = null;
    target.txtCoverPhone = null;
    target.txtJob = null;
    target.txtHonor = null;
    target.llLeft = null;
    target.llInfo = null;
    target.llInfo2 = null;
    target.llRight = null;
    target.root = null;
    target.viewPdf = null;
    target.scrollView = null;
    target.txtCoverName = null;
    target.txtCoverJob = null;
    target.viewAa = null;
    target.viewCc = null;
    target.viewDd = null;
    target.viewBb = null;
    target.viewEe = null;
    target.img = null;
    target.scRoot = null;
    target.rlRoot = null;

    // Clearing each listener drops the anonymous listener that captured target, so the views no
    // longer keep the unbound activity reachable.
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
