/*
 * Makes a video thumbnail off the main thread, saves it to a file and hands the bitmap to an
 * optional listener on the main thread. Callers attach the listener with setOnResultListener
 * before running the task with four string arguments.
 */
package com.jalrolio.xiuzcommonlibrary;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.jalrolio.xiuzcommonlibrary.utils.VideoUtil;

import java.io.File;

public class LoadThumbTask extends AsyncTask<String, Void, Bitmap> {

    private static final String TAG = "LoadThumbTask";
    private OnResultListener mOnResultListener;

    @Override
    protected Bitmap doInBackground(String... strings) {
        Bitmap bitmap = VideoUtil.createVideoThumbnail(strings[0], Integer.parseInt(strings[2]), Integer.parseInt(strings[3]));
        File file = new File(strings[1]);
        VideoUtil.saveBitmap(bitmap, file);
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // Runs on the main thread. With no listener set, the bitmap is saved but not delivered.
        if (mOnResultListener != null) {
            mOnResultListener.onResult(bitmap);
        }
    }

    /**
     * Returns this so the listener can be chained before execute.
     */
    public LoadThumbTask setOnResultListener(OnResultListener onResultListener) {
        mOnResultListener = onResultListener;
        return this;
    }

    public interface OnResultListener {
        void onResult(Bitmap thumb);
    }
}
