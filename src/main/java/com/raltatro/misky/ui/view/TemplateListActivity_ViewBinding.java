/*
 * Puts the template gallery's title and GridView into TemplateListActivity's fields and sends taps
 * on the back button to onViewClicked. unbind reverses this once.
 */
package com.raltatro.misky.ui.view;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;

/**
 * Binds the template gallery's title and grid, and its back button.
 */
public class TemplateListActivity_ViewBinding implements Unbinder {
  private TemplateListActivity target;

  /**
   * The back button has no activity field, so it is kept here for unbind to detach its listener.
   */
  private View viewTxtBack;

  public TemplateListActivity_ViewBinding(TemplateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TemplateListActivity_ViewBinding(final TemplateListActivity target, View source) {
    this.target = target;

    View view;
    // The activity's field is named title, not txtTitle, though it binds the same txt_title id.
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    target.gvTemplates = Utils.findRequiredViewAsType(source, R.id.gv_templates, "field 'gvTemplates'", GridView.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    viewTxtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemplateListActivity target = this.target;
    // A repeat unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.gvTemplates = null;

    viewTxtBack.setOnClickListener(null);
    viewTxtBack = null;
  }
}
