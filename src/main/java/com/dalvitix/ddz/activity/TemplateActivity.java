/*
 * Base for screens built on one template layout. The layout holds a title bar with title, back
 * button, right icon or right text, extra button, status text, icon and search field, plus a
 * content container and an overlay container. initViews looks these views up, applies
 * isTitleBarHidden and showsBackButton, and makes the activity their click listener. onClick then
 * sends each click to an overridable hook. Subclasses call super.initViews() first, then use the
 * header helpers to show or hide parts of the bar, and place their own views with setContentLayout
 * or addContentView. Pause and resume are also reported to MobclickAgent.
 */
package com.dalvitix.ddz.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvitix.ddz.R;
import com.umeng.analytics.MobclickAgent;

public abstract class TemplateActivity extends BaseActivity
{
    TextView titleView;
    public RelativeLayout titleBar;
    FrameLayout contentContainer;
    ImageView iconView;
    TextView statusText;
    ImageButton backButton;
    /**
     * Although named rightButton, it is looked up from R.id.left_button, and onClick treats it
     * like right_text.
     */
    ImageButton rightButton;
    EditText searchEdit;
    ImageButton extraButton;
    TextView rightTextView;
    /**
     * Alternative view for the whole area; showOverlay and showContent switch between it and
     * contentContainer.
     */
    FrameLayout overlayContainer;

    /**
     * Unlike showOverlay it has no null check, so initViews must have run before this is called.
     */
    public void showContent()
    {
        overlayContainer.setVisibility(View.GONE);
        contentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing if the overlay was not found; bringToFront puts it above its siblings before
     * the content is hidden.
     */
    public void showOverlay()
    {
        if (overlayContainer != null)
        {
            overlayContainer.bringToFront();
            overlayContainer.setVisibility(View.VISIBLE);
            contentContainer.setVisibility(View.GONE);
        }
    }

    protected void onIconClick(){}

    /**
     * Adds into R.id.content, the same container as contentContainer; commit() runs the
     * transaction asynchronously.
     */
    protected final void addFragment(@Nullable Fragment fragment)
    {
        getSupportFragmentManager().beginTransaction().add(R.id.content,fragment).commit();
    }

    protected void onRightClick(View view){}

    /**
     * Only acts on screens without a back button, where the title takes the back button's place.
     * Both icons are scaled to 70x70 pixels, 0 means no icon, and each resource must be a
     * BitmapDrawable or the cast fails.
     */
    public final void setTitleWithIcons(String titleString,@DrawableRes int icon,@DrawableRes int endicon)
    {
        if(!showsBackButton())
        {
            titleView.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
            titleView.setText(titleString);
            if(icon!=0)
            {
                Bitmap bitmap=((BitmapDrawable)getResources().getDrawable(icon)).getBitmap();
                BitmapDrawable bd = new BitmapDrawable(getResources(),Bitmap.createScaledBitmap(bitmap,70,70,true));
                titleView.setCompoundDrawablesWithIntrinsicBounds(bd, null, null, null);
            }
            if(endicon!=0)
            {
                Bitmap bitmap=((BitmapDrawable)getResources().getDrawable(endicon)).getBitmap();
                BitmapDrawable bd = new BitmapDrawable(getResources(),Bitmap.createScaledBitmap(bitmap,70,70,true));
                // setCompoundDrawablesWithIntrinsicBounds replaces all four slots, so slot 0 is
                // read back to keep the start icon just set when icon is non-zero.
                titleView.setCompoundDrawablesWithIntrinsicBounds(icon != 0 ? titleView.getCompoundDrawables()[0] : null, null, bd, null);
            }
            // The title view is already shown and filled at this point; an empty title hides it
            // again.
            if (TextUtils.isEmpty(titleString))
            {
                titleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Status text is always hidden; flag only decides whether the search field shows.
     */
    public final void showSearch(boolean flag)
    {
        statusText.setVisibility(View.GONE);
        if(flag)
        {

            searchEdit.setVisibility(View.VISIBLE);
        }
        else
        {
            searchEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Finishes only on screens where showsBackButton is true.
     */
    protected void onBackClick(View view)
    {
        if(showsBackButton())
        {
            finish();
        }
    }

    /**
     * The other helpers here use the views looked up below, so this must run before them;
     * subclasses call it first in their own initViews.
     */
    @Override
    public void initViews()
    {
        super.initViews();
        titleView = (TextView) findViewById(R.id.title);
        contentContainer= (FrameLayout) findViewById(R.id.content);
        iconView= (ImageView) findViewById(R.id.icon);
        searchEdit= (EditText) findViewById(R.id.search_edit);
        titleBar = (RelativeLayout) findViewById(R.id.title_bar);
        statusText=(TextView) findViewById(R.id.status_text);
        backButton= (ImageButton) findViewById(R.id.back);
        rightButton= (ImageButton) findViewById(R.id.left_button);
        extraButton= (ImageButton) findViewById(R.id.extra);
        rightTextView=(TextView) findViewById(R.id.right_text);
        overlayContainer=(FrameLayout) findViewById(R.id.overlay_content);
        // A bar hidden here can be shown later with showTitleBarWithBack.
        if (isTitleBarHidden())
        {
            titleBar.setVisibility(View.GONE);
        }
        if (showsBackButton())
        {
            backButton.setVisibility(View.VISIBLE);
        }
        // Taps on these views go to onClick; title taps have no case there, so only a subclass
        // override acts on them.
        titleView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
        extraButton.setOnClickListener(this);
        iconView.setOnClickListener(this);
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
    }

    protected final void setContentLayout(@LayoutRes int id)
    {
        addContentView(inflateView(id));
    }

    /**
     * Shows content over the overlay and adds the view filling the FrameLayout; repeated calls
     * stack views. It then binds this activity's ButterKnife fields to views inside it.
     */
    protected final void addContentView(View view)
    {
        overlayContainer.setVisibility(View.GONE);
        contentContainer.setVisibility(View.VISIBLE);
        contentContainer.addView(view,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, view);
    }

    public final void setStatusIcon(int icon)
    {
        iconView.setImageResource(icon);
    }

    /**
     * Right button and right text are exclusive: this shows the button and hides the text, and
     * setRightText does the reverse.
     */
    public final void setRightButtonIcon(int icon)
    {
        rightTextView.setVisibility(View.GONE);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(icon);
    }

    /**
     * Read by initViews, setTitleWithIcons, onBackClick and setBackIcon to decide back-button
     * behaviour.
     */
    protected abstract boolean showsBackButton();

    /**
     * Has no effect when showsBackButton is false.
     */
    public final void setBackIcon(int backIcon)
    {
        if (showsBackButton())
        {
            backButton.setVisibility(View.VISIBLE);
            backButton.setImageResource(backIcon);
        }
    }

    /**
     * The status text shares its place with the icon and the search field, so both are hidden
     * first.
     */
    public final void showStatusText(String status)
    {
        iconView.setVisibility(View.GONE);
        searchEdit.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(status);
    }

    public final void setRightText(String text)
    {
        rightTextView.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.GONE);
        rightTextView.setText(text);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_layout_template;
    }

    public void setSearchHint(String hint)
    {
        searchEdit.setHint(hint);
    }

    @Override
    protected final boolean isFullScreen()
    {
        return false;
    }

    protected void onExtraClick()
    {
    }

    /**
     * right_text and left_button share onRightClick. The extra button clears the search field
     * before onExtraClick, and that setText("") also fires the search TextWatcher.
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.icon:
            {
                onIconClick();
            }
            break;
            case R.id.back:
                onBackClick(view);
                break;
            case R.id.right_text:
            case R.id.left_button:
                onRightClick(view);
                break;
            case R.id.extra:
                searchEdit.setText("");
                onExtraClick();
                break;
        }
    }

    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void onResume()
    {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Overrides Activity.setTitle(int) so the string goes into the status text instead of the
     * window title.
     */
    @Override
    public final void setTitle(int titleId)
    {
        showStatusText(getString(titleId));
    }

    /**
     * Shows status text and icon together and hides both right-side controls.
     */
    public final void showIconStatus()
    {
        statusText.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.GONE);
        rightTextView.setVisibility(View.GONE);
        iconView.setVisibility(View.VISIBLE);
    }

    /**
     * The back icon only appears if showsBackButton is true, because setBackIcon checks it.
     */
    public final void showTitleBarWithBack()
    {
        titleBar.setVisibility(View.VISIBLE);
        setBackIcon(R.drawable.back_icon);
    }

    public final View getContentContainer()
    {
        return contentContainer;
    }

    public final void hideTitleBar()
    {
        titleBar.setVisibility(View.GONE);
    }

    public String getSearchText()
    {
        return searchEdit.getText().toString();
    }

    /**
     * Hides every child of the title bar but not the bar itself; subclasses call it first and then
     * show what they need.
     */
    public void hideAllViews()
    {
        statusText.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        extraButton.setVisibility(View.GONE);
        rightTextView.setVisibility(View.GONE);
        iconView.setVisibility(View.GONE);
        searchEdit.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
    }
}
