/*
 * handleIntent in onCreate passes the incoming intent to this activity's onReq or onResp. Requests
 * are ignored.
 */
package com.raltatro.misky.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.common.util.SPUtils;
import com.raltatro.misky.ResumeApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat hands a payment's result to this activity. A paid result sets the "pay" flag that
 * OpenVipActivity reads when it comes back to the front; every response ends this activity.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResumeApplication.getIwxapi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a pay response with errCode 0, the SDK's success code, stores "pay". Cancelled or
        // failed payments leave the flag as it was.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == 0) {
            SPUtils.put(this, "pay", "1");
        }
        // finish runs for every response, so this screen does not linger after the result.
        finish();
    }
}
