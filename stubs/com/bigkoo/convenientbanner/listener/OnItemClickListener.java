// Stand-in for bigkoo ConvenientBanner's page click listener (no registry serves ConvenientBanner).
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
