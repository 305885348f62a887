/*
 * Stand-in for ThinDownloadManager's com.thin.downloadmanager.DownloadStatusListenerV1
 * (com.mani:ThinDownloadManager, not served by Maven Central). Called on the main thread.
 */
package com.thin.downloadmanager;

public interface DownloadStatusListenerV1 {

    void onDownloadComplete(DownloadRequest downloadRequest);

    /** errorCode: the HTTP status for a refused request, else ThinDownloadManager.ERROR_DOWNLOAD_FAILED. */
    void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage);

    /** progress: percent done, or -1 while the total size is unknown. */
    void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress);
}
