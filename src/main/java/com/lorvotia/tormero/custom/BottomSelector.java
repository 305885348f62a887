/*
 * Exposes one show method whose body is empty.
 */
package com.lorvotia.tormero.custom;

/**
 * 主要功能：选择器
 */

public class BottomSelector {

    public void show() {

    }

}
