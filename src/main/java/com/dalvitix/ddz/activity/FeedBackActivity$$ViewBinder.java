/*
 * Binds the two text fields of FeedBackActivity by id through the finder and casts each to
 * EditText; unbind sets both back to null.
 */
package com.dalvitix.ddz.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

public class FeedBackActivity$$ViewBinder<T extends com.dalvitix.ddz.activity.FeedBackActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mFeedbackContent = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131558543, "field 'mFeedbackContent'"), 2131558543, "field 'mFeedbackContent'"));
    target.mFeedbackContact = ((EditText)finder.castView((View)finder.findRequiredView(source, 2131558544, "field 'mFeedbackContact'"), 2131558544, "field 'mFeedbackContact'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.mFeedbackContent = null;
    target.mFeedbackContact = null;
  }
}
