/*
 * Holds the result of ApiService.getVideoDetails: a numeric code and a data object whose
 * search_lists holds one SearchListsBean per episode. Only getters exist, so these objects are
 * filled when the response is read, not built by hand.
 */
package com.jalrolio.xiuzcommonlibrary.bean;

import java.util.List;

/**
 * The back end's answer to getVideos: the episodes of one pid.
 */
public class VideoClassData {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This field is not initialised here, so it stays null unless the response supplies it;
         * check it before iterating.
         */
        private List<SearchListsBean> search_lists;

        public List<SearchListsBean> getSearch_lists() {
            return search_lists;
        }

        public static class SearchListsBean {
            private int id;
            private String vid;
            /**
             * Each episode carries its own vid, which is the key ApiService.getVideo takes,
             * alongside its pid.
             */
            private String pid;
            private String title;
            private String desc;
            private String badge;
            private int status;

            public int getId() {
                return id;
            }

            public String getVid() {
                return vid;
            }

            public String getPid() {
                return pid;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getBadge() {
                return badge;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
