/*
 * Models a valuation reply as a code and message plus a Body that holds basic car info, a price
 * breakdown, per-area prices, a five-value price series and a car-source list. All fields are
 * public and mutable, and every nested class is a non-static inner class, so each must be created
 * against its enclosing instance. Prices throughout are strings such as 6.99万 or ?, so nothing
 * here can be summed or compared numerically without parsing first.
 */
package com.lorvotia.tormero.bean;

import java.util.List;

/**
 * 评估请求返回数据
 */

public class ValuateResult {

    /**
     * code is a String here, unlike the int code in SMSCodeBean, so success checks compare text.
     */
    public String code;
    public String message;
    public Body body;

    public class Body {

        /**
         * Anything that matches fields by name must use basecInfo as spelled here.
         */
        public BasicInfo basecInfo;
        public CarPrice carPrice;
        public AreaPrice areaPrice;
        public FivePrice fivePrice;
        public List<CarSource> carSource;

        public class BasicInfo {
            /**
             * brandname : 奔奔
             * familyname : 奔奔MINI
             * emission : 1.5L
             * regdate : 2017-05
             * price : 6.99万
             * miles : 9000公里
             * localPrice : 7.73
             */

            public String brandname;
            public String familyname;
            public String emission;
            public String regdate;
            public String price;
            public String miles;
            /**
             * salesdesc does not appear in the sample above, so it can be absent and left null.
             */
            public String salesdesc;
            public String localPrice;
        }

        public class CarPrice {

            public String regDate;
            public String mileage;
            public String city;
            public String id;
            public String ly_code;
            public Good good;
            public String price;
            public String provid;
            public String prov;
            /**
             * Bad and Normal declare no fields, so they carry no price data here, unlike Good and
             * DefaultPrice.
             */
            public DefaultPrice defaultprice;
            public Bad bad;
            public Normal normal;
            public String cityId;

            public class Good {
                /**
                 * B2C_C2C : ?
                 * B2C : ?
                 * C2B_min : ?
                 * C2B : 3.88
                 * C2C_C2B : ?
                 * B2C_max : 8.58
                 * C2C : ?
                 */

                public String B2C_C2C;
                public String B2C;
                public String C2B_min;
                public String C2B;
                public String C2C_C2B;
                public String B2C_max;
                public String C2C;
            }

            /**
             * Adds C24S and C24S_min to the keys in Good, and in the sample it fills B2C_C2C, B2C
             * and C2C, which Good leaves as ?.
             */
            public class DefaultPrice {
                /**
                 * B2C_C2C : 7.33
                 * C24S : ?
                 * C2B_min : ?
                 * C2B : 3.88
                 * C2C_C2B : ?
                 * B2C_max : 8.58
                 * B2C : 6.85
                 * C24S_min : ?
                 * C2C : 7.1
                 */

                public String B2C_C2C;
                public String C24S;
                public String C2B_min;
                public String C2B;
                public String C2C_C2B;
                public String B2C_max;
                public String B2C;
                public String C24S_min;
                public String C2C;
            }

            public class Bad {
            }

            public class Normal {
            }
        }

        /**
         * In the sample, area and price line up by index, so the fourth entries pair 华南 with 7.66;
         * nothing here checks that the two lists have the same length.
         */
        public class AreaPrice {
            /**
             * area : ["中部","东北","华北","华南","华中"]
             * price : ["6.66","6.80","7.12","7.66","6.88"]
             */

            public List<String> area;
            public List<String> price;
        }

        /**
         * Each list holds one series per channel; in the sample each has five values, with C2B
         * rising from 4.36 to 4.70.
         */
        public class FivePrice {
            /**
             * C2B : ["4.36","4.47","4.55","4.62","4.70"]
             * B2C : ["8.35","8.52","8.69","8.86","9.04"]
             * C2C : ["4.41","4.52","4.60","4.68","4.75"]
             */

            public List<String> C2B;
            public List<String> B2C;
            public List<String> C2C;
        }

        /**
         * Declares no fields, so carSource entries hold no data beyond how many there are.
         */
        public class CarSource {
        }
    }
}
