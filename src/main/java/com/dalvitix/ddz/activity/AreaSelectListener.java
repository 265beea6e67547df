/*
 * Turns the picker's three indices into a label and a tag on mFinishProfileArea. provinces, cities
 * and districts are parallel nested lists, so cities is indexed by province and districts by
 * province then city; e.g. (1, 0, 3) reads provinces[1], cities[1][0] and districts[1][0][3].
 */
package com.dalvitix.ddz.activity;

import com.bigkoo.pickerview.OptionsPickerView;

/**
 * The complete-profile area pick: shows the three names and keeps the district's id as the tag.
 */
class AreaSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    final ActivityFinishProfile profile;

    AreaSelectListener(ActivityFinishProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onOptionsSelect(int provinceIndex, int cityIndex, int districtIndex) {
        // The three names are joined with three spaces between each, e.g. "A   B   C".
        String tx = profile.provinces.get(provinceIndex).getName() + "   " + profile.cities.get(provinceIndex).get(cityIndex).getName()
                + "   " + profile.districts.get(provinceIndex).get(cityIndex).get(districtIndex).getName();
        profile.mFinishProfileArea.setText(tx);
        profile.mFinishProfileArea.setTag(profile.districts.get(provinceIndex).get(cityIndex).get(districtIndex).getAreaid());
    }
}
