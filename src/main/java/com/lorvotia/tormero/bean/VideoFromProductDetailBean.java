/*
 * Describes one video by URL, cover, id, caption, duration, view and like counts, and whether it
 * is liked, all read-only through getters.
 */
package com.lorvotia.tormero.bean;

/**
 * 视频
 */

public class VideoFromProductDetailBean {

    /**
     * id : 11
     * videoCopyWriting : 诶诶。。。居然成功了
     * videoDuration : 0:00:25
     * browseNumber : 0
     * upvoteNumber : 0
     * upvoteFlag : false
     */
    private String videoUrl;
    private String videoCover;
    private Integer id;
    private String videoCopyWriting;
    private String videoDuration;
    /**
     * The counts are strings, as is a duration such as 0:00:25, so arithmetic on them needs
     * parsing; id is a boxed Integer that may be null, while upvoteFlag reads as false when
     * absent.
     */
    private String browseNumber;
    private String upvoteNumber;
    private boolean upvoteFlag;

    public Integer getId() {
        return id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoCopyWriting() {
        return videoCopyWriting;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getBrowseNumber() {
        return browseNumber;
    }

    public String getUpvoteNumber() {
        return upvoteNumber;
    }

    public boolean isUpvoteFlag() {
        return upvoteFlag;
    }
}
