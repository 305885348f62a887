/*
 * download queues an APK download into the app's external files folder through one shared
 * ThinDownloadManager and reports status to the given listener. installApk turns the downloaded
 * file's URI into a FileProvider content URI and starts the system installer with read access
 * granted.
 */
package com.lorvotia.tormero.http.version;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;

/**
 * 安装包下载与安装
 */
public class VersionHelper {

    /**
     * Must match the authority of the FileProvider declared for the app, otherwise getUriForFile
     * throws IllegalArgumentException.
     */
    private static final String AUTHORITY = "com.lorvotia.tormero.fileprovider";
    private static ThinDownloadManager downloadManager;

    public static void download(Context context, String version, String apkUrl, DownloadStatusListenerV1 listener) {
        // Created on first use and kept in a static field, so every download goes into the same
        // queue.
        if (downloadManager == null) {
            downloadManager = new ThinDownloadManager();
        }
        // The file name carries the version; for example, version "abc" gives tormero-abc.apk
        // inside the app's external files folder.
        File apk = new File(context.getExternalFilesDir(null), "tormero-" + version + ".apk");
        DownloadRequest request = new DownloadRequest(Uri.parse(apkUrl))
                .setDestinationURI(Uri.fromFile(apk))
                .setStatusListener(listener);
        downloadManager.add(request);
    }

    public static void installApk(Context context, Uri apkUri) {
        // apkUri must be a file URI, such as the destination set in download, because only its
        // path is used to rebuild the File.
        Uri contentUri = FileProvider.getUriForFile(context, AUTHORITY, new File(apkUri.getPath()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        // READ_URI_PERMISSION lets the installer open the content URI; NEW_TASK allows starting it
        // from a non-Activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
