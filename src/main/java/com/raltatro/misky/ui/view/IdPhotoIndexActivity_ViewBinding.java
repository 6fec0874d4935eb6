/*
 * Sets IdPhotoIndexActivity's size list and title from the window and routes taps on the back
 * button through a debounced listener to onViewClicked. unbind undoes this exactly once.
 */
package com.raltatro.misky.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;

/**
 * Binds the size list and the title, and routes the back button to onViewClicked.
 */
public class IdPhotoIndexActivity_ViewBinding implements Unbinder {
  private IdPhotoIndexActivity target;

  private View txtBackView;

  public IdPhotoIndexActivity_ViewBinding(IdPhotoIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdPhotoIndexActivity_ViewBinding(final IdPhotoIndexActivity target, View source) {
    this.target = target;

    target.rvSizes = Utils.findRequiredViewAsType(source, R.id.rv_sizes, "field 'rvSizes'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The back button has no activity field, so the view is kept here to detach its listener in
    // unbind. The text names the method in the error thrown if the id is absent.
    txtBackView = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdPhotoIndexActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSizes = null;
    target.txtTitle = null;

    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
