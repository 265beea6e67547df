/*
 * Binds the JSON keys id, service_phone and time_window to String fields through Gson annotations,
 * with a getter and setter each and no checks.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServicePhoneObj {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The key service_phone differs from the field name, so only the annotation links them. A JSON
     * number sent here is stored as its text.
     */
    @SerializedName("service_phone")
    @Expose
    private String servicePhone;
    @SerializedName("time_window")
    @Expose
    private String timeWindow;

    public String getId() {
        return id;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getTimeWindow() {
        return timeWindow;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setTimeWindow(String timeWindow) {
        this.timeWindow = timeWindow;
    }
}
