/*
 * Runs a screen of four clickable text views inside a fragment. initView inflates and binds the
 * layout, onResume shows or hides the third entry from a stored preference, and each click either
 * opens another activity or posts an event. The ButterKnife binding is created when the view is
 * built and released in onDestroyView.
 */
package com.raltatro.misky.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.event.MessageEvent;
import com.common.mvpbase.BaseFragment;
import com.common.util.SPUtils;
import com.common.util.StartActivityUtil;
import com.raltatro.misky.Constant;
import com.raltatro.misky.R;

import org.greenrobot.eventbus.EventBus;

public class IndexFragment extends BaseFragment {

    private Unbinder unbinder;

    private View view;

    private ImageView currentImg;
    private RelativeLayout rlType;

    @Override
    public void initPresenter() {
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_index2, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // The preference defaults to "1" when unset. Only the exact string "0" hides txt_three;
        // any other stored value shows it.
        String isShow = SPUtils.get(getContext(), Constant.SHOW_PIC2, "1").toString();

        if ("0".equals(isShow)) {
            view.findViewById(R.id.txt_three).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.txt_three).setVisibility(View.VISIBLE);
        }

    }

    private void initView() {
    }

    /**
     * These ids match the four listeners attached by the binding. txt_four opens no activity; it
     * posts MessageEvent("3") on the default EventBus for subscribers elsewhere.
     */
    @OnClick({R.id.txt_one, R.id.txt_two, R.id.txt_three, R.id.txt_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_one:
                StartActivityUtil.startActivity(getContext(), MyActivity.class);
                break;
            case R.id.txt_two:
                StartActivityUtil.startActivity(getContext(), IndexActivity.class);

                break;
            case R.id.txt_three:
                StartActivityUtil.startActivity(getContext(), HelpActivity.class);

                break;
            case R.id.txt_four:
                EventBus.getDefault().post(new MessageEvent("3"));
                break;
        }
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run once per view creation, because a second unbind() on the same binding throws.
        unbinder.unbind();
    }

}
