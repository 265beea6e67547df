package com.dalvitix.ddz.event;

/**
 * 此事件用于提醒当前点击文字的时候 需要关闭所有已经打开的的SwipeItemView 的事件事件
 *
 */
public class ShoppingCarCloseEvent {
}
