/*
 * Shows the user agreement or the privacy policy, chosen by the SERVICE_TYPE extra. The chosen
 * text has "***" replaced by the app name and "###" by the company name from extras.
 */
package com.jalrolio.xiuzcommonlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrolio.xiuzcommonlibrary.utils.StatusBarUtil;

public class ServiceTipActivity extends AppCompatActivity {
    public static final String APP_NAME = "app_name";
    public static final String COMPANY_NAME = "company_nmae";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0);
        setContentView(R.layout.fragment_service_tip);
        // Without the extra, the user agreement is shown.
        int serviceType = getIntent().getIntExtra(Constant.SERVICE_TYPE, Constant.ServiceType.USER_AGREEMENT);
        String appName = getIntent().getStringExtra(APP_NAME);
        String companyName = getIntent().getStringExtra(COMPANY_NAME);
        findViewById(R.id.left).setOnClickListener(view -> finish());
        TextView title = findViewById(R.id.title);
        // The title and the body use the same test, so any value other than USER_AGREEMENT shows
        // the privacy policy title and body together.
        title.setText(getString(serviceType == Constant.ServiceType.USER_AGREEMENT ? R.string.user_agreement : R.string.privacy_policy));
        String str = getString(serviceType == Constant.ServiceType.USER_AGREEMENT ? R.string.agreement : R.string.policy);
        // If APP_NAME or COMPANY_NAME is missing, the null extra makes replace throw and this
        // screen fails to open.
        str = str.replace("***", appName);
        str = str.replace("###", companyName);
        TextView content = findViewById(R.id.tv_content);
        content.setText(str);
    }


}
