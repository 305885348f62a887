package com.lorvotia.common.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数组、集合转换
 */
public class TransferUtil {

    /**
     * A new, modifiable list with the array's items in order.
     */
    public static List<String> arrayToList(String[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /**
     * The arrays' items one after the other, in one new list.
     */
    public static List<String> arraysToList(String[]... arrays) {
        List<String> list = new ArrayList<>();
        for (String[] array : arrays) {
            list.addAll(Arrays.asList(array));
        }
        return list;
    }
}
