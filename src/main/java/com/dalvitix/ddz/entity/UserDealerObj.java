/*
 * Holds the dealer profile along two paths. Gson reads it from the dealer-detail reply by the
 * @SerializedName keys. fastjson writes it out and reads it back by the property names it takes
 * from the getters and setters. The two paths name some fields differently, for example
 * emer_person and rec_name for Gson against emerPerson and recName for fastjson, so saved text and
 * server text cannot be swapped for each other. Every value is a String, and on either path a
 * missing key leaves null.
 */
package com.dalvitix.ddz.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The dealer's profile as the dealer-detail call returns it. areaid is the numeric district code as
 * text. The setters let fastjson read the profile back from the preferences.
 */
public class UserDealerObj {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("userid")
    @Expose
    private String userid;
    /**
     * A numeric code held as text; Integer.parseInt turns it into a number and throws on null or
     * on non-digits.
     */
    @SerializedName("areaid")
    @Expose
    private String areaid;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as the raw string from the reply; this class does not resolve it further.
     */
    @SerializedName("headimg")
    @Expose
    private String headimg;
    @SerializedName("legalname")
    @Expose
    private String legalname;
    @SerializedName("outtername")
    @Expose
    private String outtername;
    /**
     * Gson maps emer_person into this field, while fastjson uses the key emerPerson, taken from
     * getEmerPerson and setEmerPerson.
     */
    @SerializedName("emer_person")
    @Expose
    private String emerPerson;
    @SerializedName("emer_phone")
    @Expose
    private String emerPhone;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("licenseimg")
    @Expose
    private String licenseimg;
    @SerializedName("identitycard")
    @Expose
    private String identitycard;
    @SerializedName("identitycardback")
    @Expose
    private String identitycardback;
    @SerializedName("inviter")
    @Expose
    private String inviter;
    @SerializedName("joinname")
    @Expose
    private String joinname;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * The same split as emerPerson: Gson reads rec_name, and fastjson writes and reads recName.
     */
    @SerializedName("rec_name")
    @Expose
    private String recName;

    public String getId() {
        return id;
    }

    public String getUserid() {
        return userid;
    }

    public String getAreaid() {
        return areaid;
    }

    public String getName() {
        return name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getLegalname() {
        return legalname;
    }

    public String getOuttername() {
        return outtername;
    }

    public String getEmerPerson() {
        return emerPerson;
    }

    public String getEmerPhone() {
        return emerPhone;
    }

    public String getAddress() {
        return address;
    }

    public String getLicenseimg() {
        return licenseimg;
    }

    public String getIdentitycard() {
        return identitycard;
    }

    public String getIdentitycardback() {
        return identitycardback;
    }

    public String getInviter() {
        return inviter;
    }

    public String getJoinname() {
        return joinname;
    }

    public String getPhone() {
        return phone;
    }

    public String getRecName() {
        return recName;
    }

    /**
     * fastjson rebuilds the object with the no-arg constructor and then calls a setter for each
     * key it finds. A field without a setter would therefore not come back from saved text.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setLegalname(String legalname) {
        this.legalname = legalname;
    }

    public void setOuttername(String outtername) {
        this.outtername = outtername;
    }

    public void setEmerPerson(String emerPerson) {
        this.emerPerson = emerPerson;
    }

    public void setEmerPhone(String emerPhone) {
        this.emerPhone = emerPhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLicenseimg(String licenseimg) {
        this.licenseimg = licenseimg;
    }

    public void setIdentitycard(String identitycard) {
        this.identitycard = identitycard;
    }

    public void setIdentitycardback(String identitycardback) {
        this.identitycardback = identitycardback;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public void setJoinname(String joinname) {
        this.joinname = joinname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRecName(String recName) {
        this.recName = recName;
    }
}
