/*
 * The two corner badge kinds that ImageViewViewCorner can be set to.
 */
package com.dalvitix.ddz.widget;

/**
 * 角标显示类型
 *
 */
public enum ImageViewViewCornerType {
    DELETE, REDDOT;
}
