/*
 * Stand-in for OkGo 3.x's com.lzy.okgo.exception.HttpException (library not served by Maven
 * Central): the error given to Callback.onError when the server answers with a non-2xx status.
 */
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final int code;

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
