/*
 * Retrofit callback for the city list request. A failure only dismisses the loading message. A
 * response changes the lists only when isSuccess accepts its event, and then it fills allCities
 * from the body, sorts a copy into sortedCities and passes that copy to the adapter.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.City;
import com.dalvitix.ddz.entity.Result;

import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Loads the city list. On success it rebuilds allCities and a sorted copy for the adapter.
 */
class SelectCityListCallback implements Callback<Result<List<City>>> {

    final SelectCityActivity activity;

    SelectCityListCallback(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissLoading();
    }

    @Override
    public void onResponse(Response<Result<List<City>>> response, Retrofit retrofit) {
        // The loading indicator is dismissed before the body is read, on success and on failure.
        activity.dismissLoading();
        Result<List<City>> result = response.body();
        // An event that isSuccess rejects leaves both lists and the adapter as they were.
        if (activity.isSuccess(result.getEvent())) {
            activity.allCities.clear();
            // assignSortLetters must run before the sort, since the comparator reads the letters
            // it sets.
            activity.allCities.addAll(activity.assignSortLetters(result.getObj()));
            // sortedCities is a separate list, so sorting never reorders allCities.
            activity.sortedCities.clear();
            activity.sortedCities.addAll(activity.allCities);
            Collections.sort(activity.sortedCities, activity.cityComparator);
            // setCities gets the same list object the adapter was created with.
            activity.cityAdapter.setCities(activity.sortedCities);
        }
    }
}
