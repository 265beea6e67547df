/*
 * Binds the progress bar and the load-more list of FindSupplyShopInfoActivity by id, casting each
 * to its widget type; unbind sets both fields back to null. Each lookup is required, so the layout
 * in use must hold both ids.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvitix.ddz.widget.LoadMoreListView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class FindSupplyShopInfoActivity$$ViewBinder<T extends com.dalvitix.ddz.activity.FindSupplyShopInfoActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.findSupplyShopinfoProgress = ((MaterialProgressBar)finder.castView((View)finder.findRequiredView(source, 2131558990, "field 'findSupplyShopinfoProgress'"), 2131558990, "field 'findSupplyShopinfoProgress'"));
    target.supplyShopinfoList = ((LoadMoreListView)finder.castView((View)finder.findRequiredView(source, 2131558991, "field 'supplyShopinfoList'"), 2131558991, "field 'supplyShopinfoList'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.findSupplyShopinfoProgress = null;
    target.supplyShopinfoList = null;
  }
}
