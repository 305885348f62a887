/*
 * Detail of an imported car with two ImageBean lists, banner and detail. Each item carries an int
 * sort, an images string and an int type.
 */
package com.lorvotia.tormero.bean;

import java.util.List;

public class ImportCarInfo {

    public String dischargeStandard;
    public String carConfigure;
    public String carName;
    public int id;
    public float originalPrice;
    public List<ImageBean> productImportBannerImageDtolist;
    public List<ImageBean> productImportDetailImageDtoList;

    public class ImageBean {

        public int imageSort;
        public String images;
        public int imageType;

    }
}
