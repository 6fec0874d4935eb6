/*
 * Lists the user's school-experience records and lets the user open, add or delete them. The list
 * is reloaded from SchoolHistoryModel.getList on every onResume and on pull-to-refresh, so changes
 * made in SchoolHistoryActivity show up on return. Row buttons either open SchoolHistoryActivity
 * with that row's bean, or delete it through a model call followed by a reload. schoolHistoryBeans
 * is the one list shared by the adapter, the click handlers and the reload, which clears and
 * refills it in place.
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
import com.raltatro.misky.adapter.SchoolHistoryAdapter;
import com.raltatro.misky.bean.SchoolHistoryBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.model.SchoolHistoryModel;
import com.raltatro.misky.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolHistoryListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Final and refilled in place because the adapter holds this same list; swapping in a new list
     * would leave the adapter showing the old one. Click positions index straight into it.
     */
    private final List<SchoolHistoryBean> schoolHistoryBeans = new ArrayList<>();
    SchoolHistoryAdapter schoolHistoryAdapter;

    /**
     * Created in initEventAndData and used by every updateList call.
     */
    SchoolHistoryModel schoolHistoryModel;

    @Override
    protected int getLayout() {
        return R.layout.activity_school_history_list;
    }

    @Override
    protected void initEventAndData() {

        txtTitle.setText("在校经历");

        schoolHistoryModel = new SchoolHistoryModel(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        rvList.setLayoutManager(manager);

        schoolHistoryAdapter = new SchoolHistoryAdapter(R.layout.item_school_history, schoolHistoryBeans);

        rvList.setAdapter(schoolHistoryAdapter);
        // Tapping a whole row does nothing; only the modify and delete buttons inside a row react,
        // through onItemChildClick.
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (view.getId() == R.id.btn_modify) {
                    Bundle bundle = new Bundle();
                    // Passes the row's bean under "school", the key SchoolHistoryActivity reads to
                    // switch into edit mode.
                    bundle.putSerializable("school", schoolHistoryBeans.get(position));
                    StartActivityUtil.startActivity(SchoolHistoryListActivity.this, SchoolHistoryActivity.class, bundle);
                }
                if (view.getId() == R.id.btn_delete) {
                    SchoolHistoryModel schoolHistoryModel = new SchoolHistoryModel(SchoolHistoryListActivity.this);
                    // On success it shows a toast, sends the same code 4 the edit screen sends,
                    // and reloads the whole list instead of removing the row locally.
                    schoolHistoryModel.delEx(token, schoolHistoryBeans.get(position).school_id, new HttpOnNextListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onNext(Object obj) {
                            ToastUtil.showSuccessMsg("删除成功");
                            sendResumeChangeBroadcast(4);
                            updateList();
                        }

                        @Override
                        public void onFail(Object obj) {
                            ToastUtil.showErrorMsg(obj.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }
        });

        refresh.setOnRefreshLoadMoreListener(this);
        // getList takes no page argument, so load-more is turned off and onLoadMore stays empty.
        refresh.setEnableLoadMore(false);

    }

    @OnClick({R.id.txt_back, R.id.txt_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_add:
                // Started without a bundle, so SchoolHistoryActivity opens in create mode.
                StartActivityUtil.startActivity(this, SchoolHistoryActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateList();
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Serialises the response object back to JSON with Gson, reads its "list" array with org.json,
     * and maps each entry to a SchoolHistoryBean. Example: a response shaped as {"list":[a,b]}
     * leaves exactly two beans. A response with no "list" key throws JSONException, which leaves
     * the list empty and shows the error.
     */
    private void updateList() {
        schoolHistoryModel.getList(token, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object obj) {
                // The refresh indicator is stopped in the success, failure and completion
                // callbacks, so it ends whichever of them arrives.
                refresh.finishRefresh();
                refresh.finishLoadMore();

                GsonBuilder builder = new GsonBuilder();
                // serializeNulls keeps null fields as explicit nulls in the intermediate JSON.
                builder.serializeNulls();
                // Cleared before parsing so a reload never duplicates rows; if parsing fails
                // partway, the rows parsed so far remain.
                schoolHistoryBeans.clear();
                try {
                    JSONObject jsonObject = new JSONObject(builder.create().toJson(obj));
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        schoolHistoryBeans.add(builder.create().fromJson(jsonArray.getJSONObject(i).toString(), SchoolHistoryBean.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showErrorMsg(e.toString());
                }
                // Also after a parse error, so the rows follow the cleared list.
                schoolHistoryAdapter.notifyDataSetChanged();

            }

            // On failure the list is left untouched, so the previous rows stay visible.
            @Override
            public void onFail(Object obj) {
                ToastUtil.showErrorMsg(obj.toString());
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onComplete() {

                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        updateList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }
}
