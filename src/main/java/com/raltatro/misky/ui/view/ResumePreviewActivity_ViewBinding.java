/*
 * Wires ResumePreviewActivity's views for ButterKnife. The two-argument constructor looks up each
 * required view under a root view and stores eight of them in the activity's fields. It also
 * attaches a click listener to nine views, all forwarding to the activity's single
 * onViewClicked(View), which tells them apart by id. The binder keeps its own references to the
 * clicked views so unbind() can detach their listeners, even for views the activity holds no field
 * for. unbind() clears both the fields and the listeners and may run only once per binding.
 */
package com.raltatro.misky.ui.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;

public class ResumePreviewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind(), which is how a second unbind() call is detected.
   */
  private ResumePreviewActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener; the same view object is also
   * stored in target.txtRight.
   */
  private View txtRightView;

  private View colorGuide1View;

  private View colorGuide2View;

  /**
   * From ll_download on, the clicked views have no activity field, so these references are the
   * only way unbind() can reach their listeners.
   */
  private View llDownloadView;

  private View llColorView;

  private View llRenameView;

  private View llCoverView;

  private View txtBackView;

  private View llResizeView;

  /**
   * Searches the activity's whole window through its decor view, so the layout must already be set
   * when this runs or the required lookups fail.
   */
  public ResumePreviewActivity_ViewBinding(ResumePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup goes through ButterKnife's required-view helpers, which throw
   * IllegalStateException naming the field or method from the description string when the id is
   * absent. A layout missing one of these ids therefore fails here, not later with a
   * NullPointerException.
   */
  public ResumePreviewActivity_ViewBinding(final ResumePreviewActivity target, View source) {
    this.target = target;

    View view;
    // Found and cast in one step because this view only needs a field, not a listener.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // Fetched untyped first so the same View serves both the typed field and the listener;
    // castView then checks that it really is a TextView.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    // DebouncingOnClickListener drops rapid repeat taps and calls doClick, which passes the tapped
    // view on; onViewClicked must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wvResume = Utils.findRequiredViewAsType(source, R.id.wv_resume, "field 'wvResume'", WebView.class);
    target.rvTemplates = Utils.findRequiredViewAsType(source, R.id.rv_templates, "field 'rvTemplates'", RecyclerView.class);
    target.txtCover = Utils.findRequiredViewAsType(source, R.id.txt_cover, "field 'txtCover'", TextView.class);
    target.llWebViewContainer = Utils.findRequiredViewAsType(source, R.id.ll_webview_container, "field 'llWebViewContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.color_guide1, "field 'rlColorGuide1' and method 'onViewClicked'");
    target.rlColorGuide1 = Utils.castView(view, R.id.color_guide1, "field 'rlColorGuide1'", RelativeLayout.class);
    colorGuide1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_guide2, "field 'rlColorGuide2' and method 'onViewClicked'");
    target.rlColorGuide2 = Utils.castView(view, R.id.color_guide2, "field 'rlColorGuide2'", RelativeLayout.class);
    colorGuide2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for a method only, so no cast is needed, since setOnClickListener is defined on View.
    view = Utils.findRequiredView(source, R.id.ll_download, "method 'onViewClicked'");
    llDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_color, "method 'onViewClicked'");
    llColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rename, "method 'onViewClicked'");
    llRenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cover, "method 'onViewClicked'");
    llCoverView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_resize, "method 'onViewClicked'");
    llResizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared first, so a second call sees null and throws
    // instead of unbinding twice.
    ResumePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point into a layout that has been torn
    // down.
    target.txtTitle = null;
    target.txtRight = null;
    target.wvResume = null;
    target.rvTemplates = null;
    target.txtCover = null;
    target.llWebViewContainer = null;
    target.rlColorGuide1 = null;
    target.rlColorGuide2 = null;

    // Each listener is removed before its reference is dropped. These fields are non-null here
    // because the constructor either assigned all nine or threw.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    colorGuide1View.setOnClickListener(null);
    colorGuide1View = null;
    colorGuide2View.setOnClickListener(null);
    colorGuide2View = null;
    llDownloadView.setOnClickListener(null);
    llDownloadView = null;
    llColorView.setOnClickListener(null);
    llColorView = null;
    llRenameView.setOnClickListener(null);
    llRenameView = null;
    llCoverView.setOnClickListener(null);
    llCoverView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    llResizeView.setOnClickListener(null);
    llResizeView = null;
  }
}
