/*
 * Stand-in for the UMeng analytics SDK (not served by the package registries): analytics is an outside service, so
 * init accepts the call and sends nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
