/*
 * Connects ModuleManageActivity's annotated fields to views in its layout and routes clicks on
 * txt_right, txt_back and txt_save to onViewClicked through debouncing listeners that drop rapid
 * repeat taps; unbind reverses this. The one-argument constructor searches from the activity's
 * window decor view. Each lookup throws if its id is missing or the view has the wrong type.
 */
package com.raltatro.misky.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;

public class ModuleManageActivity_ViewBinding implements Unbinder {
  private ModuleManageActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View viewTxtRight;

  private View viewTxtBack;

  private View viewTxtSave;

  public ModuleManageActivity_ViewBinding(ModuleManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModuleManageActivity_ViewBinding(final ModuleManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
    // txt_right is both a bound field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.txt_right, "field 'tvRight'", TextView.class);
    viewTxtRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvModules = Utils.findRequiredViewAsType(source, R.id.rv_modules, "field 'rvModules'", RecyclerView.class);
    target.llModules = Utils.findRequiredViewAsType(source, R.id.ll_modules, "field 'llModules'", LinearLayout.class);
    target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    target.rvSelectedModules = Utils.findRequiredViewAsType(source, R.id.rv_selected_modules, "field 'rvSelectedModules'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    viewTxtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onViewClicked'");
    viewTxtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModuleManageActivity target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.rvModules = null;
    target.llModules = null;
    target.llSave = null;
    target.rvSelectedModules = null;

    viewTxtRight.setOnClickListener(null);
    viewTxtRight = null;
    viewTxtBack.setOnClickListener(null);
    viewTxtBack = null;
    viewTxtSave.setOnClickListener(null);
    viewTxtSave = null;
  }
}
