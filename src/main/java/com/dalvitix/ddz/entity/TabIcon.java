/*
 * Holds one JSON record of eight String fields bound through Gson annotations, with a getter and
 * setter per field and no logic.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TabIcon {

    /**
     * Field names copy the JSON keys, underscores included, so accessors read as getUrl_press and
     * getKey_name. Renaming a field leaves parsing intact as long as the annotation string stays.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("url_press")
    @Expose
    private String url_press;
    @SerializedName("key_name")
    @Expose
    private String key_name;
    @SerializedName("areaid")
    @Expose
    private String areaid;
    /**
     * version, end and postdate are kept as text, so a JSON number 3 arrives as "3". When ordering
     * these values, "10" sorts before "9" unless they are parsed first.
     */
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("end")
    @Expose
    private String end;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("postdate")
    @Expose
    private String postdate;

    public String getId() {
        return id;
    }

    public String getUrl_press() {
        return url_press;
    }

    public String getKey_name() {
        return key_name;
    }

    public String getAreaid() {
        return areaid;
    }

    public String getVersion() {
        return version;
    }

    public String getEnd() {
        return end;
    }

    public String getUrl() {
        return url;
    }

    public String getPostdate() {
        return postdate;
    }

    /**
     * Setters assign without checks, and null clears a field.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setUrl_press(String url_press) {
        this.url_press = url_press;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPostdate(String postdate) {
        this.postdate = postdate;
    }
}
