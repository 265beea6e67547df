/*
 * Holds a status code and message with no JSON annotations; the status code getter and setter keep
 * the code in the field named event.
 */
package com.dalvitix.ddz.entity;

public class AuthCodeResult {
    int event;
    String statusMsg;

    public int getStatusCode() {
        return event;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusCode(int statusCode) {
        this.event = statusCode;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }
}
