/*
 * Stand-in for the maker's user module (see UserModuleStandIn.java): a plain screen that says sign-in and VIP
 * purchase are not offered here. It signs nobody in and sells nothing.
 */
package com.zaltabex.module_user;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UserModuleStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText("登录 / 开通会员");
        title.setTextSize(20);
        TextView message = new TextView(this);
        message.setText("此版本不提供登录和会员服务");
        message.setPadding(0, 24, 0, 24);
        Button close = new Button(this);
        close.setText("返回");
        close.setOnClickListener(v -> finish());
        layout.addView(title);
        layout.addView(message);
        layout.addView(close);
        setContentView(layout);
    }
}
