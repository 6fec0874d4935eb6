/*
 * A base for list screens that refresh themselves when another screen reports a resume change.
 * initEventAndData registers a local receiver for the resume_changed action, and onDestroy removes
 * it. A subclass sets receiverChangeType and overrides updateList. updateList then runs only for
 * broadcasts whose change_type extra equals that value.
 */
package com.raltatro.misky.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.raltatro.misky.ui.BaseActivity;

public class SuperListActivity extends BaseActivity {

    /**
     * The default 0 matches only broadcasts that carry change_type 0 explicitly.
     */
    protected int receiverChangeType = 0;

    /**
     * Registered in initEventAndData and unregistered in onDestroy.
     */
    private ResumeChangeReceiver resumeChangeReceiver;

    protected void updateList() {

    }

    @Override
    protected void initEventAndData() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ResumeChangeReceiver.RESUME_CHANGE);
        resumeChangeReceiver = new ResumeChangeReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(resumeChangeReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resumeChangeReceiver);
    }

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void createPresenter() {

    }

    class ResumeChangeReceiver extends BroadcastReceiver {
        public final static String RESUME_CHANGE = "resume_changed";

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra is treated as type 1, so it triggers updateList only
            // in a subclass that set type 1.
            if (intent.getIntExtra("change_type", 1) == receiverChangeType) {
                updateList();
            }
        }
    }
}
