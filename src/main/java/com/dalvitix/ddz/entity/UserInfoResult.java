/*
 * Uses the same event, token and obj keys as the generic Result but is a non-generic class of its
 * own. As a result, both Gson and fastjson know that obj is a UserInfoObj without being given a
 * generic type.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The dealer-detail reply. Saved whole as the profile with fastjson, so it keeps a no-arg
 * constructor and setters.
 */
public class UserInfoResult {

    @SerializedName("event")
    @Expose
    private Integer event;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("obj")
    @Expose
    private UserInfoObj obj;

    public Integer getEvent() {
        return event;
    }

    public String getToken() {
        return token;
    }

    public UserInfoObj getObj() {
        return obj;
    }

    public void setEvent(Integer event) {
        this.event = event;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Stores the given object itself, so the caller and this result share one instance.
     */
    public void setObj(UserInfoObj obj) {
        this.obj = obj;
    }
}
