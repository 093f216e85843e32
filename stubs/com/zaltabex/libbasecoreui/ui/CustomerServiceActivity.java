/*
 * Stand-in for the maker's customer-service screen (an outside service): a plain contact screen.
 */
package com.zaltabex.libbasecoreui.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomerServiceActivity extends Activity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CustomerServiceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText("联系客服");
        title.setTextSize(20);
        TextView message = new TextView(this);
        message.setText("请在应用商店的应用详情页给我们留言");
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
