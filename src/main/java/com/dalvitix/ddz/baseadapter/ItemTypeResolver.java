package com.dalvitix.ddz.baseadapter;

/**
 * Maps list positions, and optionally the item, to view types.
 */
public interface ItemTypeResolver<T> {
    int resolveItemViewType(int position, T data);
    int getItemViewType(int position);
}
