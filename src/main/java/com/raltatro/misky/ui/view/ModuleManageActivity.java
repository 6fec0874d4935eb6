/*
 * Lets the user choose, order and rename the resume modules that are shown, then saves the choice
 * to the server. initEventAndData builds selectedModules from the default module map. It drops
 * modules whose content in Config.allUserInfoBean is empty, applies the saved titles and indexes,
 * and sorts the result. The grid list modules holds the same Module objects so removed entries can
 * be added back. Row buttons move, rename or delete entries in selectedModules, each followed by
 * updateView, and saveModule renumbers the list, writes it into Config.allUserInfoBean.moduleBean
 * and sends it through UserModuleModel.
 */
package com.raltatro.misky.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.dialog.ZDYDialog;
import com.common.net.listener.HttpOnNextListener;
import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.adapter.ModuleIndexAdapter;
import com.raltatro.misky.adapter.ModuleManageAdapter;
import com.raltatro.misky.bean.ModuleBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.model.UserModuleModel;
import com.raltatro.misky.util.ToastUtil;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class ModuleManageActivity extends BaseActivity {

    @BindView(R.id.txt_title)
    TextView tvTitle;
    @BindView(R.id.txt_right)
    TextView tvRight;

    @BindView(R.id.rv_modules)
    RecyclerView rvModules;
    /**
     * Items of the four-column grid, filled once with the same Module objects as selectedModules,
     * so it keeps the full set after entries are deleted from the list below.
     */
    List<ModuleBean.Module> modules = new ArrayList<>();

    @BindView(R.id.ll_modules)
    LinearLayout llModules;
    @BindView(R.id.ll_save)
    LinearLayout llSave;

    @BindView(R.id.rv_selected_modules)
    RecyclerView rvSelectedModules;
    /**
     * Ordered list the user edits; its order becomes each module's index in saveModule. It is
     * replaced once in initEventAndData, before the list adapter is created.
     */
    List<ModuleBean.Module> selectedModules = new ArrayList<>();

    boolean isSortMode = false;

    ModuleIndexAdapter moduleIndexAdapter;
    ModuleManageAdapter moduleManageAdapter;

    UserModuleModel userModuleModel;

    ZDYDialog confirmDialog;

    MaterialEditText etModuleName;

    /**
     * Index in selectedModules of the row whose rename dialog is open; the dialog's save button
     * writes the new title to that row.
     */
    int currentPosition;

    @Override
    protected void initEventAndData() {
        tvTitle.setText("模块管理");
        tvRight.setText("");

        userModuleModel = new UserModuleModel(this);

        List<ModuleBean.Module> defaultModules = ModuleBean.getDefaultModules();
        // Modules are removed from the map, not the list, so only the map's values reach
        // selectedModules; the list just supplies the keys to check.
        HashMap<String, ModuleBean.Module> defaultModuleMap = ModuleBean.getDefaultModuleMap();

        // Drop modules the user has no content for
        defaultModules.forEach(m -> {
            // A module is kept only if its content exists: a null or empty list, or a null or
            // empty text field, removes it. Skill and honor also need a non-empty list besides
            // their text. Keys with no case here stay in the map.
            switch (m.key) {
                case "school_history":
                    if (Config.allUserInfoBean.schoolHistoryBeans == null ||
                            Config.allUserInfoBean.schoolHistoryBeans.isEmpty()) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "custom":
                    if (Config.allUserInfoBean.customBean == null ||
                            StringUtils.isEmpty(Config.allUserInfoBean.customBean.content)) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "custom2":
                    if (Config.allUserInfoBean.customBean2 == null ||
                            StringUtils.isEmpty(Config.allUserInfoBean.customBean2.content)) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "custom3":
                    if (Config.allUserInfoBean.customBean3 == null ||
                            StringUtils.isEmpty(Config.allUserInfoBean.customBean3.content)) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "education":
                    if (Config.allUserInfoBean.educationHistoryBeans == null ||
                            Config.allUserInfoBean.educationHistoryBeans.isEmpty()) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "work_history":
                    if (Config.allUserInfoBean.workHistoryBeans == null ||
                            Config.allUserInfoBean.workHistoryBeans.isEmpty()) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "project":
                    if (Config.allUserInfoBean.projectBeans == null ||
                            Config.allUserInfoBean.projectBeans.isEmpty()) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "skill":
                    if (Config.allUserInfoBean.skillBean == null ||
                            StringUtils.isEmpty(Config.allUserInfoBean.skillBean.skill_str) ||
                            Config.allUserInfoBean.skillBean.list.isEmpty()) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "honor":
                    if (Config.allUserInfoBean.honorBean == null ||
                            StringUtils.isEmpty(Config.allUserInfoBean.honorBean.honor_str) ||
                            Config.allUserInfoBean.honorBean.list.isEmpty()) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "hobby":
                    if (Config.allUserInfoBean.hobbyBean == null ||
                            StringUtils.isEmpty(Config.allUserInfoBean.hobbyBean.hobby_str)) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "self_comment":
                    if (Config.allUserInfoBean.commentBean == null ||
                            StringUtils.isEmpty(Config.allUserInfoBean.commentBean.content)) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "practise_history":
                    if (Config.allUserInfoBean.practiseHistoryBeans == null ||
                            Config.allUserInfoBean.practiseHistoryBeans.isEmpty()) {
                        defaultModuleMap.remove(m.key);
                    }
                    break;
                case "job_intention":
                    // Removed whatever the user's data, so job_intention never appears on this
                    // screen.
                    defaultModuleMap.remove(m.key);
                    break;
            }
        });

        // Saved modules override the title and index of the matching kept module; saved keys that
        // were filtered out above are skipped.
        Config.allUserInfoBean.moduleBean.modules.forEach(m -> {
            if (defaultModuleMap.containsKey(m.key)) {
                Objects.requireNonNull(defaultModuleMap.get(m.key)).title = m.title;
                Objects.requireNonNull(defaultModuleMap.get(m.key)).index = m.index;
            }
        });
        selectedModules = new ArrayList<>(defaultModuleMap.values());
        // Sorted by index, with ties broken by key; e.g. modules with indexes 3, 2 and 3 come out
        // as the index 2 module first, then the two index 3 modules in key order.
        selectedModules.sort(Comparator.comparing(ModuleBean.Module::getIndex).thenComparing(ModuleBean.Module::getKey));
        // The grid offers the same modules, so one taken out of the list can be added back.
        modules.addAll(selectedModules);

        initBottomDialog(R.layout.dialog_module_name);

        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rvModules.setLayoutManager(manager);
        moduleIndexAdapter = new ModuleIndexAdapter(R.layout.item_module_index, modules);
        rvModules.setAdapter(moduleIndexAdapter);
        // Tapping a grid item appends it only if no selected module has the same key, so a module
        // cannot be listed twice; the grid's own object is what gets added.
        moduleIndexAdapter.setOnItemClickListener((adapter, view, position) -> {
            ModuleBean.Module module = modules.get(position);

            List<String> selectedKeys = new ArrayList<>();
            selectedModules.forEach(m -> selectedKeys.add(m.key));
            if (!selectedKeys.contains(module.key)) {
                selectedModules.add(module);
                updateView();
            }
        });

        rvSelectedModules.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Built after selectedModules was rebuilt above, so it is handed the final list object.
        moduleManageAdapter = new ModuleManageAdapter(this, selectedModules);
        rvSelectedModules.setAdapter(moduleManageAdapter);
        moduleManageAdapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()) {
                case R.id.iv_edit:
                    // Remember the row so the dialog's save writes to it, and prefill the field
                    // with the row's current title.
                    currentPosition = position;
                    etModuleName.setText(selectedModules.get(position).title);
                    showBottomDialog();
                    break;
                case R.id.iv_up:
                    // Up on the first row and down on the last row do not swap; e.g. up on row 2
                    // swaps rows 2 and 1.
                    if (position >= 1) {
                        Collections.swap(selectedModules, position, position - 1);
                    }
                    updateView();
                    break;
                case R.id.iv_down:
                    if (position != selectedModules.size() - 1) {
                        Collections.swap(selectedModules, position, position + 1);
                    }
                    updateView();
                    break;
                case R.id.iv_delete:
                    confirmDialog = new ZDYDialog(this, "操作提示", "确定要删除该模块?", "取消",
                            v -> confirmDialog.dismiss(),
                            "确定", v -> {
                        confirmDialog.dismiss();
                        // position is the row tapped when the delete icon was pressed; it is
                        // removed only after the user confirms.
                        selectedModules.remove(position);
                        updateView();
                    });
                    confirmDialog.show();
                    break;
            }
        });
    }

    /**
     * Redraws the whole selected list after any change to selectedModules.
     */
    private void updateView() {
        moduleManageAdapter.notifyDataSetChanged();
    }

    /**
     * Wires the rename dialog: keeps its et_name field for the edit handler and, on save, writes
     * the text to the module at currentPosition, closes the dialog and keyboard, and refreshes the
     * list. The Module objects are shared with the grid list, so the grid's object gets the new
     * title too.
     */
    @Override
    protected void initBottomEvents(View view) {
        etModuleName = view.findViewById(R.id.et_name);

        view.findViewById(R.id.txt_save).setOnClickListener(v -> {
            // A null Editable throws here rather than writing a null title.
            selectedModules.get(currentPosition).title = Objects.requireNonNull(etModuleName.getText()).toString();
            bottomDialog.dismiss();
            hideSoftKeyboard(ModuleManageActivity.this);
            updateView();
        });
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_module_manage;
    }

    /**
     * txt_back closes the screen without saving; txt_save sends the current list.
     */
    @OnClick({R.id.txt_back, R.id.txt_right, R.id.txt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_save:
                saveModule();
                break;
        }
    }

    /**
     * Renumbers selectedModules by position starting at 2, e.g. three modules get indexes 2, 3 and
     * 4. It replaces the config module list before the request, so the in-memory config holds the
     * new order even if the request fails.
     */
    private void saveModule() {
        Config.allUserInfoBean.moduleBean.modules.clear();
        for (int i = 0; i < selectedModules.size(); i++) {
            selectedModules.get(i).index = i + 2;
        }
        Config.allUserInfoBean.moduleBean.modules.addAll(selectedModules);
        userModuleModel.saveUserModule(token, Config.allUserInfoBean.moduleBean, new HttpOnNextListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Object o) {
                // On success other screens are told through the broadcast with code 13 and this
                // screen closes.
                sendResumeChangeBroadcast(13);
                finish();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFail(Object o) {
                // On failure the error is shown and the screen stays open with the edits kept.
                ToastUtil.showErrorMsg(o.toString());
            }
        });
    }
}
