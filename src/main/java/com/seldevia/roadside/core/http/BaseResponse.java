/*
 * A read-only holder with no setters. Gson, as in JSONUtils, fills the private fields directly,
 * and a field missing from the JSON keeps 0 or null.
 */
package com.seldevia.roadside.core.http;

/**
 * The app server's answer: a status code, a message and the data.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
