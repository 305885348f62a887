/*
 * Converts an amount in units into ten-thousands, rounded to two decimals.
 */
package com.lorvotia.tormero.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * <p>文件描述：计算工具类
 */
public class MathUtil {
    public static String wan(String amount) {
        BigDecimal targetDecimal = new BigDecimal(amount);
        BigDecimal tenThousand = new BigDecimal(10000);
        // Rounds toward positive infinity, so "12345" gives 1.2345, which becomes 1.24, while
        // "-12345" gives -1.23. Non-numeric input throws NumberFormatException.
        return targetDecimal.divide(tenThousand, 2, RoundingMode.CEILING).toString();
    }
}
