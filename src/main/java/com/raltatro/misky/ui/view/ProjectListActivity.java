/*
 * Shows the user's project-experience entries in a pull-to-refresh list and lets each entry be
 * edited or deleted. The list is fetched through ProjectModel.getList on every resume, on
 * pull-to-refresh and after a successful delete. The response's "list" array is parsed into
 * ProjectBean objects that replace the contents of projectBeans, the list given to the adapter.
 * Adding and editing both open ProjectActivity, and returning from it resumes this screen, which
 * fetches the list again.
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
import com.raltatro.misky.adapter.ProjectAdapter;
import com.raltatro.misky.bean.ProjectBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.model.ProjectModel;
import com.raltatro.misky.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    ProjectAdapter projectAdapter;
    ProjectModel projectModel;

    /**
     * Final, and only cleared and refilled in place, so every reload and every row lookup works on
     * the same list object that was handed to the adapter.
     */
    private final List<ProjectBean> projectBeans = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        txtTitle.setText("项目经历");
        projectModel = new ProjectModel(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        projectAdapter=new ProjectAdapter(R.layout.item_project,projectBeans);
        rvList.setAdapter(projectAdapter);
        // Taps on a row itself do nothing; only the modify and delete buttons inside a row act.
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (view.getId() == R.id.btn_modify) {
                    Bundle bundle = new Bundle();
                    // The position is used directly as an index into projectBeans. The whole bean
                    // travels as a Serializable under the key "project", so ProjectBean must stay
                    // Serializable for this to compile.
                    bundle.putSerializable("project",projectBeans.get(position));
                    StartActivityUtil.startActivity(ProjectListActivity.this, ProjectActivity.class,bundle);
                }
                if (view.getId() == R.id.btn_delete) {
                    // Deletes by the entry's project_id using the token field. The local list is
                    // changed only after onNext reports success, and then only by a full reload.
                    new ProjectModel(ProjectListActivity.this).delEx(token, projectBeans.get(position).project_id, new HttpOnNextListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(Object o) {
                            ToastUtil.showSuccessMsg("删除成功");
                            // Sends the change with code 12 through sendResumeChangeBroadcast,
                            // then reloads so the removed row disappears.
                            sendResumeChangeBroadcast(12);
                            updateList();
                        }

                        @Override
                        public void onFail(Object o) {
                            ToastUtil.showErrorMsg(o.toString());
                        }
                    });
                }
            }
        });
        refresh.setOnRefreshLoadMoreListener(this);
        // Load more is disabled and onLoadMore is empty, so the refresh view offers only the
        // pull-down reload.
        refresh.setEnableLoadMore(false);
    }

    @OnClick({R.id.txt_back, R.id.txt_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
           case R.id.txt_add:
                // Opens the form with no bundle, unlike the modify path, which passes the selected
                // bean.
                StartActivityUtil.startActivity(this,ProjectActivity.class);
                break;
            default:
                break;
        }
    }

    private void updateList() {
        // Every callback path (onNext, onFail and onComplete) calls finishRefresh and
        // finishLoadMore, so the pull indicator is stopped whichever way the request ends.
        projectModel.getList(token, new HttpOnNextListener() {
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
                final GsonBuilder gsonBuilder = new GsonBuilder();
                //实例化json解析对象
                gsonBuilder.serializeNulls();
                // The list is cleared before parsing, so a bad response never leaves old rows
                // mixed with new ones. For example, if the second of three entries is not a JSON
                // object, the loop adds one bean, throws, and one row is shown.
                projectBeans.clear();
                try {
                    //数据列表解析
                    JSONArray list = new JSONObject(gsonBuilder.create().toJson(o)).getJSONArray("list");
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject item = list.getJSONObject(i);
                        //通过反射机制自动将json解析成类

                        projectBeans.add(gsonBuilder.create().fromJson(item.toString(), ProjectBean.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showErrorMsg(e.toString());
                }
                // Also after a parse error, so the rows follow the cleared list.
                projectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Object o) {
                ToastUtil.showErrorMsg(o.toString());
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume is what brings the list up to date after the user returns from
        // ProjectActivity.
        updateList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
 updateList();
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_project_list;
    }
}
