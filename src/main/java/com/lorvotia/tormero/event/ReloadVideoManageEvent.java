/*
 * Empty marker class with no state, identified by type only.
 */
package com.lorvotia.tormero.event;

public class ReloadVideoManageEvent {
}
