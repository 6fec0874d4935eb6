/*
 * Shows the user's education entries in a vertical list and reloads them from the server on every
 * resume and on pull-to-refresh. updateList fetches through EducationModel, rebuilds the shared
 * educationHistoryBeans list in place and tells EducationAdapter to redraw. Because the adapter
 * holds that same list, a row position indexes it directly. Row buttons open EducationActivity
 * with the entry for editing, or delete it on the server and then reload; the add button opens
 * EducationActivity empty. Load-more is switched off, so refresh is the only gesture.
 */
package com.raltatro.misky.ui.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.net.listener.HttpOnNextListener;
import com.common.util.StartActivityUtil;
import com.google.gson.GsonBuilder;
import com.raltatro.misky.R;
import com.raltatro.misky.adapter.EducationAdapter;
import com.raltatro.misky.bean.EducationHistoryBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.model.EducationModel;
import com.raltatro.misky.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EducationListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    EducationModel educationModel;
    /**
     * Final and only cleared or filled, never replaced, because the adapter was given this
     * instance and would not see a replacement list.
     */
    private final List<EducationHistoryBean> educationHistoryBeans = new ArrayList<>();
    EducationAdapter educationAdapter;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("教育经历");
        educationModel = new EducationModel(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        educationAdapter = new EducationAdapter(R.layout.item_education, educationHistoryBeans);
        rvList.setAdapter(educationAdapter);
        // Only child clicks act; a plain row tap does nothing because onSimpleItemClick is empty.
        rvList.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (view.getId() == R.id.btn_modify) {
                    Bundle bundle = new Bundle();
                    // The entry is passed under the key "edu".
                    bundle.putSerializable("edu", educationHistoryBeans.get(position));
                    StartActivityUtil.startActivity(EducationListActivity.this, EducationActivity.class, bundle);
                }
                if (view.getId() == R.id.btn_delete) {
                    // On success the whole list is fetched again instead of removing the row
                    // locally, so the rows match the server. On failure the row stays and the
                    // error's text is shown.
                    EducationModel educationModel = new EducationModel(EducationListActivity.this);
                    educationModel.delEdu(token, educationHistoryBeans.get(position).edu_id, new HttpOnNextListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(Object o) {
                            ToastUtil.showSuccessMsg("删除成功");
                            sendResumeChangeBroadcast(3);
                            updateList();
                        }

                        @Override
                        public void onFail(Object o) {
                            ToastUtil.showErrorMsg(o.toString());
                        }
                    });
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });
        refresh.setOnRefreshLoadMoreListener(this);
//        上拉加载关闭
        refresh.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // updateList reads educationModel, so initEventAndData must have run before the first
        // resume. Reloading here also shows edits and additions made in EducationActivity once
        // this screen comes back to the front.
        updateList();
    }

    @OnClick({R.id.txt_back, R.id.txt_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_add:
                // Started without a bundle, unlike the modify path, which passes the chosen entry
                // under "edu".
                StartActivityUtil.startActivity(this, EducationActivity.class);
                break;
        }
    }

    private void updateList() {
        // The refresh and load-more indicators are ended in onNext, onFail and onComplete, so the
        // pull spinner stops whichever callback arrives.
        educationModel.getList(token, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onNext(Object o) {
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // The response object is turned back into JSON by Gson, keeping null fields, and
                // then read with org.json; only the array under "list" is used.
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                educationHistoryBeans.clear();
                try {
                    JSONObject jsonObject = new JSONObject(builder.create().toJson(o));
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    // A missing "list" key throws before anything is added and leaves the list
                    // empty. If item i cannot be read, entries 0 to i-1 stay; for example, a bad
                    // third item leaves two rows.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        educationHistoryBeans.add(builder.create().fromJson(item.toString(), EducationHistoryBean.class));
                    }
                } catch (JSONException e) {
                    ToastUtil.showErrorMsg(e.toString());
                }
                // Also after a parse error, so the rows follow the cleared list.
                educationAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Object o) {
                ToastUtil.showErrorMsg(o.toString());
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }


    /**
     * Left empty because this screen calls EducationModel directly instead of using a presenter.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_education_list;
    }

    //下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reuses the same reload that onResume triggers.
        updateList();
    }

    //上拉加载
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
