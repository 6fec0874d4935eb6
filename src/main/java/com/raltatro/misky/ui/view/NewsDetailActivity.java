/*
 * Shows one news article. initEventAndData reads the "id" extra and asks QuestionPresenter for
 * that article's detail. The presenter then calls back showDetail with the bean or errorMsg with a
 * message.
 */
package com.raltatro.misky.ui.view;

import android.text.Html;
import android.util.Base64;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.glide.GlideUtils;
import com.raltatro.misky.R;
import com.raltatro.misky.bean.QuestionBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.contract.QuestionContract;
import com.raltatro.misky.ui.presenter.QuestionPresenter;
import com.raltatro.misky.util.ToastUtil;

import java.util.List;

public class NewsDetailActivity extends BaseActivity<QuestionPresenter> implements QuestionContract.QuestionView {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_news_title)
    TextView txtNewsTitle;
    @BindView(R.id.txt_read_info)
    TextView txtReadInfo;
    @BindView(R.id.iv_news)
    ImageView ivNews;
    @BindView(R.id.txt_news_content)
    TextView txtNewsContent;
    @BindView(R.id.web_content)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initEventAndData() {
        String id = getIntent().getStringExtra("id");
        mPresenter.getDetail(id);
    }

    @Override
    protected void createPresenter() {
        // The presenter receives this activity both as its context and as its view callback.
        mPresenter = new QuestionPresenter(this, this);
    }

    @OnClick(R.id.txt_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showDetail(QuestionBean bean) {
        txtNewsTitle.setText(bean.title);
        txtTitle.setText(bean.title);
        txtReadInfo.setText(bean.pubtime + " | " + bean.clicknum + " 次阅读");
        if (bean.bigimg != null && !"".equals(bean.bigimg)) {
            GlideUtils.showImageViewToRound(this, null, "https://app.resume.example/" + bean.bigimg, ivNews, 5);
        }
        txtNewsContent.setText(Html.fromHtml(bean.content));
        // Overview mode with a wide viewport makes the page open zoomed out to fit the screen
        // width.
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);

        // The content is Base64-encoded to match the "base64" argument to loadData, so characters
        // such as # or % in the HTML are not read as URL syntax; getBytes uses the platform
        // default charset, UTF-8 on Android.
        String html = Base64.encodeToString(bean.content.getBytes(), Base64.NO_PADDING);
        webView.loadData(html, "text/html", "base64");
    }

    @Override
    public void showList(List<QuestionBean> list) {

    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }
}
