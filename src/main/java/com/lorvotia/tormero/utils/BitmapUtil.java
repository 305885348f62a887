package com.lorvotia.tormero.utils;

/**
 * 图片处理工具类（同 com.lorvotia.common.utils.BitmapUtil）
 */
public class BitmapUtil extends com.lorvotia.common.utils.BitmapUtil {
}
