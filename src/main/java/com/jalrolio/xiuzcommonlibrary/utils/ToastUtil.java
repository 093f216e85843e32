/*
 * Shows text as a short toast, built from the application context instead of the caller's context.
 */
package com.jalrolio.xiuzcommonlibrary.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToastShort(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
