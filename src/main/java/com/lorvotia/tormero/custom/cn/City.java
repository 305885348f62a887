/*
 * Holds a city name that CNPinyinFactory turns into pinyin.
 */
package com.lorvotia.tormero.custom.cn;

/**
 * 城市列表里的一项（城市名）。
 */
public class City {

    public String name;

    public City(String name) {
        this.name = name;
    }
}
