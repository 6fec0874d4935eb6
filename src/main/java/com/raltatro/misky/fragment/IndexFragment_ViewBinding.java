/*
 * Attaches debounced click listeners to four text views under the fragment's root and sends every
 * click to IndexFragment.onViewClicked, which dispatches on the view id. No fields of the fragment
 * are set. The views are kept here only so unbind() can detach the listeners, and unbind() throws
 * if called twice.
 */
package com.raltatro.misky.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  private View txtOneView;

  private View txtTwoView;

  private View txtThreeView;

  private View txtFourView;

  /**
   * The only constructor takes the inflated root. A missing id throws IllegalStateException naming
   * the method the view was needed for.
   */
  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_one, "method 'onViewClicked'");
    txtOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_two, "method 'onViewClicked'");
    txtTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_three, "method 'onViewClicked'");
    txtThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_four, "method 'onViewClicked'");
    txtFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, so a repeat call fails at the check above.
    this.target = null;

    // Removing the listeners drops each view's hold on the fragment through the captured target.
    txtOneView.setOnClickListener(null);
    txtOneView = null;
    txtTwoView.setOnClickListener(null);
    txtTwoView = null;
    txtThreeView.setOnClickListener(null);
    txtThreeView = null;
    txtFourView.setOnClickListener(null);
    txtFourView = null;
  }
}
