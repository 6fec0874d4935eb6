/*
 * Binds OpenVipActivity's title, list and scroll views and routes clicks on its back, open and
 * agree views to onViewClicked; unbind clears all of these references again.
 */
package com.raltatro.misky.ui.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;

public class OpenVipActivity_ViewBinding implements Unbinder {
  private OpenVipActivity target;

  private View txtBackView;
  private View txtOpenVipView;
  private View txtAgreeView;

  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public OpenVipActivity_ViewBinding(OpenVipActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.rvKinds = Utils.findRequiredViewAsType(source, R.id.rv_kinds, "field 'rvKinds'", RecyclerView.class);
    target.svVipKinds = Utils.findRequiredViewAsType(source, R.id.sv_vip_kinds, "field 'svVipKinds'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_open_vip, "method 'onViewClicked'");
    txtOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_agree, "method 'onViewClicked'");
    txtAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenVipActivity target = this.target;
    // A second unbind call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.rvKinds = null;
    target.svVipKinds = null;

    // Detaches each listener so the views stop holding the activity through target.
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtOpenVipView.setOnClickListener(null);
    txtOpenVipView = null;
    txtAgreeView.setOnClickListener(null);
    txtAgreeView = null;
  }
}
