/*
 * Turns a province, city and district picker choice into the address field: the three names,
 * joined by three spaces, become the visible text, and the district's area id becomes the view
 * tag.
 */
package com.dalvitix.ddz.activity;

import com.bigkoo.pickerview.OptionsPickerView;

class EditAddressPickerListener implements OptionsPickerView.OnOptionsSelectListener {
  final EditAddress address;

  EditAddressPickerListener(EditAddress address) {
    this.address = address;
  }

  @Override
  public void onOptionsSelect(int provinceIndex, int cityIndex, int districtIndex) {
    // The same provinceIndex picks the city list and, with cityIndex, the district list, so the
    // three lists must stay aligned index for index.
    String tx = address.provinces.get(provinceIndex).getName() + "   " + address.cities.get(provinceIndex).get(cityIndex).getName()
        + "   " + address.districts.get(provinceIndex).get(cityIndex).get(districtIndex).getName();
    address.editAddressArea.setText(tx);
    // The tag carries the area id apart from the display text.
    address.editAddressArea.setTag(address.districts.get(provinceIndex).get(cityIndex).get(districtIndex).getAreaid());
  }
}
