// Stand-in for bigkoo ConvenientBanner's holder factory (no registry serves ConvenientBanner).
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
