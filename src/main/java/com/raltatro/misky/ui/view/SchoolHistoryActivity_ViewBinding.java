/*
 * Connects SchoolHistoryActivity to its layout: the constructor finds seven required views for the
 * activity's fields and routes clicks on six views to onViewClicked, and unbind() reverses both. A
 * missing id or a wrong view type throws as soon as binding runs.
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

public class SchoolHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which makes any later unbind() call throw.
   */
  private SchoolHistoryActivity target;

  private View txtRightView;

  private View txtDateStartView;

  private View txtDateEndView;

  /**
   * txt_save, txt_back and txt_today have no activity field; these references exist only so
   * unbind() can remove their listeners.
   */
  private View txtSaveView;

  private View txtBackView;

  private View txtTodayView;

  /**
   * Uses the window's decor view as the search root, so the content layout must be set before
   * binding.
   */
  public SchoolHistoryActivity_ViewBinding(SchoolHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolHistoryActivity_ViewBinding(final SchoolHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date views need both a field, which the activity writes picked dates into, and a
    // listener, since a tap opens the picker; one lookup feeds both.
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
    // Typed lookup: it throws if the view under et_content is not an Editor.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", MaterialEditText.class);
    target.etRole = Utils.findRequiredViewAsType(source, R.id.et_role, "field 'etRole'", MaterialEditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", Editor.class);
    // Bound for a method only; the activity never reads this view.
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
    // Clearing this.target before anything else makes a repeated call fail fast instead of
    // touching already-null views.
    SchoolHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.txtDateStart = null;
    target.txtDateEnd = null;
    target.etName = null;
    target.etRole = null;
    target.etContent = null;

    // Every listener reference is non-null here, since the constructor sets all six or throws
    // before the binder exists.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    txtDateStartView.setOnClickListener(null);
    txtDateStartView = null;
    txtDateEndView.setOnClickListener(null);
    txtDateEndView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtTodayView.setOnClickListener(null);
    txtTodayView = null;
  }
}
