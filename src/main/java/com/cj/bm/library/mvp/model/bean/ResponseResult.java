/*
 * Generic wrapper that Gson fills from every server reply.
 */
package com.cj.bm.library.mvp.model.bean;

/**
 * Every server reply: code 0 is success, message is the server's text, result the payload.
 */
public class ResponseResult<T> {
    public int code;
    public String message;
    /**
     * Package-private, so code outside this package reads it through getResult.
     */
    T result;

    public T getResult() {
        return result;
    }
}
