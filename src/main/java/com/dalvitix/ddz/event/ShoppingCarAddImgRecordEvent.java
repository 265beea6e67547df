/*
 * Event whose public id, index and type fields are set once by the constructor; nothing here
 * checks their values.
 */
package com.dalvitix.ddz.event;

/**
 * 通知购物车界面 调整当前扩展item的 数字的画板
 */
public class ShoppingCarAddImgRecordEvent {
    public String id ;
    public int type ;
    public int index ;
    public  ShoppingCarAddImgRecordEvent(String id, int index, int type){
        this.id = id  ;
        this. type  =  type ;
        this.index = index ;
    }
}
