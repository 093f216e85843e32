/*
 * Holds the advertising unit identifiers as public string constants; the class keeps no state and
 * defines no behaviour beyond these values.
 */
package com.jalrolio.chords.data;

public class AppData {

    public static final String AD_APP_ID = "YOUR_AD_APP_ID";
    public static final String AD_VIDEO_ID = "";
    public static final String AD_INTERSTITIAL_ID_1 = "YOUR_AD_INTERSTITIAL_ID";
    public static final String AD_INTERSTITIAL_ID_2 = "";//暂无
    public static final String AD_SPLASH_ID = "YOUR_AD_SPLASH_ID";
    public static final String AD_BANNER_ID = "YOUR_AD_BANNER_ID";

}
