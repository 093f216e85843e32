package com.jalrolio.xiuzcommonlibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.jalrolio.xiuzcommonlibrary.LoadThumbTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * The video cache folder and episode thumbnails kept in it.
 */
public class VideoUtil {

    public static String getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "video-cache");
        // Made on every call; a folder that already exists is left as it is.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static File getFile(Context context, String name) {
        return new File(getCacheDir(context), name);
    }

    /**
     * A frame of the video at url (an address or a file path), scaled to width x height when both are above 0;
     * null when no frame can be read.
     */
    public static Bitmap createVideoThumbnail(String url, int width, int height) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // Network addresses use the overload that takes request headers; an empty map
                // sends none.
                retriever.setDataSource(url, new HashMap<>());
            } else {
                retriever.setDataSource(url.startsWith("file://") ? url.substring("file://".length()) : url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            // A source that can't be opened or read ends here; the finally still releases the
            // retriever.
            return null;
        } finally {
            try {
                // A failing release is dropped, so it never replaces the frame or the null already
                // decided.
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
        if (bitmap != null && width > 0 && height > 0) {
            // Scaled to exactly width x height, ignoring aspect ratio; with 0 or less on either
            // side the frame keeps its own size.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        return bitmap;
    }

    public static void saveBitmap(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write that fails part way leaves no half-written file behind.
            file.delete();
        }
    }

    /**
     * Runs task to make the thumbnail of url into the cache file named path and puts it on imageView.
     */
    public static void loadBitmap(LoadThumbTask task, Context context, String url, ImageView imageView, int width,
                                  int height, String path) {
        // An AsyncTask runs only once, so a task already running or finished is left alone.
        if (task == null || task.getStatus() != AsyncTask.Status.PENDING) {
            return;
        }
        // Params go as strings in this order: url, cache file path, width, height. A null thumb
        // leaves the image view as it is.
        task.setOnResultListener(thumb -> {
            if (thumb != null) {
                imageView.setImageBitmap(thumb);
            }
        }).execute(url, getFile(context, path).getAbsolutePath(), String.valueOf(width), String.valueOf(height));
    }
}
