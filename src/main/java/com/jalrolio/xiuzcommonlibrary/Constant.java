/*
 * Holds the shared keys for intent extras, preferences and fragment tags, and a ServiceType
 * annotation whose two int values pick which legal text ServiceTipActivity shows.
 */
package com.jalrolio.xiuzcommonlibrary;

public class Constant {
        public static final String SERVICE_TYPE = "service_type" ;
        /**
         * Fragment tag that BaseActivity uses to find a restored terms dialog.
         */
        public static final String TIPDIALOG = "tipdialog";
        public static final String LAUNCH_SHOW = "launch_show";
        public static final String VIDEO_TAG = "video_tag";
        public static final String VIDEO_TYPE = "video_type" ;
        public static final String VIDEO = "video" ;
        public static final String VIDEO_LIST = "video_list" ;

    /**
     * Its members are implicit int constants. ServiceTipActivity treats any value other than
     * USER_AGREEMENT as the privacy policy.
     */
    public @interface ServiceType { // 声明注解类型
        // 定义注解的常量值
        int USER_AGREEMENT = 0x0001;//用户协议
        int PRIVACY_POLICY = 0x0002;//隐私政策
    }
}
