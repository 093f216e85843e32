package com.jalrolio.xiuzcommonlibrary.bean;

/**
 * The back end's answer to getVideoUrl: data is the episode's stream address.
 */
public class VideoClassDetail {
    private int code;
    /**
     * Null when the body carries no data.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
