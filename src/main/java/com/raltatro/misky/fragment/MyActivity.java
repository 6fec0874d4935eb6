/*
 * Sets up the résumé screen. It shows a MyFragment in fragment_container, adding a new one only
 * when the container does not already hold one. btn_ok opens IndexActivity, and btn_date flips the
 * static Config.order between "asc" and "desc" before calling the shown fragment's onResume. The
 * back arrow finishes the activity. A successful uCrop result is saved under the "urlpic" key and
 * announced through EventBus. The views are bound by MyActivity_ViewBinding, which also wires the
 * back arrow's click to onViewClicked.
 */
package com.raltatro.misky.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.event.MessageEvent;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.raltatro.misky.Config;
import com.raltatro.misky.R;
import com.raltatro.misky.ui.BaseActivity;
import com.yalantis.ucrop.UCrop;

import org.greenrobot.eventbus.EventBus;

public class MyActivity extends BaseActivity {

    @BindView(R.id.txt_back)
    TextView tvLeft;
    @BindView(R.id.txt_title)
    TextView tvTitle;
    @BindView(R.id.btn_date)
    Button btn_date;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    @Override
    protected int getLayout() {
        // Each of txt_back, txt_title, btn_date and fragment_container must exist in this layout,
        // because the binding looks every one up as required and throws if any is absent.
        return R.layout.activity_yl_commuity;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        tvTitle.setText("简历信息");
        // This instance is captured by the btn_date listener below, so the sort toggle refreshes
        // exactly the fragment shown here: the one restored after a recreation, or a new one.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The cast assumes that whatever sits in the container is a MyFragment; any other fragment
        // there would throw ClassCastException here.
        MyFragment myFragment = restored != null ? (MyFragment) restored : new MyFragment();
        // Adding only when nothing was restored keeps a recreated activity from stacking a second
        // fragment on top of the restored one.
        if (restored == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, myFragment).commit();
        }
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivityUtil.startActivity(MyActivity.this, IndexActivity.class);
            }
        });
        //切换排序方式并刷新列表
        findViewById(R.id.btn_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than "asc" counts as descending-to-be-flipped, so null or an
                // unexpected string becomes "asc". For example, "asc" becomes "desc", and then
                // "asc" again on the next tap.
                if ("asc".equals(Config.order)) {
                    Config.order = "desc";
                } else {
                    Config.order = "asc";
                }
                // Config.order is static, so the new value is visible to the fragment's onResume.
                // Whether the list changes depends on what that method does with it.
                myFragment.onResume();
            }
        });


    }

    @OnClick({R.id.txt_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled crops and results for other request codes fall through with no effect.
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = UCrop.getOutput(data);
                // The cropped image's Uri is kept as a string, so later readers of "urlpic" must
                // parse it back.
                SPUtils.put(this, "urlpic", resultUri.toString());
                // Posted on the default bus, so any registered subscriber to MessageEvent receives
                // it, on this activity or elsewhere.
                EventBus.getDefault().post(new MessageEvent("4"));
            }
        }
    }

}
