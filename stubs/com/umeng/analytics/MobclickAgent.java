/*
 * Stand-in for the UMeng analytics SDK (see UMConfigure.java): page collection is accepted and nothing is sent.
 */
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
