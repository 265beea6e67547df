/*
 * Reads a single string from the JSON key qiniuToken through Gson; it stays null when the key is
 * absent.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QiNiuTokenObj {
    @SerializedName("qiniuToken")
    @Expose

    private String qiniuToken;

    public String getQiniuToken() {
        return qiniuToken;
    }

    public void setQiniuToken(String qiniuToken) {
        this.qiniuToken = qiniuToken;
    }
}
