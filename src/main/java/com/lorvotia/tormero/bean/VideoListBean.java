/*
 * Holds one page of a video list: paging counts plus the page's Result entries, each with video
 * fields and a nested CarModel. Every field is reachable through a getter only, and no constructor
 * or setter here assigns one, so a value stays null until something outside these classes fills
 * it. Result and CarModel are non-static inner classes, so each instance keeps a reference to its
 * enclosing object and cannot be created without one.
 */
package com.lorvotia.tormero.bean;

import java.util.List;

public class VideoListBean {

    /**
     * These are Integer, not int, so a count absent from the data stays null, and unboxing it into
     * an int throws NullPointerException.
     */
    private Integer total;
    private Integer pageSize;
    private Integer currentPage;
    private Integer totalPages;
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

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<Result> getList() {
        return list;
    }

    public class Result {

        private Integer id;
        private String carSourceId;
        private String videoUrl;
        private String videoCover;
        private String videoCopyWriting;
        private String videoDuration;
        private String createDate;
        private String buserId;
        private String modelId;
        private CarModel carModel;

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

        public String getCreateDate() {
            return createDate;
        }

        public String getBuserId() {
            return buserId;
        }

        public CarModel getCarModel() {
            return carModel;
        }

        public class CarModel {

            private String manufacturer;
            private String seriesName;
            private String modelName;
            private String brandName;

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
