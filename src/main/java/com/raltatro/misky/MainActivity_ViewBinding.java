/*
 * Binds MainActivity's pager and tab group to its fields, and makes both tab buttons call
 * onViewClicked through debouncing listeners. The one-argument constructor searches the activity's
 * whole decor view. unbind clears the fields and listeners and may run only once.
 */
package com.raltatro.misky;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.util.NoScrollViewPager;

/**
 * Binds the pager and the tab bar, and routes both tabs to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rbHomeView;

  private View rbMineView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    // findRequiredView throws if the layout lacks rb_home, naming the method in the error, so a
    // missing id fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.rb_home, "method 'onViewClicked'");
    rbHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "method 'onViewClicked'");
    rbMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContent = null;
    target.rgTab = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    rbHomeView.setOnClickListener(null);
    rbHomeView = null;
    rbMineView.setOnClickListener(null);
    rbMineView = null;
  }
}
