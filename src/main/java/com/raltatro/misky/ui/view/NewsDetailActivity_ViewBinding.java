/*
 * Binds NewsDetailActivity's six view fields to their layout ids and sends txt_back clicks,
 * through a debouncing listener, to the no-argument onViewClicked. When only the activity is
 * given, lookups start at its window decor view, and each throws if a view is missing or of
 * another type. unbind clears the fields and the back listener and may be called only once.
 */
package com.raltatro.misky.ui.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltatro.misky.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  /**
   * Held only so unbind can detach the back listener.
   */
  private View viewTxtBack;

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtNewsTitle = Utils.findRequiredViewAsType(source, R.id.txt_news_title, "field 'txtNewsTitle'", TextView.class);
    target.txtReadInfo = Utils.findRequiredViewAsType(source, R.id.txt_read_info, "field 'txtReadInfo'", TextView.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
    target.txtNewsContent = Utils.findRequiredViewAsType(source, R.id.txt_news_content, "field 'txtNewsContent'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    viewTxtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtNewsTitle = null;
    target.txtReadInfo = null;
    target.ivNews = null;
    target.txtNewsContent = null;
    target.webView = null;

    viewTxtBack.setOnClickListener(null);
    viewTxtBack = null;
  }
}
