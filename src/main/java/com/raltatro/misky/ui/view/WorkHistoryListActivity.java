/*
 * Lists the user's work-history entries and keeps them in sync with the server by reloading in
 * onResume and on pull-to-refresh. "Add" opens the detail screen with no extras, which puts it in
 * create mode. An item's modify button opens the same screen with the entry under "work". Its
 * delete button calls the model directly and reloads on success. Load-more is turned off, so the
 * whole list arrives in one request.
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
import com.raltatro.misky.adapter.WorkHistoryAdapter;
import com.raltatro.misky.bean.WorkHistoryBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.model.WorkHistoryModel;
import com.raltatro.misky.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkHistoryListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Built once here and used by updateList. Item deletes create their own model instance.
     */
    WorkHistoryModel workHistoryModel;

    /**
     * The adapter is given this very list, so updateList must clear and refill it in place.
     * Assigning a new list would leave the adapter showing the old one.
     */
    private final List<WorkHistoryBean> workHistoryBeans = new ArrayList<>();
    WorkHistoryAdapter workHistoryAdapter;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("工作经历");
        workHistoryModel = new WorkHistoryModel(this);
        LinearLayoutManager workHistoryLm = new LinearLayoutManager(this);
        workHistoryLm.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(workHistoryLm);
        workHistoryAdapter = new WorkHistoryAdapter(R.layout.item_work_history, workHistoryBeans);
        rvList.setAdapter(workHistoryAdapter);
        // position indexes workHistoryBeans, the list the adapter draws from. The branch is chosen
        // by the id of the child view that was tapped.
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (view.getId() == R.id.btn_modify) {
                    Bundle bundle = new Bundle();
                    // The detail screen reads this back under "work".
                    bundle.putSerializable("work", workHistoryBeans.get(position));
                    // No result is awaited. onResume reloads the list when this screen returns,
                    // which picks up any edit.
                    StartActivityUtil.startActivity(WorkHistoryListActivity.this, WorkHistoryActivity.class, bundle);
                }
                if (view.getId() == R.id.btn_delete) {
                    // A successful delete shows a toast, sends the same code 6 broadcast as the
                    // detail screen and reloads. A failure shows the failure object's text.
                    new WorkHistoryModel(WorkHistoryListActivity.this).delExperience(token, workHistoryBeans.get(position).work_id, new HttpOnNextListener() {
                        @Override
                        public void onNext(Object o) {
                            ToastUtil.showSuccessMsg("删除成功");
                            sendResumeChangeBroadcast(6);
                            updateList();
                        }

                        @Override
                        public void onFail(Object o) {
                            ToastUtil.showErrorMsg(o.toString());
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onStart() {

                        }
                    });
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });
        refresh.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is active, and onLoadMore is left empty.
        refresh.setEnableLoadMore(false);
    }

    @Override
    protected void createPresenter() {

    }

    @OnClick({R.id.txt_back, R.id.txt_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_add:
                // With no bundle, the detail screen's bean stays null and saving there adds a new
                // entry.
                StartActivityUtil.startActivity(this, WorkHistoryActivity.class);
                break;
            case R.id.txt_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_history_list;
    }

    private void updateList() {
        // The success path stops the refresh indicators before parsing, so they stop even if
        // parsing fails.
        workHistoryModel.getList(token, new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                refresh.finishRefresh();
                refresh.finishLoadMore();
                GsonBuilder gsonBuilder = new GsonBuilder();//创建gsonBuilder
                gsonBuilder.serializeNulls();//序列化null
                // The list is cleared before parsing so that repeated reloads, one per resume, do
                // not duplicate rows.
                workHistoryBeans.clear();
                JSONObject jsonObject = null;
                try {
                    // The response object is turned into JSON text with Gson, then read with
                    // org.json to reach its "list" array. Each element is turned back into a
                    // WorkHistoryBean, so a "list" of two objects gives two beans. If "list" is
                    // missing, getJSONArray throws, a toast shows, and the list stays empty.
                    jsonObject = new JSONObject(gsonBuilder.create().toJson(o));
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        workHistoryBeans.add(gsonBuilder.create().fromJson(jsonArray.getJSONObject(i).toString(), WorkHistoryBean.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showErrorMsg(e.toString());
                }
                // Also after a parse error, so the rows follow the cleared list.
                workHistoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Object o) {
                ToastUtil.showErrorMsg(o.toString());
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            // The indicators are stopped here as well as in onNext and onFail.
            @Override
            public void onComplete() {
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onStart() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume: the first time the screen is shown, and on return from the detail
        // screen after an add or edit.
        updateList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh runs the same full reload as onResume.
        updateList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
