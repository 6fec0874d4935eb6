// Stand-in for the Xiaomi game SDK's MiCommplatform (not served here): only the members this app
// calls. There is no Xiaomi account or payment service here: login answers "cancelled" and a
// payment answers "not paid".
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {

    private static final int LOGIN_CANCELLED = -12;
    private static final int PAY_CANCELLED = -18004;

    private static final MiCommplatform INSTANCE = new MiCommplatform();

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener, int type, String tag, String ext) {
        // Answers at once, inside miLogin, where the SDK answers only after its login screen
        // closes.
        listener.finishLoginProcess(LOGIN_CANCELLED, null);
    }

    public void miUniPay(Activity activity, MiBuyInfo info, OnPayProcessListener listener) {
        listener.finishPayProcess(PAY_CANCELLED, "未支付");
    }
}
