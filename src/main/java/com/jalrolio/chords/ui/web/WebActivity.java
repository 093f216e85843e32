/*
 * Shows one web page in a WebView, with the title and URL taken from the launching intent's "name"
 * and "url" extras. onCreate builds a fixed JSON string into data, then configures the WebView and
 * starts the load. Each time a page finishes loading, the client writes that string into the
 * page's localStorage under 'privacyKey'. JavaScript is on only between onResume and onPause.
 */
package com.jalrolio.chords.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jalrolio.chords.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends Activity {
    TextView tvTitle;
    WebView web;
    /**
     * JSON built by initData and read by the page client after every page load. If building it
     * fails it stays null, and the string concatenation below turns that into the text null.
     */
    String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        web = findViewById(R.id.web);
        tvTitle = findViewById(R.id.title);
        findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Runs before any page load starts, so data is set by the time onPageFinished first reads
        // it.
        initData();

        // Uses cached resources whenever present, even stale ones, and goes to the network only on
        // a cache miss.
        web.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        web.getSettings().setDomStorageEnabled(true); // 开启 DOM storage API 功能
        web.getSettings().setBlockNetworkImage(false);
        String cacheDirPath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        web.getSettings().setDatabaseEnabled(true);
        String databasePath = getApplicationContext().getDir("db", Context.MODE_PRIVATE).getPath();
        web.getSettings().setDatabasePath(databasePath);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The same write in two forms: a plain script for evaluateJavascript and a
                // javascript: URL for older systems. data goes between single quotes, so the page
                // stores the JSON as text.
                String js = "window.localStorage.setItem('privacyKey','" + data + "');";
                String javascriptUrl = "javascript:(function(){ var localStorage = window.localStorage; localStorage.setItem('privacyKey','" + data + "') })()";
                // evaluateJavascript exists from KitKat (API 19) on; below that the script runs
                // through loadUrl and the page is then reloaded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    view.evaluateJavascript(js, null);
                } else {
                    view.loadUrl(javascriptUrl);
                    view.reload();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps every navigation inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }

        });
        Intent intent = getIntent();
        if (intent != null) {
            String name = intent.getStringExtra("name");
            tvTitle.setText(name);
            String url = intent.getStringExtra("url");
            web.loadUrl(url);
        }

    }

    /**
     * Puts five permission texts, at indexes 0 to 4, in a JSON array under the key
     * permissionDescription and stores the serialized object in data.
     */
    private void initData() {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonArray.put(0, "，我们需要获取访问您的手机相册、媒体库的授权，用于导入您需要进行编辑的照片、图片，上传您的账号头像等;如您不使用我们提供的上述服务，则可不提供此项授权，您也可以随时取消对我们访问您的手机相册的授权。");
            jsonArray.put(1, "，我们需要获取访问您的手机摄像头/相机的授权，用于您使用本款产品编辑时导入相册或图片等功能;如您不使用我们提供的上述服务，则可不提供此项授权，您也可以随时取消对我们访问您的手机摄像头/相机的授权。");
            jsonArray.put(2, "，我们需要获取访问您的手机存储的权限，用于您导出您制作文件到本地相册，存储您从本款产品导出的图片编辑、抠图等，无此项权限，本款产品软件将无法正常使用，如您不同意此项权限，请停止使用本款产品软件及其相关服务。");
            jsonArray.put(3, "，当您使用本款产品APP时，为保障您正常使用我们的功能，维护我们功能的正常运行，改进及优化我们的功能体验以及保障您的帐号安全，我们或第三方会收集您的电话权限和日志信息如下:包含:设备型号、操作系统、登陆lP地址、软件版本号、接入网络的方式、类型和状态、网络质量数据、操作日志、服务日志信息等。接入第三方SDK目录其中LinkedME SDK,已对个人信息进行匿名化技术处理，使得个人信息主体无法被识别，且处理后的信息不能被复原，请您放心使用。");
            jsonArray.put(4, "，我们需要获取访问您的手机录音的授权，用于您使用本款产品中的录音、音乐相册、照片电影、一键大片等功能;如您不使用我们提供的上述服务，则可不提供此项授权，您也可以随时取消对我们访问您的手机录音权限的授权。");
            jsonObject.put("permissionDescription", jsonArray);
            data = jsonObject.toString();
            System.out.println("data========="+data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turned on at every resume and off again in onPause.
        web.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        web.getSettings().setJavaScriptEnabled(false);
    }
}
