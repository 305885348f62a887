/*
 * Empty public class with no members, fields or methods.
 */
package com.lorvotia.tormero;

public class DataBindingTriggerClass {
}
