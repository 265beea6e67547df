/*
 * A version record that Gson fills from the server and that fastjson saves and restores through
 * its accessor pairs, which fastjson uses in place of Gson's annotations. All four fields are text
 * and stay null if the server omits them.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The newest app version; version is dotted text compared as a number. Saved with fastjson, so it
 * keeps its setters.
 */
public class AppVersionObj {

    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("desp")
    @Expose
    private String desp;
    @SerializedName("end")
    @Expose
    private String end;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getDesp() {
        return desp;
    }

    public String getEnd() {
        return end;
    }

    /**
     * The setters serve fastjson's restore; Gson fills the fields directly.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
