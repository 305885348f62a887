/*
 * Downloads one file into a chosen directory under a chosen name after checking free external
 * storage, and reports each outcome to one optional listener. requestDownloadFile runs the space
 * check synchronously. Only when there is enough space and the filename is non-empty does it
 * create the directory and hand off to OkGo, whose FileCallback then reports progress, success and
 * error asynchronously. The listener field is read at the moment each report fires, so it must be
 * set before requestDownloadFile for the synchronous outOfMemory report to reach it.
 */
package com.lorvotia.tormero.http.okgo;

import android.content.Context;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lorvotia.common.manager.SystemMemoryManager;

import java.io.File;

/**
 *  下载的时候检查存储空间
 */
public class DownloadUtil {
    /**
     * Optional receiver of every outcome; while it is null, each report is dropped silently.
     */
    private OnDownloadStatusListener mListener;
    private Context context;
    public DownloadUtil(Context context) {
        this.context = context;
    }

    public void requestDownloadFile(String downloadUrl, String filepath, String filename, long size, String netWorkLogTag) {
        checkMemorySize(downloadUrl, filepath, filename, size, netWorkLogTag);
    }

    private void checkMemorySize(String downloadUrl, String filepath, String filename, long size, String netWorkLogTag) {

        // The comparison is strict: with size 50 MB and exactly 50 MB free, outOfMemory is
        // reported and nothing is requested.
        if (!(SystemMemoryManager.externalMemoryAvailable() && SystemMemoryManager.getAvailableExternalMemorySize() > size)) {

            //内存不足
            if (mListener != null){
                mListener.outOfMemory();
            }
        }else {
            File file = new File(filepath);
            // Missing parent directories are created before the request, so the file can be
            // written into filepath.
            if (!file.exists()) {
                file.mkdirs();
            }

            File file_download = new File(file, filename);
            Log.i(netWorkLogTag, "外部空间: " + file_download.getName());
            Log.i(netWorkLogTag, "文件路径 ---- 0：" + file_download.getAbsolutePath());

                // An empty filename is also reported through outOfMemory, and no request is sent.
                if (filename.equals("")) {
                    if (mListener != null){
                        mListener.outOfMemory();
                    }
                } else {
                    Log.i(netWorkLogTag, "文件路径 ---- 1：" + file_download.getAbsolutePath());
                    startDownload(downloadUrl, filepath, filename, netWorkLogTag);
                }
        }

    }


    private void startDownload(String downloadUrl, String filepath, String filename, String netWorkLogTag) {
        Log.i("DownloadUtil", "downloadUrl :" + downloadUrl);
        // The request is tagged with netWorkLogTag, which both labels the log lines and lets OkGo
        // match this download by tag.
        OkGo.<File>get(downloadUrl)//
                .tag(netWorkLogTag)//
                .execute(new FileCallback(filepath, filename) {  //文件下载时，可以指定下载的文件目录和文件名
                    @Override
                    public void onSuccess(Response<File> response) {
                        Log.i("DownloadUtil", "response :" + response.body().getAbsolutePath());

                        if (mListener != null){
                            mListener.downloadSuccess(response.body());
                        }

                    }

                    @Override
                    public void onError(Response<File> response) {
                        Log.i(netWorkLogTag, "下载文件失败");
                        super.onError(response);
                        if (mListener != null){
                            mListener.downloadFailure(response);
                        }

                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // progress.fraction is the completed share from 0 to 1, as reported by
                        // OkGo.
                        Log.i("downloadUrl", "下载进度: " + progress.fraction);
                        if (mListener != null){
                            mListener.downloadProgress(progress);
                        }

                    }


                });
    }

    /**
     * Replaces any previous listener; passing null stops all further reports.
     */
    public void setOnDownloadStatusListener(OnDownloadStatusListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 回调
     */
    public interface OnDownloadStatusListener {
        void downloadProgress(Progress progress);
        void downloadSuccess(File file);
        void downloadFailure(Response response);
        void outOfMemory();
        void fileExisted(File file);
    }
}
