/*
 * Stand-in for the maker's ad manager (an ad service, not rebuilt here): it loads and shows no ad.
 */
package com.sy.module_ad_switch_manager;

import android.app.Activity;

public class AdSwitchManger {
    public static void loadInteractionAd(boolean preload, boolean adSwitchOn, boolean isVip, Activity activity,
                                         String position) {
    }
}
