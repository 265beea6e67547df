/*
 * Hosts FindSuplyFragment under a title bar with a back button and an icon. initViews sets up the
 * bar and initData adds the fragment. Tapping the icon opens the findsupplysearch app URI.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.fragment.FindSuplyFragment;

public class FindSupplyActivity extends TemplateActivity
{

  @Override
  protected void onIconClick()
  {
    super.onIconClick();
    openUri("tileRetail://findsupplysearch");
  }

  @Override
  public void initViews()
  {
    super.initViews();
    hideAllViews();
    showTitleBarWithBack();
    showStatusText("找卖家");
    showIconStatus();
  }

  @Override
  protected boolean showsBackButton()
  {
    return true;
  }

  @Override
  public void initData()
  {
    super.initData();
    addFragment(new FindSuplyFragment());
  }

}
