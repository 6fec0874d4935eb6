/*
 * Connects SettingsActivity to its layout. The constructor looks up the title view and the five
 * clickable views in the given root, and unbind releases them. Each clickable view gets a
 * debouncing listener that forwards to the single onViewClicked, which switches on the view id.
 * Unbind may run only once; a second call throws IllegalStateException.
 */
package com.raltatro.misky.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's field; setting it to null marks the binding as
   * released.
   */
  private SettingsActivity target;

  private View txtBackView;

  private View txtExitView;

  private View llLogoutView;

  private View txtServiceView;

  private View txtPrivateView;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // With no explicit root, the activity's decor view is searched, so ids anywhere in its window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if the id is missing from the layout, and they use the quoted
    // description in the error message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_exit, "method 'onViewClicked'");
    txtExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onViewClicked'");
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_service, "method 'onViewClicked'");
    txtServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_private, "method 'onViewClicked'");
    txtPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtExitView.setOnClickListener(null);
    txtExitView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
    txtServiceView.setOnClickListener(null);
    txtServiceView = null;
    txtPrivateView.setOnClickListener(null);
    txtPrivateView = null;
  }
}
