/*
 * Downloads one file into a given directory after checking that external storage has more free
 * space than the caller's size estimate, and reports results through one optional listener.
 * requestDownloadFile runs the space check, which creates the directory if needed and then starts
 * an OkGo GET tagged with the caller's tag. The request callbacks forward success, failure and
 * progress to the listener. Each callback reads the listener field when it fires, so if none is
 * set, results are dropped silently. A failed space check is reported only through outOfMemory.
 */
package com.lorvotia.common.http.okgo;

import android.content.Context;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lorvotia.common.manager.SystemMemoryManager;

import java.io.File;

public class DownloadUtil {

    /**
     * Null until setOnDownloadStatusListener is called; every notification checks it for null
     * first.
     */
    private OnDownloadStatusListener mListener;

    private Context context;

    public DownloadUtil(Context  mContext) {
        context = mContext;
    }

    /**
     * memorySize is compared directly with the available external size from SystemMemoryManager.
     * tag both labels the log lines and tags the OkGo request, so the request can be cancelled
     * through OkGo by that tag.
     */
    public void requestDownloadFile(String downloadUrl, String dirPath, String fileName, long memorySize, String tag) {
        checkMemorySize(downloadUrl, dirPath, fileName, memorySize, tag);
    }

    private void checkMemorySize(String downloadUrl, String dirPath, String fileName, long memorySize, String tag) {
        // The comparison is strict, so free space equal to the estimate fails: 100 available and
        // 100 requested goes to outOfMemory.
        if (SystemMemoryManager.externalMemoryAvailable() && SystemMemoryManager.getAvailableExternalMemorySize()>memorySize){
            File file = new File(dirPath);
            if (!file.exists()) {
                // mkdirs also creates any missing parent directories, so a nested dirPath works.
                file.mkdirs();
            }
            File destinationFile = new File(file,fileName);
            //外部空间
            Log.i(tag,"外部空间: "+destinationFile.getName());
            //文件路径
            Log.i(tag,"文件路径 ---- 0："+destinationFile.getAbsolutePath());
            if (!fileName.equals("")) {
                Log.i(tag,"文件路径 ---- 1："+destinationFile.getAbsolutePath());
                startDownload(downloadUrl, dirPath, fileName, tag);
            } else {
                if (mListener != null) {
                    mListener.outOfMemory();
                }
            }
        }else {
            // Storage is absent or too small, so no request is made and only outOfMemory is
            // reported.
            if (mListener != null) {
                mListener.outOfMemory();
            }
        }
    }

    private void startDownload(final String downloadUrl, String dirPath, String fileName,final String tag) {
        Log.i("DownloadUtil", "downloadUrl :" + downloadUrl);
        // FileCallback writes the response body to fileName inside dirPath, and onSuccess receives
        // that written file.
        OkGo.<File>get(downloadUrl)
                .tag(tag)
                .execute(new FileCallback(dirPath, fileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        Log.i("DownloadUtil","response :"+response.body().getAbsolutePath());
                        if (mListener!=null){
                            mListener.downloadSuccess(response.body());
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        Log.i(tag,"下载文件失败");
                        // The library's own error handling runs before the listener hears of the
                        // failure.
                        super.onError(response);
                        if (mListener!=null){
                            mListener.downloadFailure(response);
                        }
                    }


                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        Log.i("downloadUrl", "下载进度: " + progress.fraction);
                        if (mListener != null) {
                            mListener.downloadProgress(progress);
                        }
                    }

                });
    }

    public void setOnDownloadStatusListener(OnDownloadStatusListener mListener) {
        this.mListener = mListener;
    }


    /**
     * A caller implements all five methods; downloadProgress may fire many times before success or
     * failure arrives.
     */
    public interface OnDownloadStatusListener {

        void downloadSuccess(File file);

        void downloadFailure(Response response);

        void downloadProgress(Progress progress);

        void fileExisted(File file);

        void outOfMemory();
    }
}
