package com.dalvitix.ddz.event;

/**
 * 用于价格变化提醒购物车界面 价格变化
 */
public class PriceChangeEvent {
}
