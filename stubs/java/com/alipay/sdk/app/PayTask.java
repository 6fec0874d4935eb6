// Stand-in for Alipay's PayTask (alipaysdk-android). The served AAR is not used: under Robolectric
// its payV2 answers "重复请求" only because the fake clock is under its 3-second guard, and past it
// the SDK reaches for Alipay's gateway. There is no Alipay here, so a payment answers "not paid",
// unless a test has called payNext.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static boolean paidNext;

    public PayTask(Activity activity) {
    }

    /** For a test: the next payment answers 9000 (paid) once. */
    public static void payNext() {
        paidNext = true;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        boolean paid = paidNext;
        paidNext = false;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "支付成功" : "未支付：这里没有支付宝");
        result.put("result", "");
        return result;
    }
}
