/*
 * Stand-in for the AndroidVideoCache library (not served by the package registries): a small working replacement.
 * getProxyUrl(url) answers the cached file once a complete copy of that address is in the cache folder; until then
 * it answers the address itself and fills the cache in the background.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final Set<String> filling = new HashSet<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private HttpProxyCacheServer(File cacheRoot) {
        this.cacheRoot = cacheRoot;
    }

    public String getProxyUrl(String url) {
        File cached = new File(cacheRoot, cacheName(url));
        if (cached.exists()) {
            return Uri.fromFile(cached).toString();
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            fill(url, cached);
        }
        // AndroidVideoCache would instead answer a local proxy address, through which the player's
        // own read fills the cache. Here the player reads the source directly while a separate
        // download fills it.
        return url;
    }

    private void fill(String url, File cached) {
        synchronized (filling) {
            if (!filling.add(url)) {
                return;
            }
        }
        executor.execute(() -> {
            File part = new File(cached.getPath() + ".download");
            try {
                cacheRoot.mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    connection.disconnect();
                }
                part.renameTo(cached);
            } catch (IOException e) {
                part.delete();
            } finally {
                synchronized (filling) {
                    filling.remove(url);
                }
            }
        });
    }

    private static String cacheName(String url) {
        String extension = "";
        String path = Uri.parse(url).getLastPathSegment();
        if (path != null && path.lastIndexOf('.') > 0) {
            extension = path.substring(path.lastIndexOf('.'));
        }
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes())) {
                name.append(String.format("%02x", b));
            }
            return name + extension;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private File cacheRoot;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot);
        }
    }
}
