/*
 * Callback that QuickAdapter calls with a row's view and that row's current adapter position.
 */
package com.dalvitix.ddz.baseadapter;

import android.view.View;

/**
 * Click callback that passes the clicked view and its position.
 */
public interface OnItemClickListener {

     void onItemClick(View view,int position);
}
