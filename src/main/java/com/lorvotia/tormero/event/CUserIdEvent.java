/*
 * Carries a user id and whether it came from a list, both set by the constructor.
 */
package com.lorvotia.tormero.event;

public class CUserIdEvent {
    public String id;
    public boolean isFromList;

    public CUserIdEvent(String id, boolean isFromList) {
        this.id = id;
        this.isFromList = isFromList;
    }
}
