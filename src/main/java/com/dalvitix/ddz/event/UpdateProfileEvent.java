package com.dalvitix.ddz.event;

/**
 * 用于提醒用户资料已更新
 */
public class UpdateProfileEvent {
}
