/*
 * A message carrying three search inputs to the goods grid. The fields are set once in the
 * constructor and have no setters, and values are stored as given, so null and empty strings pass
 * through unchanged.
 */
package com.dalvitix.ddz.event;

/**
 * Asks the goods grid to search: a goods type, a shop (empty for the whole area) and a keyword.
 */
public class SupplySearchEvent {
    private String typeId;
    private String shopId;
    private String keyword;

    public SupplySearchEvent(String typeId, String shopId, String keyword) {
        this.typeId = typeId;
        this.shopId = shopId;
        this.keyword = keyword;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getKeyword() {
        return keyword;
    }
}
