/*
 * Copies five views of EditSingleProfileActivity into its widget fields and clears them again.
 * bind looks up each view by its numeric id through the finder and casts it to the field's widget
 * type. unbind sets the same five fields back to null.
 */
package com.dalvitix.ddz.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

public class EditSingleProfileActivity$$ViewBinder<T extends com.dalvitix.ddz.activity.EditSingleProfileActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView is the required lookup: a missing id is reported with the field description
    // that is passed along, instead of leaving the field null.
    target.mEditProfileDelete = ((ImageButton)finder.castView((View)finder.findRequiredView(source, 2131558542, "field 'mEditProfileDelete'"), 2131558542, "field 'mEditProfileDelete'"));
    target.mEditProfileContent = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131558541, "field 'mEditProfileContent'"), 2131558541, "field 'mEditProfileContent'"));
    target.tv_profile_title = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131558540, "field 'tv_profile_title'"), 2131558540, "field 'tv_profile_title'"));
    target.mEditProfileImg = ((SimpleDraweeView)finder.castView((View)finder.findRequiredView(source, 2131558538, "field 'mEditProfileImg'"), 2131558538, "field 'mEditProfileImg'"));
    target.mEditProfileLine = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131558539, "field 'mEditProfileLine'"), 2131558539, "field 'mEditProfileLine'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.mEditProfileDelete = null;
    target.mEditProfileContent = null;
    target.tv_profile_title = null;
    target.mEditProfileImg = null;
    target.mEditProfileLine = null;
  }
}
