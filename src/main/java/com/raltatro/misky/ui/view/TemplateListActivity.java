/*
 * Shows resume templates in a grid and records the user's choice in Config.SELECT_TEMPLATE_ID.
 * initEventAndData builds one model per id in templateSorts, in that display order, and takes each
 * image from the mipmap resource named bimg plus the id. Tapping a cell marks it as the only
 * selected model and refreshes the adapter. The ResumeView callbacks have empty bodies, and no
 * presenter is created.
 */
package com.raltatro.misky.ui.view;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.adapter.TemplateItemViewAdapter;
import com.raltatro.misky.bean.AllUserInfoBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.contract.ResumeContract;
import com.raltatro.misky.ui.model.TemplateItemModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TemplateListActivity extends BaseActivity implements ResumeContract.ResumeView {

    /**
     * Ids are listed in display order, not numeric order. Each id needs a matching bimg mipmap,
     * for example 14 loads bimg14.
     */
    private final List<Integer> templateSorts = new ArrayList<>(
            Arrays.asList(
                    1,14,19,5,4,3,22,7,18,23,21,6,2,27,25,20,24,12,28,26,9,17,29,8,
                    30,13,16,15,11,10,31,32,33,34,35,36,37,38,39,40
            )
    );

    @Override
    protected int getLayout() {
        return R.layout.activity_template_list;
    }

    @BindView(R.id.txt_title)
    TextView title;

    @BindView(R.id.gv_templates)
    GridView gvTemplates;

    private List<TemplateItemModel> templates;
    private TemplateItemViewAdapter adapter;

    @OnClick({R.id.txt_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.txt_back) {
            finish();
        }
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        title.setText("应用模板");
        templates = new ArrayList<>();
        // Every model starts unselected, so nothing is highlighted until the first tap, even if
        // Config already holds an id.
        templateSorts.forEach(i -> {
            TemplateItemModel model = new TemplateItemModel();
            model.setSelected(false);
            model.setId(i + "");
            model.setImage(getResources().getIdentifier("bimg" + i, "mipmap", getPackageName()));
            templates.add(model);
        });

        adapter = new TemplateItemViewAdapter(this, templates);
        gvTemplates.setAdapter(adapter);
        gvTemplates.setOnItemClickListener((adapterView, view, index, l) -> {
            // Clicks whose view id is btn_select_template are ignored here and leave the selection
            // unchanged.
            if (view.getId() != R.id.btn_select_template) {
                for (int i = 0; i < templates.size(); i++) {
                    // Setting each flag from index == i clears the previous choice, which keeps at
                    // most one model selected.
                    templates.get(i).setSelected(index == i);
                }
                adapter.notifyDataSetChanged();
                Config.SELECT_TEMPLATE_ID = templates.get(index).getId();
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showAllUserInfo(AllUserInfoBean bean) {

    }

    @Override
    public void showChargeVip() {

    }

    @Override
    public void addDownTimesSuccess() {

    }

    @Override
    public void getDownTimes(String message) {

    }

    @Override
    public void errorMsg(String msg) {

    }
}
