/*
 * Base for the app's screens. onCreate sets the layout when getLayout is non-zero, binds views
 * with ButterKnife, reads the stored token, makes a loading dialog, then calls createPresenter and
 * initEventAndData in that order. Helpers build and show a bottom dialog, send a local broadcast
 * about resume changes, hide the keyboard and tint the status bar.
 */
package com.raltatro.misky.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.common.net.mywidget.LoadingDialog;
import com.common.util.SPUtils;
import com.raltatro.misky.R;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds its views, reads the stored token, makes the
 * presenter, then lets the screen start.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {

    protected P mPresenter;
    protected Context mContext;
    protected String token;
    protected LoadingDialog loadingDialog;
    protected Dialog bottomDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayout() != 0) {
            setContentView(getLayout());
        }
        // Binding runs after setContentView so the views exist to be found.
        ButterKnife.bind(this);
        mContext = this;
        // The token is read once, when the screen is created, so a token stored by a later login
        // is seen only by screens created after it.
        token = SPUtils.getString(this, "token", "");
        loadingDialog = new LoadingDialog(this);
        // The presenter is made before initEventAndData so the screen's start-up code can already
        // use it.
        createPresenter();
        initEventAndData();
    }

    protected abstract int getLayout();

    protected abstract void createPresenter();

    protected abstract void initEventAndData();

    /**
     * Tells the open screens which part of the resume changed.
     */
    protected void sendResumeChangeBroadcast(int type) {
        // Only receivers registered with LocalBroadcastManager for the "resume_changed" action get
        // this; change_type carries the type.
        Intent intent = new Intent("resume_changed");
        intent.putExtra("change_type", type);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Makes a dialog at the bottom of the screen from the layout; initBottomEvents wires its views.
     */
    protected void initBottomDialog(@LayoutRes int layout) {
        View view = View.inflate(this, layout, null);
        bottomDialog = new Dialog(this, R.style.MyDialogStyle);
        bottomDialog.setContentView(view);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width with content height makes the dialog span the bottom edge of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initBottomEvents(view);
    }

    protected void initBottomEvents(View view) {
    }

    protected void showBottomDialog() {
        // initBottomDialog must have run first, or bottomDialog is still null.
        bottomDialog.show();
    }

    protected void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    protected void setStatusBarColor(Activity activity, @ColorRes int color) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, color));
    }

    protected String getRealPathFromURI(Context context, Uri uri) {
        return uri.getPath();
    }
}
