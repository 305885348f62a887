/*
 * Empty marker class with no fields, so only its type is meaningful.
 */
package com.lorvotia.tormero.event;

public class PartnerTypeEvent {
}
