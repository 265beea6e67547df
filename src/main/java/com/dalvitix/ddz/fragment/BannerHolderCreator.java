/*
 * Factory that the ConvenientBanner carousel calls for page holders; each call returns a new
 * BannerImageHolder built on the fragment's context.
 */
package com.dalvitix.ddz.fragment;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.dalvitix.ddz.widget.BannerImageHolder;

class BannerHolderCreator implements CBViewHolderCreator {

    final MainpageFragment fragment;

    BannerHolderCreator(MainpageFragment mainpageFragment) {
        fragment=mainpageFragment;
    }

    @Override
    public Object createHolder() {
        return new BannerImageHolder(fragment.getContext());
    }
}
