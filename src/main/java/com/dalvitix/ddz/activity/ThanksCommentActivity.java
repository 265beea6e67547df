/*
 * Thank-you screen with a header that shows only the status text "感谢评价" (thanks for the review).
 * Its content is the thanks layout, and the layout's button closes the screen.
 */
package com.dalvitix.ddz.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvitix.ddz.R;

public class ThanksCommentActivity extends TemplateActivity
{
        @Bind(R.id.thankscommentImg)
        ImageView thankscommentImg;
        @Bind(R.id.thankscommentButtn)
        Button thankscommentButtn;
    @Override
    public void initViews()
    {
        super.initViews();
        hideAllViews();
        showStatusText("感谢评价");
       // Comes after hideAllViews and showStatusText, so only the status text stays visible in the
       // header.
       setContentLayout(R.layout.thanks_comment_layout);
    }


    @Override
    protected boolean showsBackButton()
    {
        return false;
    }


    @Override
    @OnClick(R.id.thankscommentButtn)
    public void onClick(View view)
    {
        super.onClick(view);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
