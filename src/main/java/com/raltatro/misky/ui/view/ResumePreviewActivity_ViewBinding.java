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

/**
 * Binds ResumePreviewActivity's annotated fields to views in the layout and sends nine views'
 * clicks to onViewClicked. unbind() reverses this and may run only once.
 */
public class ResumePreviewActivity_ViewBinding implements Unbinder {
  private ResumePreviewActivity target;

  private View view7f090331;

  private View view7f0900c1;

  private View view7f0900c2;

  private View view7f0901ab;

  private View view7f0901a6;

  private View view7f0901ba;

  private View view7f0901a9;

  private View view7f090308;

  private View view7f0901bb;

  public ResumePreviewActivity_ViewBinding(ResumePreviewActivity target) {
    // This form searches the window's decor view, so the activity's content view must already be
    // set. Otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ResumePreviewActivity_ViewBinding(final ResumePreviewActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // findRequiredView throws if the id is not found under source. The description string names
    // the field or method in that error.
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    view7f090331 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap reaches onViewClicked once.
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
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_guide2, "field 'rlColorGuide2' and method 'onViewClicked'");
    target.rlColorGuide2 = Utils.castView(view, R.id.color_guide2, "field 'rlColorGuide2'", RelativeLayout.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_download has no field in the activity. The View is kept here only so unbind can detach
    // its listener; the same holds for the other method-only ids.
    view = Utils.findRequiredView(source, R.id.ll_download, "method 'onViewClicked'");
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_color, "method 'onViewClicked'");
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rename, "method 'onViewClicked'");
    view7f0901ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cover, "method 'onViewClicked'");
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    view7f090308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_resize, "method 'onViewClicked'");
    view7f0901bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResumePreviewActivity target = this.target;
    // target is cleared right after this check, so a second unbind call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.wvResume = null;
    target.rvTemplates = null;
    target.txtCover = null;
    target.llWebViewContainer = null;
    target.rlColorGuide1 = null;
    target.rlColorGuide2 = null;

    // Each anonymous listener captures target. Detaching them releases the views' hold on the
    // activity before the references are dropped.
    view7f090331.setOnClickListener(null);
    view7f090331 = null;
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
    view7f090308.setOnClickListener(null);
    view7f090308 = null;
    view7f0901bb.setOnClickListener(null);
    view7f0901bb = null;
  }
}
