package com.dalvitix.ddz.event;

/**
 * 用于提醒物流信息界面数据更新
 */
public class AddExpressionEvent {
}
