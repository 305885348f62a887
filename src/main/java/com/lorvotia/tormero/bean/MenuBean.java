/*
 * Fixed pair of ints, menuIcon and menuName, set by the constructor and read through getters. Both
 * are ints, not text.
 */
package com.lorvotia.tormero.bean;

public class MenuBean {
    private int menuIcon;
    private int menuName;

    public MenuBean(int menuIcon, int menuName) {
        this.menuIcon = menuIcon;
        this.menuName = menuName;
    }

    public int getMenuIcon() {
        return menuIcon;
    }

    public int getMenuName() {
        return menuName;
    }
}
