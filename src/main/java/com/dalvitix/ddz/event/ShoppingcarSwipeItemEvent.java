package com.dalvitix.ddz.event;

/**
 *  srIitemview 开关的时候　会发出设计事件　我们这样可以在打开编辑状态的时候固定界面不会滚动
 */
public class ShoppingcarSwipeItemEvent {
}
