package com.dalvitix.ddz.activity;

import android.view.View;
import android.widget.AdapterView;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.City;
import com.dalvitix.ddz.entity.OnCitySelectedEvent;

class CityItemClickListener implements AdapterView.OnItemClickListener {
    final SelectCityActivity activity;

    CityItemClickListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Saves the chosen city's area id, name and joined name, then posts OnCitySelectedEvent for
        // subscribers and closes the picker. Positions index sortedCities, the list the adapter
        // shows.
        TileApplication.getInstance().saveAreaInfo(((City) activity.sortedCities.get(position)).getAreaid(),
                ((City) activity.sortedCities.get(position)).getName(),
                ((City) activity.sortedCities.get(position)).getJoinname());
        activity.showToast(((City) activity.sortedCities.get(position)).getJoinname());
        TileApplication.getInstance().getBus().post(new OnCitySelectedEvent());
        activity.finish();
    }
}
