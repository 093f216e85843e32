package com.jalrolio.xiuzcommonlibrary.bean;

/**
 * One lesson series: its title, the pid its episodes are fetched by, and the cover picture shown for it.
 */
public class VideoClass {
    private final String itemNameStr;
    private final String pid;
    /**
     * Stays 0 until setPicResid is called; the other fields are fixed at construction.
     */
    private int picResid;

    public VideoClass(String itemNameStr, String pid) {
        this.itemNameStr = itemNameStr;
        this.pid = pid;
    }

    public String getItemNameStr() {
        return itemNameStr;
    }

    public String getPid() {
        return pid;
    }

    public int getPicResid() {
        return picResid;
    }

    public void setPicResid(int picResid) {
        this.picResid = picResid;
    }
}
