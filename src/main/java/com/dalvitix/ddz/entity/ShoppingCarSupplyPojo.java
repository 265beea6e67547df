/*
 * Bean serialized by fastjson as one group of the order request. Its keys preorderid, wid and
 * wname come from the getter names, and detail becomes a nested array built from each line's own
 * getters.
 */
package com.dalvitix.ddz.entity;

import java.util.List;

/**
 * A plain copy of a cart group for the order request, with the lines of that wholesaler in detail.
 */
public class ShoppingCarSupplyPojo {
    private String preorderid;
    private String wid;
    private String wname;
    private List<ShoppingCarOrderItemEntityPojo> detail;

    public String getPreorderid() {
        return preorderid;
    }

    public void setPreorderid(String preorderid) {
        this.preorderid = preorderid;
    }

    public String getWid() {
        return wid;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    public String getWname() {
        return wname;
    }

    public void setWname(String wname) {
        this.wname = wname;
    }

    public List<ShoppingCarOrderItemEntityPojo> getDetail() {
        return detail;
    }

    /**
     * Keeps the list reference it is given, so later changes to that list show up in what gets
     * serialized.
     */
    public void setDetail(List<ShoppingCarOrderItemEntityPojo> detail) {
        this.detail = detail;
    }
}
