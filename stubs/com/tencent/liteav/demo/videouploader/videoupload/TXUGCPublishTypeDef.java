// Stand-in for the LiteAV demo module's upload types (the demo modules were never published): what a
// publish is handed, what it answers and its listener.
package com.tencent.liteav.demo.videouploader.videoupload;

public class TXUGCPublishTypeDef {
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
        public String fileName;
    }

    public static class TXPublishResult {
        /** 0 on success. */
        public int retCode;
        public String descMsg;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
