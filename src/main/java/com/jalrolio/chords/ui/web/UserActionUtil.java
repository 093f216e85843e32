/*
 * Opens the web page screen for three legal documents: each method puts a page address and a title
 * into an Intent aimed at WebActivity, under the extras "url" and "name", and starts it from the
 * given Context.
 */
package com.jalrolio.chords.ui.web;

import android.content.Context;
import android.content.Intent;

public class UserActionUtil {

    /**
     * These constants are joined into the purchase-terms query string; the other two methods
     * repeat the app and company names as literal text in their addresses.
     */
    public static final String APP_NAME = "吉他调音";
    public static final String COMPANY_NAME = "示例软件工作室";
    public static final String VIP_CONTENT = "吉他调音，吉他曲谱教学，吉他自由弹唱等";
    public static final String VIP_JIANJIE = "多种会员，使用时长取决于您的购买选择。【非永久会员】 可自行进行选择续费，续费后会员时间将叠加；购买【永久会员】后，这一切都无需再付费。";

    /**
     * 跳转协议页
     */
    public static void goXieyiActivity(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url","http://www.policy-host.example/cut-video/app/generalPolicy/userAgreement1.html?appName=吉他调音&corporateName=示例软件工作室&bgColor=ffffff&fontColor=000000");
        intent.putExtra("name","用户协议");
        context.startActivity(intent);
    }

    /**
     * 跳转隐私政策
     */
    public static void goYinsiActivity(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url","http://www.policy-host.example/cut-video/app/generalPolicy/currencyPrivacyPolicy7.html?appName=吉他调音&corporateName=示例软件工作室&bgColor=ffffff&fontColor=000000");
        intent.putExtra("name","隐私政策");
        context.startActivity(intent);
    }

    /**
     * 跳转购买须知
     */
    public static void goXuzhiActivity(Context context) {
        Intent intent = new Intent(context, WebActivity.class);
        // Unlike the other two pages, this address adds the member content and description
        // constants and a contact number as further query parameters.
        intent.putExtra("url", "http://www.policy-host.example/cut-video/app/generalPolicy/purchaseInstructions.html?" +
                "appName=" + APP_NAME + "&corporateName=" + COMPANY_NAME
                + "&bgColor=ffffff&fontColor=000000&vipContent=" + VIP_CONTENT + "&vipDescribe=" + VIP_JIANJIE + "&qq=100000000");
        intent.putExtra("name", "会员协议与条款");
        context.startActivity(intent);
    }


}
