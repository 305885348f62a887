/*
 * Mutable holder for one selectable authentication option: a name, an int authType code, two int
 * resource ids and a check flag. The constructor sets all five, and each one can be changed later
 * through its own setter.
 */
package com.lorvotia.tormero.bean;

public class AuthTypeBean {
    private String name;
    private int authType;
    /**
     * Both ids are plain ints. The class stores the checked and the unchecked id side by side and
     * never picks between them itself.
     */
    private int resIdChecked;
    private int resIdUncheck;
    private boolean check;

    public AuthTypeBean(String name, int authType, int resIdChecked, int resIdUncheck, boolean check) {
        this.name = name;
        this.authType = authType;
        this.resIdChecked = resIdChecked;
        this.resIdUncheck = resIdUncheck;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public int getResIdChecked() {
        return resIdChecked;
    }

    public void setResIdChecked(int resIdChecked) {
        this.resIdChecked = resIdChecked;
    }

    public int getResIdUncheck() {
        return resIdUncheck;
    }

    public void setResIdUncheck(int resIdUncheck) {
        this.resIdUncheck = resIdUncheck;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
