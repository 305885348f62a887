package com.lorvotia.tormero.bean;

import java.util.List;

/**
 * 海外精车列表
 */

public class OverseaShowList {

    /**
     * total : 2
     * pageSize : 1
     * currentPage : 2
     * totalPages : 2
     * list
     */

    public int total;
    public int pageSize;
    public int currentPage;
    public int totalPages;
    public List<OverseaShow> list;

    public class OverseaShow {
        /**
         * id : 5
         * name : 奔驰小GL
         * originalPrice : 2323
         * showImg : 图片地址
         */

        public int id;
        public String name;
        /**
         * A float holds most decimal prices only approximately. Format it before display rather
         * than printing the raw value.
         */
        public float originalPrice;
        public String showImg;
    }
}
