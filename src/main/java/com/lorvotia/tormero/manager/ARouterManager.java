/*
 * Keeps a route path string as a shared constant so callers don't repeat the literal.
 */
package com.lorvotia.tormero.manager;

public class ARouterManager {

    public static final String AROUTER_VIDEO = "/video/release";

}
