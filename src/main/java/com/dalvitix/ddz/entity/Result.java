/*
 * Gson fills obj as T only when it is given the full generic type, which a subclass such as
 * SupplyShopInfoResult supplies. Parsed as a raw Result, obj holds Gson's generic maps and lists
 * instead.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply every call shares: event is the status code (200 on success), obj the payload, and
 * token a renewed token when the server sends one.
 */
public class Result<T> {

    @SerializedName("event")
    @Expose
    private Integer event;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("obj")
    @Expose
    private T obj;

    public Integer getEvent() {
        return event;
    }

    public String getToken() {
        return token;
    }

    public T getObj() {
        return obj;
    }
}
