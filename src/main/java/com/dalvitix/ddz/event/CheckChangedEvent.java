package com.dalvitix.ddz.event;

/**
 * Posted when a cart item's check changes (row, shop or check-all): the cart total and the shop
 * check boxes follow it.
 */
public class CheckChangedEvent {
}
