package com.jalrolio.xiuzcommonlibrary.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look: dark mode gives light icons, light mode dark icons; setColor paints the bar, darkened by alpha
 * (0 keeps the colour, 255 makes it black).
 */
public class StatusBarUtil {

    public static void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Clears only the light-status-bar bit and keeps any other system UI flags already set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // The bar colour takes effect only when the window draws system bar backgrounds and the
        // status bar is not translucent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // keep is the share of each channel left. Alpha 51 gives 0.8, so red 200 becomes 160; the
        // colour's own alpha is kept as is.
        float keep = 1 - alpha / 255f;
        window.setStatusBarColor(Color.argb(Color.alpha(color), (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
    }
}
