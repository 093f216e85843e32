/*
 * Stand-in for the maker's app-update service (an outside server that can't be had here): it always reports that
 * no newer version exists.
 */
package com.zaltabex.libbasecoreui.update;

import android.content.Context;

public class AppUpdateChecker {
    public static boolean hasNewVersion(Context context) {
        return false;
    }
}
