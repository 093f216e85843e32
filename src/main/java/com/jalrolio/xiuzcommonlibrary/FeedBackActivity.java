/*
 * Gathers feedback text and confirms it. An empty box gives a hint toast. Otherwise a loading
 * dialog shows, and after one second a toast reports the upload and the screen closes.
 */
package com.jalrolio.xiuzcommonlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalrolio.xiuzcommonlibrary.utils.StatusBarUtil;
import com.jalrolio.xiuzcommonlibrary.utils.ToastUtil;

import me.leefeng.promptlibrary.PromptDialog;

public class FeedBackActivity extends AppCompatActivity {

    private PromptDialog mPromptDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, Color.TRANSPARENT, 0);
        setContentView(R.layout.fragment_feedback);
        findViewById(R.id.left).setOnClickListener(view -> finish());
        TextView right = findViewById(R.id.right);
        EditText edt = findViewById(R.id.edt_feedback);
        // The click listener uses mPromptDialog, which is created at the end of onCreate. That is
        // before any click can arrive.
        right.setOnClickListener(view -> {
            // Only fully empty text is refused, so whitespace alone is accepted.
            if(TextUtils.isEmpty(edt.getText())){
                Toast.makeText(this, getString(R.string.please_write_feedback), Toast.LENGTH_SHORT).show();
                return;
            }
            mPromptDialog.showLoading(getString(R.string.uploading));
            // Waits 1000 ms on the button's handler, then dismisses the dialog, shows the uploaded
            // toast and finishes.
            right.postDelayed(() -> {
                mPromptDialog.dismiss();
                ToastUtil.showToastShort(this, getString(R.string.up_loaded));
                finish();
            },1000);
        });
        mPromptDialog = new PromptDialog(this);
    }

}
