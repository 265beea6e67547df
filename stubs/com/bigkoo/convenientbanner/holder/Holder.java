// Stand-in for bigkoo ConvenientBanner's page holder (no registry serves ConvenientBanner).
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
