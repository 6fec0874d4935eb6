/*
 * Connects JobIntentionActivity's layout to its fields and click handler. The constructor looks up
 * each view by id under a root view and casts it into the activity's field. It also gives five
 * clickable views a debouncing listener that forwards to onViewClicked. unbind undoes this once,
 * nulling the fields and detaching the listeners.
 */
package com.raltatro.misky.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class JobIntentionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private JobIntentionActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners. txt_back and txt_save have no
   * activity field and are held only here.
   */
  private View txtExceptedSalaryView;

  private View txtRightView;

  private View ivDelSalaryView;

  private View txtBackView;

  private View txtSaveView;

  /**
   * Uses the window's decor view as lookup root, so the content view must already be set when this
   * runs.
   */
  public JobIntentionActivity_ViewBinding(JobIntentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobIntentionActivity_ViewBinding(final JobIntentionActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another type, quoting the
    // description string in the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_excepted_salary, "field 'txtExceptedSalary' and method 'onViewClicked'");
    target.txtExceptedSalary = Utils.castView(view, R.id.txt_excepted_salary, "field 'txtExceptedSalary'", TextView.class);
    txtExceptedSalaryView = view;
    // The debouncing listener drops a click arriving before the previous click has been
    // re-enabled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etExceptedPosition = Utils.findRequiredViewAsType(source, R.id.et_excepted_position, "field 'etExceptedPosition'", MaterialEditText.class);
    target.etExceptedLocation = Utils.findRequiredViewAsType(source, R.id.et_excepted_location, "field 'etExceptedLocation'", MaterialEditText.class);
    target.etStatus = Utils.findRequiredViewAsType(source, R.id.et_status, "field 'etStatus'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_salary, "field 'ivDelSalary' and method 'onViewClicked'");
    target.ivDelSalary = Utils.castView(view, R.id.iv_del_salary, "field 'ivDelSalary'", ImageView.class);
    ivDelSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are fetched only to attach the listener.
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
  }

  @Override
  public void unbind() {
    JobIntentionActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtExceptedSalary = null;
    target.etExceptedPosition = null;
    target.etExceptedLocation = null;
    target.etStatus = null;
    target.txtRight = null;
    target.ivDelSalary = null;

    // Removing the listeners drops their references to the activity, and the stored views are
    // released too.
    txtExceptedSalaryView.setOnClickListener(null);
    txtExceptedSalaryView = null;
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    ivDelSalaryView.setOnClickListener(null);
    ivDelSalaryView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
  }
}
