/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.callback.FileCallback (library not served by Maven Central).
 */
package com.lzy.okgo.callback;

import android.content.Context;
import android.os.Environment;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Saves the body to destFileDir/destFileName and hands over that File, reporting downloadProgress
 * on the main thread as it goes (at most every 100 ms, and once at the end). Without a directory,
 * the app's external "Download" files folder is used (else external storage/download); without a
 * name, the last segment of the request URL.
 */
public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback() {
        this(null, null);
    }

    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = new File(destFileDir != null ? destFileDir : defaultDir());
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, destFileName != null ? destFileName : nameFromUrl(response));
        try (ResponseBody body = response.body()) {
            if (body == null) throw new IOException("empty response body");
            long total = body.contentLength();
            long done = 0;
            long lastReport = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = SystemClock.uptimeMillis();
                    if (now - lastReport >= 100) {
                        lastReport = now;
                        report(done, total);
                    }
                }
            }
            report(done, total > 0 ? total : done);
        } catch (Throwable t) {
            file.delete();
            throw t;
        }
        return file;
    }

    private void report(long done, long total) {
        final Progress progress = new Progress(done, total);
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(progress));
    }

    private static String defaultDir() {
        Context context = OkGo.getInstance().getContext();
        File dir = context == null ? null : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = new File(Environment.getExternalStorageDirectory(), "download");
        return dir.getAbsolutePath();
    }

    private static String nameFromUrl(okhttp3.Response response) {
        List<String> segments = response.request().url().pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return last.isEmpty() ? "download_" + System.currentTimeMillis() : last;
    }
}
