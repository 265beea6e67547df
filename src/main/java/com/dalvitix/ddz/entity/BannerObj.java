/*
 * A read-only Gson model of one banner entry; every field is text and is null when the reply omits
 * it. Which of url, mid and wid applies depends on kind, so a reader checks kind before using
 * them.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One home banner or ad: banner is the image URL, kind ("0"-"6") says what a click opens, and url,
 * mid or wid is its target.
 */
public class BannerObj {

    @SerializedName("banner")
    @Expose
    private String banner;
    /**
     * Compared as text, for example "3", not as a number.
     */
    @SerializedName("kind")
    @Expose
    private String kind;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("mid")
    @Expose
    private String mid;
    @SerializedName("wid")
    @Expose
    private String wid;

    public String getBanner() {
        return banner;
    }

    public String getKind() {
        return kind;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getMid() {
        return mid;
    }

    public String getWid() {
        return wid;
    }
}
