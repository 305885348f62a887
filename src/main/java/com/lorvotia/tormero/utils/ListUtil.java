/*
 * Turns a possibly null collection into a usable one.
 */
package com.lorvotia.tormero.utils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * list集合相关
 */

public class ListUtil {
    public static Collection getArrayList(Collection<? extends Object> from) {
        // A null argument gives a new empty ArrayList; otherwise the same collection object comes
        // back, not a copy.
        if (from == null) {
            return new ArrayList<>();
        } else {
            return from;
        }
    }
}
