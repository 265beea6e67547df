/*
 * A read-only Gson model of a news row; all four fields are text and are null when the reply omits
 * them.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A news item; postdate is epoch seconds as text.
 */
public class NewsObj {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * Parse this and multiply by 1000 before building a java.util.Date, which counts milliseconds.
     */
    @SerializedName("postdate")
    @Expose
    private String postdate;
    @SerializedName("headimg")
    @Expose
    private String headimg;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getPostdate() {
        return postdate;
    }

    public String getHeadimg() {
        return headimg;
    }
}
