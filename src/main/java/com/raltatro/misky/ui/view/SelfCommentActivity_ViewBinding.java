/*
 * Binds SelfCommentActivity's content editor, title and right-hand text from the window and routes
 * the right, back and save taps to onViewClicked. txtRight is found once and serves as both the
 * field and the click target. Back and save exist only as click targets held here.
 */
package com.raltatro.misky.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;
import com.raltatro.misky.ui.view.widget.Editor;

/**
 * Binds SelfCommentActivity's title bar and content editor, and routes its click targets to
 * onViewClicked.
 */
public class SelfCommentActivity_ViewBinding implements Unbinder {
  private SelfCommentActivity target;

  private View txtRightView;

  private View txtBackView;

  private View txtSaveView;

  public SelfCommentActivity_ViewBinding(SelfCommentActivity target) {
    // The decor view covers the whole window, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public SelfCommentActivity_ViewBinding(final SelfCommentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view under this id is missing or is not an Editor.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", Editor.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    // Debounced: a second tap before clicks are re-enabled on the main thread is ignored.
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
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onViewClicked'");
    txtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfCommentActivity target = this.target;
    // Rejects a second unbind, since the first leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.txtTitle = null;
    target.txtRight = null;

    // Taking the listeners off the stored views releases the activity they captured.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
  }
}
