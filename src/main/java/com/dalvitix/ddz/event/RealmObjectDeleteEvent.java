package com.dalvitix.ddz.event;

/**
 * 用于提醒在 PayAccountActivity界面 更新界面
 */
public class RealmObjectDeleteEvent {
}
