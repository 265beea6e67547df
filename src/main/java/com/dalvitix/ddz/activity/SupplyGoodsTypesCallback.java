/*
 * Turns the flat list of goods types from the server into LeftRightListActivity's childrenByGroup
 * map, then loads goods for the "all" entry and redraws the left list. The progress bar is hidden
 * on both failure and reply. The map is only added to, never cleared, so a second reply appends
 * its types after the first.
 */
package com.dalvitix.ddz.activity;

import android.view.View;

import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.entity.SupplyGoodsTpyesObj;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class SupplyGoodsTypesCallback implements Callback<Result<List<SupplyGoodsTpyesObj>>> {

    final LeftRightListActivity activity;

    protected SupplyGoodsTypesCallback(LeftRightListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.handleError(t);
        if (activity.progressBar.isShown())
            activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Response<Result<List<SupplyGoodsTpyesObj>>> response, Retrofit retrofit) {
        if (activity.progressBar.isShown())
            activity.progressBar.setVisibility(View.GONE);

        Result<List<SupplyGoodsTpyesObj>> result = response.body();

        if (activity.isSuccess(result.getEvent())) {
            List<SupplyGoodsTpyesObj> types = result.getObj();
            // key "0" holds the top-level types, every other key holds the children of that type id
            for (SupplyGoodsTpyesObj obj : types) {
                // A top-level type is appended to the "0" list and gets its own empty child list
                // if it has none yet, so the adapter finds a list for every top-level id.
                if (obj.getParentId().equals("0")) {
                    Set<String> keys = activity.childrenByGroup.keySet();
                    if (!keys.contains("0")) {
                        activity.childrenByGroup.put("0", new ArrayList<SupplyGoodsTpyesObj>());
                        activity.childrenByGroup.get("0").add(obj);
                    } else
                        activity.childrenByGroup.get("0").add(obj);

                    if (!keys.contains(obj.getId()))
                        activity.childrenByGroup.put(obj.getId(), new ArrayList<SupplyGoodsTpyesObj>());
                } else {
                    // A child is filed under its parent id whatever order the types arrive in; for
                    // example, a child with parent id 5 seen before type 5 creates key 5 first,
                    // and type 5 later keeps that list.
                    if (activity.childrenByGroup.keySet().contains(obj.getParentId()))
                        activity.childrenByGroup.get(obj.getParentId()).add(obj);
                    else {
                        activity.childrenByGroup.put(obj.getParentId(), new ArrayList<SupplyGoodsTpyesObj>());
                        activity.childrenByGroup.get(obj.getParentId()).add(obj);
                    }
                }
            }


            // The first search uses the "all" entry with its id set to "0", the same as a tap on
            // row 0.
            activity.selectedGoods.setId("0");
            activity.searchGoods(activity.selectedGoods, "");
            activity.leftAdapter.notifyDataSetChanged();
        }
    }
}
