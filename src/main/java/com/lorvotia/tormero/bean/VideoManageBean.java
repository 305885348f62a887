/*
 * Holds the same paging layout as VideoListBean, counts plus a list of Result, but every class
 * here is Serializable. Each Result also carries browse and upvote counts and an upvote flag. Four
 * Result setters (browseNumber, upvoteNumber, upvoteFlag, modelId) let an entry change in place
 * after it is read, while every other field has only a getter. Result and CarModel are non-static
 * inner classes, so serializing one also writes its enclosing objects, and that works only because
 * each enclosing class is Serializable as well.
 */
package com.lorvotia.tormero.bean;

import java.io.Serializable;
import java.util.List;

public class VideoManageBean implements Serializable {

    private Integer total;
    private Integer pageSize;
    private Integer currentPage;
    private Integer totalPages;
    /**
     * Declared as List, so serializing this bean succeeds only if the list object stored here is
     * itself Serializable.
     */
    private List<Result> list;

    public Integer getTotal() {
        return total;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public List<Result> getList() {
        return list;
    }

    public class Result implements Serializable {

        private Integer id;
        private String carSourceId;
        private String videoUrl;
        private String videoCover;
        private String videoCopyWriting;

        /**
         * The counts are Strings, so changing one means parsing and formatting. Adding one to "12"
         * is String.valueOf(Integer.parseInt("12") + 1), giving "13", and parseInt throws
         * NumberFormatException on non-numeric text.
         */
        public void setBrowseNumber(String browseNumber) {
            this.browseNumber = browseNumber;
        }

        public void setUpvoteNumber(String upvoteNumber) {
            this.upvoteNumber = upvoteNumber;
        }

        public void setUpvoteFlag(boolean upvoteFlag) {
            this.upvoteFlag = upvoteFlag;
        }

        private String videoDuration;
        private String createDate;
        private String buserId;
        private String modelId;
        private String browseNumber;
        private String upvoteNumber;
        /**
         * Primitive boolean, so it reads false when never set, where the String fields read null.
         */
        private boolean upvoteFlag;


        private CarModel carModel;

        /**
         * Changes only this Result's modelId; carModel keeps its own modelId field, so the two can
         * differ afterwards.
         */
        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public CarModel getCarModel() {
            return carModel;
        }

        public String getCreateDate() {
            return createDate;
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

        public Integer getId() {
            return id;
        }

        public String getCarSourceId() {
            return carSourceId;
        }

        public String getModelId() {
            return modelId;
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

        public String getBuserId() {
            return buserId;
        }

        public class CarModel implements Serializable {

            private String modelId;
            private String manufacturer;
            private String seriesName;
            private String modelName;
            private String brandName;

            public String getModelId() {
                return modelId;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public String getSeriesName() {
                return seriesName;
            }

            public String getModelName() {
                return modelName;
            }

            public String getBrandName() {
                return brandName;
            }
        }
    }
}
