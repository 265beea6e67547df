/*
 * Lets an adapter pick a view type for each item and a layout for each view type.
 */
package com.dalvitix.ddz.baseadapter;

public interface MultiItemTypeSupport<T>
{
    int getLayoutId(int itemType);

    int getItemViewType(int position, T t);
}
