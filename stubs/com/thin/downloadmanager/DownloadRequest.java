/*
 * Stand-in for ThinDownloadManager's com.thin.downloadmanager.DownloadRequest
 * (com.mani:ThinDownloadManager, not served by Maven Central): what to fetch and where to save it.
 */
package com.thin.downloadmanager;

import android.net.Uri;

public class DownloadRequest {

    private final Uri uri;
    private Uri destinationUri;
    private DownloadStatusListenerV1 statusListener;
    int downloadId;

    /** uri: an http(s) address. */
    public DownloadRequest(Uri uri) {
        if (uri == null) throw new NullPointerException("uri");
        String scheme = uri.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            throw new IllegalArgumentException("can only download http/https uris: " + uri);
        }
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /** Where the file goes: a file:// uri (its folder is created when missing). */
    public DownloadRequest setDestinationURI(Uri destinationUri) {
        this.destinationUri = destinationUri;
        return this;
    }

    public Uri getDestinationURI() {
        return destinationUri;
    }

    public DownloadRequest setStatusListener(DownloadStatusListenerV1 statusListener) {
        this.statusListener = statusListener;
        return this;
    }

    public DownloadStatusListenerV1 getStatusListener() {
        return statusListener;
    }

    /** The id ThinDownloadManager.add gave this request. */
    public int getDownloadId() {
        return downloadId;
    }
}
