/*
 * Connects WorkHistoryActivity's annotated fields to views in its layout and sends clicks on seven
 * views to its onViewClicked. The constructor looks up each view by id and stores it in the
 * activity's fields. It keeps its own references to the clickable views. unbind clears the fields
 * and removes the listeners, and it may run only once.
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

public class WorkHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null marks the bindings as cleared.
   */
  private WorkHistoryActivity target;

  /**
   * These hold every clickable view so unbind can remove its listener. Three of them, save, back
   * and today, have no field in the activity.
   */
  private View txtDateStartView;
  private View txtDateEndView;
  private View txtWorkTypeView;
  private View txtRightView;
  private View txtSaveView;
  private View txtBackView;
  private View txtTodayView;

  public WorkHistoryActivity_ViewBinding(WorkHistoryActivity target) {
    // The window's decor view is used as the root for finding every id.
    this(target, target.getWindow().getDecorView());
  }

  public WorkHistoryActivity_ViewBinding(final WorkHistoryActivity target, View source) {
    this.target = target;

    // The "field ..." text is the description used in the error raised when the view is missing or
    // has another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_date_start, "field 'txtDateStart' and method 'onViewClicked'");
    target.txtDateStart = Utils.castView(view, R.id.txt_date_start, "field 'txtDateStart'", TextView.class);
    txtDateStartView = view;
    // A debouncing listener ignores a repeat click that arrives before the previous one is
    // handled, so a quick double tap on save triggers one call.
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
    view = Utils.findRequiredView(source, R.id.txt_work_type, "field 'txtWorkType' and method 'onViewClicked'");
    target.txtWorkType = Utils.castView(view, R.id.txt_work_type, "field 'txtWorkType'", TextView.class);
    txtWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MaterialEditText.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", MaterialEditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", Editor.class);
    // Save, back and today are bound for clicks only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onViewClicked'");
    txtSaveView = view;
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
    WorkHistoryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds its views after unbind.
    target.txtTitle = null;
    target.txtDateStart = null;
    target.txtDateEnd = null;
    target.txtWorkType = null;
    target.txtRight = null;
    target.etName = null;
    target.etPosition = null;
    target.etContent = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    txtDateStartView.setOnClickListener(null);
    txtDateStartView = null;
    txtDateEndView.setOnClickListener(null);
    txtDateEndView = null;
    txtWorkTypeView.setOnClickListener(null);
    txtWorkTypeView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtTodayView.setOnClickListener(null);
    txtTodayView = null;
  }
}
