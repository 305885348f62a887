package com.lorvotia.tormero.bean;

/**
 * 无需读取内容的返回数据
 */
public class BaseBean {
}
