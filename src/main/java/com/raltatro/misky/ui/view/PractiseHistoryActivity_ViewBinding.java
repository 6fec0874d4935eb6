/*
 * ButterKnife binding for PractiseHistoryActivity. The constructor looks up each annotated view in
 * the source view, assigns it to the activity's field, and routes clicks on six views to
 * onViewClicked. Each view that gets a listener is also kept in a field here, so unbind can clear
 * the activity's fields, detach those listeners and drop its own references. Calling unbind a
 * second time is not allowed.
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

public class PractiseHistoryActivity_ViewBinding implements Unbinder {
  private PractiseHistoryActivity target;

  private View txtDateStartView;

  private View txtDateEndView;

  private View txtBackView;

  private View txtSaveView;

  private View txtTodayView;

  private View txtRightView;

  public PractiseHistoryActivity_ViewBinding(PractiseHistoryActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PractiseHistoryActivity_ViewBinding(final PractiseHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type. The quoted text names the field for that error message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_date_start, "field 'txtDateStart' and method 'onViewClicked'");
    target.txtDateStart = Utils.castView(view, R.id.txt_date_start, "field 'txtDateStart'", TextView.class);
    txtDateStartView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap reaches onViewClicked once.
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
    // Save, back and today have no field in the activity, only a click route. These views are kept
    // here solely so unbind can detach their listeners.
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
    PractiseHistoryActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind fails here
    // instead of dereferencing the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDateStart = null;
    target.txtDateEnd = null;
    target.txtRight = null;
    target.etName = null;
    target.etPosition = null;
    target.etContent = null;

    // Detaching the anonymous listeners removes the last references from the views back to the
    // activity.
    txtDateStartView.setOnClickListener(null);
    txtDateStartView = null;
    txtDateEndView.setOnClickListener(null);
    txtDateEndView = null;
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
