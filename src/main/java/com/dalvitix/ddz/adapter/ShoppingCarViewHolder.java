/*
 * Holds a row's ShoppingCarListitemView and is stored as the tag on the row view.
 */
package com.dalvitix.ddz.adapter;

import com.dalvitix.ddz.widget.ShoppingCarListitemView;

class ShoppingCarViewHolder {

    ShoppingCarListitemView itemView;
}
