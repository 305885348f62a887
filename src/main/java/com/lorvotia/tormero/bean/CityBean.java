/*
 * Holds a province, city and area tree that is three levels deep, with each level a name plus a
 * list of the level below. Only getters exist, so every field is filled by deserialization from
 * the JSON.
 */
package com.lorvotia.tormero.bean;

import java.util.List;

/**
 * 省市区数据（assets/city.json）
 */
public class CityBean {

    /**
     * Stays null when the input has no provinceList key, and the getter returns it unchanged.
     */
    private List<Province> provinceList;

    public List<Province> getProvinceList() {
        return provinceList;
    }

    public static class Province {
        private String name;
        private List<City> cityList;

        public String getName() {
            return name;
        }

        public List<City> getCityList() {
            return cityList;
        }

        public static class City {
            private String name;
            private List<Area> areaList;

            public String getName() {
                return name;
            }

            public List<Area> getAreaList() {
                return areaList;
            }

            public static class Area {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
