/*
 * Wires SkillActivity's title and right-hand text from the window and sends taps on the right,
 * save and back targets to the single onViewClicked, which must tell them apart by the view passed
 * in. Every lookup is required and throws on a missing or mistyped view.
 */
package com.raltatro.misky.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;

/**
 * Binds SkillActivity's title bar and routes its click targets to onViewClicked. The skill fields
 * are looked up by name, not bound.
 */
public class SkillActivity_ViewBinding implements Unbinder {
  private SkillActivity target;

  /**
   * Held so unbind can detach the listener; the matching field on the activity is cleared
   * separately.
   */
  private View txtRightView;

  private View txtSaveView;

  private View txtBackView;

  public SkillActivity_ViewBinding(SkillActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SkillActivity_ViewBinding(final SkillActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onViewClicked'");
    txtSaveView = view;
    // The debouncer drops a tap that arrives before it re-enables on the main thread, so a quick
    // double tap on save runs once.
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
  }

  @Override
  public void unbind() {
    SkillActivity target = this.target;
    // Only the first unbind finds target set; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;

    txtRightView.setOnClickListener(null);
    txtRightView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
