package com.dalvitix.ddz.entity;

/**
 * EventBus 用于提醒下 城市切换
 */
public class OnCitySelectedEvent {
}
