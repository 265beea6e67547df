/*
 * Receives the city list reply for MainActivity and hides the loading indicator in every outcome;
 * on success it replaces the cached area ids, both in memory and in preferences.
 */
package com.dalvitix.ddz.activity;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.dalvitix.ddz.entity.City;
import com.dalvitix.ddz.entity.Result;

import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class CityListCallback implements Callback<Result<List<City>>> {

    final MainActivity activity;

    CityListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable throwable) {
        activity.dismissLoading();
        activity.showToast("城市列表获取失败:" + throwable.getMessage());
    }

    @Override
    public void onResponse(Response<Result<List<City>>> response, Retrofit retrofit) {
        activity.dismissLoading();
        Result<List<City>> cityResult = response.body();
        // Only event 200 replaces the list; any other event leaves the in-memory ids and the
        // stored JSON copy as they were.
        if (cityResult.getEvent() == 200) {
            activity.cities.clear();
            for (City city : cityResult.getObj()) {
                activity.cities.add(city.getAreaid());
            }
            activity.prefs.edit().putString("cities", JSON.toJSONString(activity.cities)).apply();
        }

        // The check is posted through a Handler, not called directly, so it runs after this
        // callback returns, and only while the first tab is current.
        if (activity.mTabHost.getCurrentTab() == 0) {
            new Handler().post(new CityListTabRunnable(this));
        }
    }
}
