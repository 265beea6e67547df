/*
 * Caches tab icons sent by the server. On event 200 with a non-empty list, it saves the list as
 * JSON under the "tabIcons" preference, reloads the fragment's icons, and posts
 * TabIconsUpdatedEvent on the application bus.
 */
package com.dalvitix.ddz.fragment;

import com.alibaba.fastjson.JSON;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.entity.TabIcon;
import com.dalvitix.ddz.event.TabIconsUpdatedEvent;

import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class TabIconCallback implements Callback<Result<List<TabIcon>>> {

    final MainpageFragment fragment;

    TabIconCallback(MainpageFragment mainpageFragment) {
        fragment=mainpageFragment;
    }

    @Override
    public void onResponse(Response<Result<List<TabIcon>>> response, Retrofit retrofit) {
        Result<List<TabIcon>> result = response.body();
        if (result.getEvent() == 200) {
           List<TabIcon> list= result.getObj();
            // A null or empty list leaves the stored JSON and the current icons unchanged.
            if (list != null&&list.size()>0) {
                // apply() writes to disk in the background but updates the in-memory preferences
                // at once, so loadTabIcons, called next, can already read the new value.
                fragment.prefs.edit().putString("tabIcons", JSON.toJSONString(list)).apply();
                fragment.loadTabIcons();
                TileApplication.getInstance().getBus().post(new TabIconsUpdatedEvent());
            }
        } else if (result.getEvent() == 3000) {

        }
    }

    @Override
    public void onFailure(Throwable t) {

    }
}
