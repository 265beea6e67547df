package com.dalvitix.ddz.entity;

/**
 * The shop detail reply: the shared envelope with the shop and its evaluations as obj.
 */
public class SupplyShopInfoResult extends Result<SupplyShopInfoObj> {
}
