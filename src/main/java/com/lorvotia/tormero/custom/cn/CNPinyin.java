/*
 * Pairs an item with the uppercase pinyin of its name. Pairs sort first by letter group, with the
 * '#' group last, and then by the full pinyin string.
 */
package com.lorvotia.tormero.custom.cn;

/**
 * 一项数据和它名字的拼音；按拼音排序，首字母不是字母的排在最后（'#'）。
 */
public class CNPinyin<T> implements Comparable<CNPinyin<T>> {

    public final T data;
    /** 大写拼音，如 "BEIJING" */
    final String pinyin;

    CNPinyin(T data, String pinyin) {
        this.data = data;
        this.pinyin = pinyin;
    }

    /**
     * 拼音首字母（A-Z），不是字母时为 '#'。
     */
    public char getFirstChar() {
        char c = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
        return c >= 'A' && c <= 'Z' ? c : '#';
    }

    @Override
    public int compareTo(CNPinyin<T> o) {
        char a = getFirstChar();
        char b = o.getFirstChar();
        if (a != b) {
            // '#' sorts after every letter, so comparing '#' with 'B' gives 1.
            if (a == '#') return 1;
            if (b == '#') return -1;
            return a - b;
        }
        return pinyin.compareTo(o.pinyin);
    }
}
