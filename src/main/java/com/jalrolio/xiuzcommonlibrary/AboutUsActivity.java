/*
 * Shows a static About screen. The launcher icon and version name come from intent extras, with
 * fallbacks to the default icon and "1.0", and the back button closes the screen.
 */
package com.jalrolio.xiuzcommonlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalrolio.xiuzcommonlibrary.utils.StatusBarUtil;

public class AboutUsActivity extends AppCompatActivity {
    public static final String LAUNCHRES = "launchres";
    public static final String VERSION_NAME = "version_nmae";
    private String versionName;
    private int icLaunchRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0);
        setContentView(R.layout.fragment_about);
        // Without the LAUNCHRES extra, the default launcher drawable is shown.
        icLaunchRes = getIntent().getIntExtra(LAUNCHRES, R.drawable.ic_launcher);
        versionName = getIntent().getStringExtra(VERSION_NAME);
        if(versionName == null){
            versionName = "1.0";
        }
        findViewById(R.id.left).setOnClickListener(view -> finish());
        ImageView img = findViewById(R.id.iv_ic_launch);
        img.setImageResource(icLaunchRes);
        TextView version = findViewById(R.id.tv_version);
        // The version string resource formats versionName into its text.
        version.setText(getString(R.string.version, versionName));
        TextView name = findViewById(R.id.tv_name);
        name.setText(getString(R.string.app_name));
    }

    /**
     * Only replaces the two fields. The views were already filled in onCreate, and nothing here
     * writes them again.
     */
    public void setData( int icLaunchRes ,String versionName) {
        this.icLaunchRes = icLaunchRes;
        this.versionName = versionName;
    }
}
