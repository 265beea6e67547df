/*
 * Fills OrderConfirmActivity's express list, and a parallel list of names shown in the express
 * picker, from the server reply, then builds the picker. The two lists share indexes. The names
 * list ends with one extra custom entry, which ExpressSelectListener recognises by its text.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.entity.ExpressObj;
import com.dalvitix.ddz.entity.Result;

import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class ExpressListCallback implements Callback<Result<List<ExpressObj>>> {
    final OrderConfirmActivity activity;

    ExpressListCallback(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {}

    @Override
    public void onResponse(Response<Result<List<ExpressObj>>> response,
                           Retrofit retrofit) {
        final Result<List<ExpressObj>> result = response.body();
        // Both lists are cleared before the event check. A reply with an event other than 200
        // therefore empties them without rebuilding the picker.
        activity.expressNames.clear();
        activity.expressList.clear();
        if (result.getEvent() == 200) {
            if (result.getObj().size() > 0) {
                // The first express is preselected while none is chosen. An empty list keeps the
                // previous selection.
                if (activity.selectedExpress == null) {
                    activity.selectedExpress = result.getObj().get(0);
                    activity.expressSelector.setText(activity.selectedExpress.getName());
                }
                activity.expressList.addAll(result.getObj());
                for (ExpressObj obj : result.getObj()) {
                    activity.expressNames.add(obj.getName());
                }
            }
            // The custom entry is appended after the real ones. With two expresses A and B the
            // names are A, B, custom, so index 2 has no match in expressList.
            activity.expressNames.add("自定义");
            activity.initExpressPicker();
        }
    }
}
