/*
 * Scrolls the city list to the first city under the letter the side bar reports, using the
 * adapter's section lookup. A letter with no city (result -1) leaves the list where it is.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.widget.sortlistview.OnLetterChangedListener;

class CitySideBarListener implements OnLetterChangedListener {
    final SelectCityActivity activity;

    CitySideBarListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChanged(String letter) {
        int position = activity.cityAdapter.getPositionForSection(letter.charAt(0));
        if (position != -1) {
            activity.cityListView.setSelection(position);
        }
    }
}
