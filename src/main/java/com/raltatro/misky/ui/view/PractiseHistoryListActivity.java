/*
 * Shows the user's internship entries and offers add, edit and delete. updateList asks
 * PractiseHistoryModel for the list on every onResume and on every pull-to-refresh, then refills
 * practiseHistoryBeans, which the adapter displays. Tapping a row's modify button opens
 * PractiseHistoryActivity with that entry. Tapping its delete button calls the model directly and
 * reloads the list on success. Load-more is turned off, so the whole list arrives in one request.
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
import com.raltatro.misky.adapter.PractiseHistoryAdapter;
import com.raltatro.misky.bean.PractiseHistoryBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.model.PractiseHistoryModel;
import com.raltatro.misky.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PractiseHistoryListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    PractiseHistoryModel practiseHistoryModel;
    PractiseHistoryAdapter practiseHistoryAdapter;
    /**
     * The adapter receives this same list object. updateList clears it and refills it in place,
     * and never replaces it, so notifyDataSetChanged shows the new rows.
     */
    private final List<PractiseHistoryBean> practiseHistoryBeans = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        txtTitle.setText("实习经历");
        practiseHistoryModel = new PractiseHistoryModel(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        practiseHistoryAdapter = new PractiseHistoryAdapter(R.layout.item_practise_history, practiseHistoryBeans);
        rvList.setAdapter(practiseHistoryAdapter);
        // Only child clicks matter here. The position indexes practiseHistoryBeans, which matches
        // the adapter's data because both are the same list.
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (view.getId() == R.id.btn_modify) {
                    Bundle bundle = new Bundle();
                    // The bean is passed under "practise", the key the edit screen reads, so it
                    // has to stay Serializable.
                    bundle.putSerializable("practise", practiseHistoryBeans.get(position));
                    StartActivityUtil.startActivity(PractiseHistoryListActivity.this, PractiseHistoryActivity.class, bundle);
                }
                if (view.getId() == R.id.btn_delete) {
                    // Uses a fresh model instance rather than practiseHistoryModel. On success it
                    // sends the same broadcast code 5 as the edit screen and then reloads the list
                    // from the server.
                    new PractiseHistoryModel(PractiseHistoryListActivity.this).delExperience(token, practiseHistoryBeans.get(position).work_id, new HttpOnNextListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(Object result) {
                            ToastUtil.showSuccessMsg("删除成功");
                            sendResumeChangeBroadcast(5);
                            updateList();
                        }

                        @Override
                        public void onFail(Object error) {
                            ToastUtil.showErrorMsg(error.toString());
                        }
                    });
                }

            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

            }
        });
        refresh.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh triggers a reload; onLoadMore is empty.
        refresh.setEnableLoadMore(false);
    }

    @OnClick({R.id.txt_back, R.id.txt_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_add:
                StartActivityUtil.startActivity(this, PractiseHistoryActivity.class);
                break;
        }
    }

    /**
     * Sends a request on each call. Overlapping refreshes each clear and refill the same list when
     * their responses arrive.
     */
    private void updateList() {
        practiseHistoryModel.getList(token, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {
                // Stops both indicators when the request ends, whether or not onNext has already
                // stopped them.
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onNext(Object result) {
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // Gson turns the result object back into JSON with nulls kept. org.json then reads
                // its "list" array, and Gson parses each element into a PractiseHistoryBean. For
                // example, {"list":[{...},{...}]} yields two beans. A result without a "list" key
                // throws JSONException, which is reported in a toast.
                GsonBuilder builder = new GsonBuilder();
                builder.serializeNulls();
                // Clearing happens before parsing, so a failure partway through leaves only the
                // beans parsed before it.
                practiseHistoryBeans.clear();
                try {
                    JSONArray list = new JSONObject(builder.create().toJson(result)).getJSONArray("list");
                    for (int i = 0; i < list.length(); i++) {
                        practiseHistoryBeans.add(builder.create().fromJson(list.getJSONObject(i).toString(), PractiseHistoryBean.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showErrorMsg(e.toString());
                }
                // Also after a parse error, so the rows follow the cleared list.
                practiseHistoryAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(Object error) {
                ToastUtil.showErrorMsg(error.toString());
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateList();
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        updateList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_practise_history_list;
    }
}
