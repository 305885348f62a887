/*
 * Carries one city string, set once and read back through getCity.
 */
package com.lorvotia.tormero.event;

/**
 * @describe 地图选择城市事件
 */
public class MapCityEvent {

    private String city;

    public MapCityEvent(String city){
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
