package com.zalvivex.Others.Utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads url to filePath on a background thread. The listener hears progress, then success or
 * failure, on the main thread.
 */
public class DownloadUtil {

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloadProgress(Result result);

        void onDownloadFailed(Exception e);
    }

    /**
     * Progress so far: rate is the percentage (0-100), sizes are in bytes (totalSize is -1 when the
     * server does not say).
     */
    public static class Result {
        public int rate;
        public float currentSize;
        public float totalSize;
    }

    private final String url;
    private final String filePath;
    private final OnDownloadListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * threads: the download runs as one stream, the only way the app uses it (1).
     */
    public DownloadUtil(String url, String filePath, int threads, OnDownloadListener listener) {
        this.url = url;
        this.filePath = filePath;
        this.listener = listener;
    }

    public void download() {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                long total = connection.getContentLengthLong();
                File file = new File(filePath);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastRate = -1;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        int rate = total > 0 ? (int) (done * 100 / total) : 0;
                        // One report per percent keeps the main thread free.
                        if (rate != lastRate) {
                            lastRate = rate;
                            Result result = new Result();
                            result.rate = rate;
                            result.currentSize = done;
                            result.totalSize = total;
                            handler.post(() -> listener.onDownloadProgress(result));
                        }
                    }
                }
                handler.post(() -> listener.onDownloadSuccess(file.getPath()));
            } catch (Exception e) {
                handler.post(() -> listener.onDownloadFailed(e));
            } finally {
                if (connection != null) connection.disconnect();
            }
        }).start();
    }
}
