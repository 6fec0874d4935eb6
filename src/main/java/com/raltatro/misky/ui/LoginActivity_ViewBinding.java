/*
 * The one-argument constructor looks up the buttons in the activity's decor view. Each click goes
 * through a DebouncingOnClickListener to onViewClicked, which tells the buttons apart by id.
 */
package com.raltatro.misky.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;

/**
 * Binds only click handlers for btn_ok and ll_return. No fields are injected, so the activity
 * looks up its EditTexts itself.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewBtnOk;
  private View viewLlReturn;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws at bind time if the layout has no btn_ok, and its text names the
    // method the view serves.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    // The debouncing listener drops clicks that follow too closely, which keeps a double tap from
    // sending the login form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onViewClicked'");
    viewLlReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May run only once; a second call throws IllegalStateException. It detaches both listeners so
   * the views release the activity.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewLlReturn.setOnClickListener(null);
    viewLlReturn = null;
  }
}
