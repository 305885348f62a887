/*
 * Stand-in for ThinDownloadManager's com.thin.downloadmanager.ThinDownloadManager
 * (com.mani:ThinDownloadManager, not served by Maven Central): downloads over OkHttp 3 into the
 * request's destination file, reporting progress / completion / failure on the main thread.
 */
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Each add enqueues an OkHttp call at once, under an id from a process-wide counter, and keeps it
 * in calls until its callback ends so cancel can find it; save streams the body into the
 * destination file and deletes a partial file on error, and a cancelled call posts no completion
 * and no failure for an I/O error.
 */
public class ThinDownloadManager {

    /** Error code for network and file errors (HTTP refusals report the status code). */
    public static final int ERROR_DOWNLOAD_FAILED = 1;

    private static final AtomicInteger ids = new AtomicInteger();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Call> calls = new ConcurrentHashMap<>();

    /** Starts the download at once; returns its id. A cancelled download reports nothing more. */
    public int add(DownloadRequest request) {
        final int id = ids.incrementAndGet();
        request.downloadId = id;
        Call call = client.newCall(new Request.Builder().url(request.getUri().toString()).build());
        calls.put(id, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                calls.remove(id);
                if (!call.isCanceled()) failed(request, ERROR_DOWNLOAD_FAILED, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        failed(request, response.code(), "HTTP " + response.code() + " " + response.message());
                        return;
                    }
                    save(request, body, call);
                } catch (IOException e) {
                    if (!call.isCanceled()) failed(request, ERROR_DOWNLOAD_FAILED, String.valueOf(e.getMessage()));
                } finally {
                    calls.remove(id);
                }
            }
        });
        return id;
    }

    /** Returns 1 when a running download was cancelled, else 0. */
    public int cancel(int downloadId) {
        Call call = calls.remove(downloadId);
        if (call == null) return 0;
        call.cancel();
        return 1;
    }

    public void cancelAll() {
        for (Integer id : calls.keySet()) cancel(id);
    }

    public void release() {
        cancelAll();
    }

    private void save(DownloadRequest request, ResponseBody body, Call call) throws IOException {
        if (request.getDestinationURI() == null || request.getDestinationURI().getPath() == null) {
            throw new IOException("no destination file set");
        }
        File file = new File(request.getDestinationURI().getPath());
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        long lastBytes = 0;
        boolean ok = false;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                // with a known size at each new percent, else every 256 KB
                int percent = total > 0 ? (int) (done * 100 / total) : -1;
                if (total > 0 ? percent != lastPercent : done - lastBytes >= 256 * 1024) {
                    lastPercent = percent;
                    lastBytes = done;
                    long d = done;
                    main.post(() -> notifyProgress(request, total, d, percent));
                }
            }
            ok = true;
        } finally {
            if (!ok) file.delete();
        }
        if (call.isCanceled()) return;
        DownloadStatusListenerV1 l = request.getStatusListener();
        if (l != null) main.post(() -> l.onDownloadComplete(request));
    }

    private static void notifyProgress(DownloadRequest request, long total, long done, int percent) {
        DownloadStatusListenerV1 l = request.getStatusListener();
        if (l != null) l.onProgress(request, total, done, percent);
    }

    private void failed(DownloadRequest request, int code, String message) {
        DownloadStatusListenerV1 l = request.getStatusListener();
        if (l != null) main.post(() -> l.onDownloadFailed(request, code, message));
    }
}
