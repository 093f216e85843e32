/*
 * A per-episode row stored through LitePal, which this class extends. It holds flags for collect,
 * record and download along with the episode's badge, title, vid, watchNum and pid. Of these, only
 * collect has a getter, and only collect and record can change after construction.
 */
package com.jalrolio.xiuzcommonlibrary.bean;

import org.litepal.LitePalSupport;

/**
 * What the user did with one episode: starred it (collect) or watched it (record).
 */
public class VideoRecord extends LitePalSupport {
    private boolean collect;
    private boolean record;
    private boolean download;
    private String badge;
    private String title;
    private String vid;
    private int watchNum;
    private String pid;

    /**
     * The no-argument constructor leaves every field at its default.
     */
    public VideoRecord() {
    }

    public VideoRecord(boolean collect, boolean record, boolean download, String badge, String title, String vid,
                       int watchNum, String pid) {
        this.collect = collect;
        this.record = record;
        this.download = download;
        this.badge = badge;
        this.title = title;
        this.vid = vid;
        this.watchNum = watchNum;
        this.pid = pid;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }
}
