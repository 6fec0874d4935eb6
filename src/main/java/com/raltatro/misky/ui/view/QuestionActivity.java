/*
 * Shows a vertical list of articles, with dividers, for the id passed in the intent. The list is
 * loaded through QuestionPresenter, which hands results back through showList. Opening the screen
 * starts an automatic refresh that resets page to 1 and requests the list. Tapping a row opens
 * NewsDetailActivity for that article. The page counter is shared by the refresh callbacks and
 * showList, and it decides whether results replace the list or extend it.
 */
package com.raltatro.misky.ui.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.RecycleViewDivider;
import com.common.util.StartActivityUtil;
import com.raltatro.misky.R;
import com.raltatro.misky.adapter.QuestionAdapter;
import com.raltatro.misky.bean.QuestionBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.contract.QuestionContract;
import com.raltatro.misky.ui.presenter.QuestionPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章列表
 */
public class QuestionActivity extends BaseActivity<QuestionPresenter> implements QuestionContract.QuestionView,OnRefreshLoadMoreListener{

    @BindView(R.id.list_question)
    RecyclerView listQuestion;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private final List<QuestionBean> questionBeans=new ArrayList<>();
    private QuestionAdapter questionAdapter;
    /**
     * When page is 1, the next showList replaces the list; any higher value makes it append.
     * onRefresh or onLoadMore sets the value before each request.
     */
    private int page = 1;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    /**
     * The "id" extra from the starting intent, passed unchanged to every getList call; null if the
     * caller did not set it.
     */
    String id;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("文章列表");
        id = getIntent().getStringExtra("id");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置RecycleView显示方式为垂直列表
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listQuestion.setLayoutManager(linearLayoutManager);
        //添加列表详情项之间的分隔线
        listQuestion.addItemDecoration(new RecycleViewDivider(this,LinearLayoutManager.VERTICAL));
        questionAdapter=new QuestionAdapter(R.layout.item_question,questionBeans);
        listQuestion.setAdapter(questionAdapter);
        refresh.setOnRefreshLoadMoreListener(this);
        refresh.setEnableLoadMore(false);
        // autoRefresh runs the onRefresh callback, and that callback makes the first request;
        // nothing else loads the list at start.
        refresh.autoRefresh();
        questionAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle=new Bundle();
            // Passes the row's article_id, not this screen's list id, under the key "id".
            bundle.putString("id",questionBeans.get(position).article_id);
            StartActivityUtil.startActivity(this,NewsDetailActivity.class,bundle);
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter=new QuestionPresenter(this,this);
    }


    @Override
    public void showList(List<QuestionBean> beans) {
        // After a refresh, page is 1, so old rows are dropped and a result of 10 beans shows 10
        // rows. After one load more, page is 2, and 10 more beans are appended, giving 20 rows.
        // The matching indicator is stopped in each case.
        if (page == 1) {
            questionBeans.clear();
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }
        questionBeans.addAll(beans);
        questionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDetail(QuestionBean bean) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void errorMsg(String msg) {

    }

    @OnClick({R.id.txt_back, })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is increased before the request. getList receives only the id; here the
        // counter's job is to make showList append.
        page=page+1;
        mPresenter.getList(id);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page to 1 before the request makes the answer replace the list rather than add
        // to it.
        page=1;
        mPresenter.getList(id);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_question;
    }
}
