/*
 * Declares the realmGet$/realmSet$ accessor pairs that the proxy's copy, JSON and detach methods
 * call through casts. The cast works on both managed proxies and plain ShoppingCarSupply
 * instances, as createDetachedCopy shows when it fills a new ShoppingCarSupply.
 */
package io.realm;

import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;

public interface ShoppingCarSupplyRealmProxyInterface {
    public String realmGet$preorderid();
    public void realmSet$preorderid(String value);
    public String realmGet$wid();
    public void realmSet$wid(String value);
    public String realmGet$wname();
    public void realmSet$wname(String value);
    public RealmList<com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity> realmGet$detail();
    public void realmSet$detail(RealmList<com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity> value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$userid();
    public void realmSet$userid(String value);
    public String realmGet$areaid();
    public void realmSet$areaid(String value);
}
