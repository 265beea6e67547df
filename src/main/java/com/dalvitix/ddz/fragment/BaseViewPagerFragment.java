/*
 * Builds the pager once per view. bindViews makes the adapter over the child fragment manager,
 * lets setupTabs fill it and only then attaches it to the pager.
 */
package com.dalvitix.ddz.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalvitix.ddz.R;

/**
 * A tab strip over a pager of fragments; subclasses add the pages in setupTabs.
 */
public abstract class BaseViewPagerFragment extends BaseFragment {
    protected ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_pager;
    }

    @Override
    public void bindViews(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        view.findViewById(R.id.main_tabs).setVisibility(isTabsEnabled() ? View.VISIBLE : View.GONE);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        setupTabs(adapter);
        viewPager.setAdapter(adapter);
    }

    /**
     * Runs each time this tab comes back to the screen.
     */
    public void onResumeTab() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after BaseFragment's onResume, whether or not this fragment is
        // visible.
        onResumeTab();
    }

    protected abstract void setupTabs(ViewPagerAdapter adapter);

    /**
     * Package-private, so only subclasses in this package can override it to show the tab strip;
     * by default the strip is hidden.
     */
    boolean isTabsEnabled() {
        return false;
    }
}
