/*
 * Connects an EducationActivity to its layout. The constructor looks up each view by id and stores
 * the typed views in the activity's fields. It sends every clickable view to the activity's single
 * onViewClicked handler and keeps its own reference to each of those views. unbind reverses this:
 * it nulls the activity fields, removes the click listeners and drops the held views, so it must
 * be called once, after the constructor, and not again.
 */
package com.raltatro.misky.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;
import com.raltatro.misky.ui.view.widget.Editor;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class EducationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private EducationActivity target;

  /**
   * Kept only so unbind can detach each click listener. txtSave, txtBack and txtToday have no
   * activity field, so these references are the only way to reach them.
   */
  private View txtRightView;
  private View txtDateStartView;
  private View txtDateEndView;
  private View txtEducationalView;
  private View ivDelEducationalView;
  private View txtSaveView;
  private View txtBackView;
  private View txtTodayView;

  /**
   * Searches under the window's decor view, so the activity's content view must already be set or
   * the required lookups below throw.
   */
  public EducationActivity_ViewBinding(EducationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EducationActivity_ViewBinding(final EducationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    // DebouncingOnClickListener passes a tap on to doClick only when no other debounced click is
    // still pending, so a quick double tap reaches onViewClicked once.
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
    target.etMajor = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'etMajor'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.txt_educational, "field 'txtEducational' and method 'onViewClicked'");
    target.txtEducational = Utils.castView(view, R.id.txt_educational, "field 'txtEducational'", TextView.class);
    txtEducationalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etCourse is bound as the app's own Editor widget, unlike the MaterialEditText fields above.
    target.etCourse = Utils.findRequiredViewAsType(source, R.id.et_course, "field 'etCourse'", Editor.class);
    view = Utils.findRequiredView(source, R.id.iv_del_educational, "field 'ivDelEducational' and method 'onViewClicked'");
    target.ivDelEducational = Utils.castView(view, R.id.iv_del_educational, "field 'ivDelEducational'", ImageView.class);
    ivDelEducationalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save, back and today are bound for clicks only; the activity has no fields for them.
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
    // Copying to a local and nulling the field first makes a second call fail the null check and
    // throw, instead of touching views that were already cleared.
    EducationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.txtDateStart = null;
    target.txtDateEnd = null;
    target.etName = null;
    target.etMajor = null;
    target.txtEducational = null;
    target.etCourse = null;
    target.ivDelEducational = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listener holds through target.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    txtDateStartView.setOnClickListener(null);
    txtDateStartView = null;
    txtDateEndView.setOnClickListener(null);
    txtDateEndView = null;
    txtEducationalView.setOnClickListener(null);
    txtEducationalView = null;
    ivDelEducationalView.setOnClickListener(null);
    ivDelEducationalView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtTodayView.setOnClickListener(null);
    txtTodayView = null;
  }
}
