/*
 * Looks up ProjectListActivity's title, refresh layout and list in the window and fills its
 * fields, then hooks the back and add buttons to onViewClicked. The activity tells the two apart
 * from the view it receives.
 */
package com.raltatro.misky.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ProjectListActivity's title, refresh layout and list, and sends the back and add
 * clicks to onViewClicked.
 */
public class ProjectListActivity_ViewBinding implements Unbinder {
  private ProjectListActivity target;

  /**
   * Kept only so unbind can take the listeners off; the activity holds no field for either view.
   */
  private View txtBackView;
  private View txtAddView;

  public ProjectListActivity_ViewBinding(ProjectListActivity target) {
    // Passing the decor view searches the whole window, which needs setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectListActivity_ViewBinding(final ProjectListActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add, "method 'onViewClicked'");
    txtAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectListActivity target = this.target;
    // target is null only after an earlier unbind, so this makes the method one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.refresh = null;
    // The activity's view fields are null from here on, so its code must not touch them after
    // unbind.
    target.rvList = null;

    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtAddView.setOnClickListener(null);
    txtAddView = null;
  }
}
