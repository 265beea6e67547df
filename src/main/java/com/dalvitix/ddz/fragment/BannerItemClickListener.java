/*
 * Carousel item-click listener that looks up the clicked position in the fragment's allBanners
 * list and passes that banner to onBannerClick.
 */
package com.dalvitix.ddz.fragment;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

class BannerItemClickListener implements OnItemClickListener {

    final MainpageFragment fragment;

    BannerItemClickListener(MainpageFragment mainpageFragment) {
        fragment=mainpageFragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.onBannerClick(fragment.allBanners.get(position));
    }
}
