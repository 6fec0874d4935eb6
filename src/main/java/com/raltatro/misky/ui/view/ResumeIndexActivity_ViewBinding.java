/*
 * Connects ResumeIndexActivity's layout to the activity. The constructor finds eight views and
 * stores them in the activity's fields, then attaches debounced listeners to seven clickable
 * views. Every listener forwards to the activity's one onViewClicked handler. The clickable views
 * are also kept here, so that unbind can clear the activity's fields and then detach each
 * listener. Construction must come before the activity reads those fields, and unbind may run only
 * once.
 */
package com.raltatro.misky.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;

public class ResumeIndexActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind call sees the null and throws.
   */
  private ResumeIndexActivity target;

  /**
   * Holders exist only so unbind can remove listeners. txt_back, ll_module, ll_date, btn_ok,
   * ll_personal_info and ll_manage_module have no activity field, so these holders are the only
   * references to them here.
   */
  private View ivAvatarView;

  private View txtBackView;

  private View llModuleView;

  private View llDateView;

  private View btnOkView;

  private View llPersonalInfoView;

  private View llManageModuleView;

  /**
   * Uses the window's decor view as the search root, so every bound id must already be in the
   * activity's content.
   */
  public ResumeIndexActivity_ViewBinding(ResumeIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeIndexActivity_ViewBinding(final ResumeIndexActivity target, View source) {
    this.target = target;

    View view;
    // The field tvTitle is filled from the id txt_title. A missing id or a wrong view type throws
    // IllegalStateException, with the quoted text naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
    target.rvModules = Utils.findRequiredViewAsType(source, R.id.rv_modules, "field 'rvModules'", RecyclerView.class);
    // The avatar is both a field and a click source, so it is looked up once, then cast and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs its posted re-enable step, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along so the shared handler can tell the seven sources apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
    target.txtBaseInfo = Utils.findRequiredViewAsType(source, R.id.txt_base_info, "field 'txtBaseInfo'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", NestedScrollView.class);
    // Only a listener is attached here, but the view is still required, so a missing id throws.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_module, "method 'onViewClicked'");
    llModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_info, "method 'onViewClicked'");
    llPersonalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage_module, "method 'onViewClicked'");
    llManageModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and nulled before anything is cleared, so a repeated call fails at once.
    ResumeIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvModules = null;
    target.ivAvatar = null;
    target.txtUsername = null;
    target.txtBaseInfo = null;
    target.llContainer = null;
    target.txtDate = null;
    target.svContainer = null;

    // Clearing the listeners releases the anonymous classes that hold the activity, so these views
    // no longer keep it reachable.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    llModuleView.setOnClickListener(null);
    llModuleView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    llPersonalInfoView.setOnClickListener(null);
    llPersonalInfoView = null;
    llManageModuleView.setOnClickListener(null);
    llManageModuleView = null;
  }
}
