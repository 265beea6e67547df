package com.dalvitix.ddz.baseadapter;

/**
 * Maps list positions, and optionally the item, to view types, and each view type to its layout.
 */
public interface ItemTypeResolver<T> {
    int resolveItemViewType(int position, T data);
    int getLayoutId(int viewType);
}
