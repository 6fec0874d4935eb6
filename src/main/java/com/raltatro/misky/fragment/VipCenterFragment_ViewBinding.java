/*
 * Wires the views of a VipCenterFragment's inflated layout into its fields and routes clicks from
 * six views to its single onViewClicked handler, then undoes both on unbind. The constructor looks
 * up each view by id and throws if a required view is absent or of the wrong type. It keeps each
 * clickable view so unbind can detach its listener. unbind works once per binding, because it
 * clears the target reference that later calls check.
 */
package com.raltatro.misky.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;

public class VipCenterFragment_ViewBinding implements Unbinder {
  private VipCenterFragment target;

  /**
   * These references exist only so unbind can remove the listeners, since most of these views have
   * no field on the fragment.
   */
  private View openVipClickView;
  private View backClickView;
  private View okClickView;
  private View vipEnd2ClickView;
  private View quesClickView;
  private View delClickView;

  @UiThread
  public VipCenterFragment_ViewBinding(final VipCenterFragment target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    // This view is both a field and a click source, so it is found once untyped, cast for the
    // field and reused for the listener. The description string appears only in the exception
    // thrown when the lookup fails.
    view = Utils.findRequiredView(source, R.id.btn_open_vip, "field 'btnOpenVip' and method 'onViewClicked'");
    target.btnOpenVip = Utils.castView(view, R.id.btn_open_vip, "field 'btnOpenVip'", Button.class);
    openVipClickView = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtVipEnd = Utils.findRequiredViewAsType(source, R.id.txt_vip_end, "field 'txtVipEnd'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_roor, "field 'linearLayout'", LinearLayout.class);
    target.txtWx = Utils.findRequiredViewAsType(source, R.id.txt_wx, "field 'txtWx'", TextView.class);
    // No field is bound here, so onViewClicked tells these views apart by the clicked view it
    // receives.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_vip_end2, "method 'onViewClicked'");
    vipEnd2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ques, "method 'onViewClicked'");
    quesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onViewClicked'");
    delClickView = view;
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
    VipCenterFragment target = this.target;
    // Clearing target before anything else makes a second unbind throw here instead of hitting the
    // already-nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.imgHead = null;
    target.txtName = null;
    target.txtPhone = null;
    target.btnOpenVip = null;
    target.txtVipEnd = null;
    target.linearLayout = null;
    target.txtWx = null;

    // Removing each listener drops its captured reference to the fragment, so a view that outlives
    // the fragment no longer keeps it reachable.
    openVipClickView.setOnClickListener(null);
    openVipClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
    vipEnd2ClickView.setOnClickListener(null);
    vipEnd2ClickView = null;
    quesClickView.setOnClickListener(null);
    quesClickView = null;
    delClickView.setOnClickListener(null);
    delClickView = null;
  }
}
