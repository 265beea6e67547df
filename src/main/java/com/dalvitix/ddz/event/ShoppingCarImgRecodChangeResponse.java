/*
 * Event with type, index and mid set by the constructor; imagePath stays null until it is assigned
 * directly.
 */
package com.dalvitix.ddz.event;

public class  ShoppingCarImgRecodChangeResponse{
   public int type ;//0：增加数量 1：删除
   public String mid ;
   public int index;//位于第几个conatinerview
   public String imagePath;

   public ShoppingCarImgRecodChangeResponse(int type, int index, String mid ){
        this.type = type ;
       this.mid = mid ;
       this.index = index;
    }
}
