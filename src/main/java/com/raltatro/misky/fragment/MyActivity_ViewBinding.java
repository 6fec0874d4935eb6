/*
 * Connects MyActivity's four annotated fields to views found by id, and sends clicks on txt_back
 * to onViewClicked through a debouncing listener. Every lookup is required: a missing id or a view
 * of the wrong class throws, and the message names the field. The back view is kept so unbind can
 * detach its listener. unbind clears everything it set and throws if it is called twice.
 */
package com.raltatro.misky.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;

public class MyActivity_ViewBinding implements Unbinder {
  private MyActivity target;

  /**
   * Retained only so unbind can remove the listener set in the constructor.
   */
  private View txtBackView;

  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the tvLeft field and the click binding, so one view object
    // carries both.
    view = Utils.findRequiredView(source, R.id.txt_back, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.txt_back, "field 'tvLeft'", TextView.class);
    txtBackView = view;
    // The debouncing listener suppresses rapid repeated taps, so onViewClicked and its finish()
    // run once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
    target.btn_date = Utils.findRequiredViewAsType(source, R.id.btn_date, "field 'btn_date'", Button.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivity target = this.target;
    // A second unbind is an error rather than a no-op, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.btn_date = null;
    target.fragmentContainer = null;

    // Removing the listener drops the anonymous class's reference to the activity, as well as the
    // view reference.
    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
