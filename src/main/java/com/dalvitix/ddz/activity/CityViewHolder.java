/*
 * Caches a city row's header and name views so getView can rebind a recycled row without looking
 * them up again.
 */
package com.dalvitix.ddz.activity;

import android.widget.TextView;

final class CityViewHolder {
    TextView letterView;
    TextView nameView;
    final CityListAdapter adapter;

    CityViewHolder(CityListAdapter adapter) {
        this.adapter = adapter;
    }
}
