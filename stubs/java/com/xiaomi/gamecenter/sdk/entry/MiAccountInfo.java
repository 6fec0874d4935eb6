// Stand-in for the Xiaomi game SDK's account (not served here): the app reads none of it.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
}
