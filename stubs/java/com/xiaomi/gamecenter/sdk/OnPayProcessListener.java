// Stand-in for the Xiaomi game SDK's payment callback (not served here).
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int code, String msg);
}
