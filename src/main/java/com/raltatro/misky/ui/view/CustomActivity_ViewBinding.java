/*
 * Looks up CustomActivity's views by id, stores them in its fields, and wires six click targets to
 * the activity's single onViewClicked. Every lookup is required and fails on a missing or wrongly
 * typed view, so the layout must be in place first. unbind reverses the work once: it clears the
 * activity's fields, detaches every listener and drops the stored views.
 */
package com.raltatro.misky.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;
import com.raltatro.misky.ui.view.widget.Editor;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

/**
 * Binds CustomActivity's title bar, dates, name, role and content editor, and routes its click
 * targets to onViewClicked.
 */
public class CustomActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null here to detect a second call.
   */
  private CustomActivity target;

  /**
   * Click targets are kept here, apart from the activity's fields, so unbind can remove their
   * listeners. txtBack, txtSave and txtToday have no activity field at all.
   */
  private View txtRightView;

  private View txtDateStartView;

  private View txtDateEndView;

  private View txtBackView;

  private View txtSaveView;

  private View txtTodayView;

  public CustomActivity_ViewBinding(CustomActivity target) {
    // The decor view spans the whole window, so ids are searched in the content set by
    // setContentView. Calling this before that fails the first required lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CustomActivity_ViewBinding(final CustomActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The description string goes into the exception ButterKnife throws when the id is missing,
    // naming both the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked once. All six targets share that method,
    // which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_date_start, "field 'txtDateStart' and method 'onViewClicked'");
    target.txtDateStart = Utils.castView(view, R.id.txt_date_start, "field 'txtDateStart'", TextView.class);
    txtDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_date_end, "field 'txtDateEnd' and method 'onViewClicked'");
    target.txtDateEnd = Utils.castView(view, R.id.txt_date_end, "field 'txtDateEnd'", TextView.class);
    txtDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MaterialEditText.class);
    target.etRole = Utils.findRequiredViewAsType(source, R.id.et_role, "field 'etRole'", MaterialEditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", Editor.class);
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
    view = Utils.findRequiredView(source, R.id.txt_today, "method 'onViewClicked'");
    txtTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.txtDateStart = null;
    target.txtDateEnd = null;
    target.etName = null;
    target.etRole = null;
    target.etContent = null;

    // The listeners capture target, so removing them lets the stored views release the activity.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    txtDateStartView.setOnClickListener(null);
    txtDateStartView = null;
    txtDateEndView.setOnClickListener(null);
    txtDateEndView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    txtTodayView.setOnClickListener(null);
    txtTodayView = null;
  }
}
