/*
 * Event carrying whether a shopping cart checkbox is now checked.
 */
package com.dalvitix.ddz.event;

/**
 *  在购物车中某一个 checkbox被选中  通知上一层 调整布局　
 */
public class ShoppingCarCheckBoxCheckedEvent {
    public boolean isCheck ;
    public ShoppingCarCheckBoxCheckedEvent( boolean isCheck){
        this.isCheck = isCheck ;
    }
}
