/*
 * Handles the server reply to deleting one address. It always hides the loading indicator first;
 * on a successful event it shows a toast, drops the saved default address from prefs when it has
 * the deleted id, then reloads the list. A failed call passes the throwable to the fragment's
 * error handler.
 */
package com.dalvitix.ddz.fragment;

import com.alibaba.fastjson.JSON;
import com.dalvitix.ddz.entity.AddressItemObj;
import com.dalvitix.ddz.entity.Result;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class DeleteAddressCallback implements Callback<Result> {
    final ManagerAddressFragment fragment;
    final String id;

    DeleteAddressCallback(ManagerAddressFragment f, String id) {
        fragment = f;
        this.id = id;
    }

    @Override
    public void onResponse(Response<Result> response, Retrofit retrofit) {
        fragment.dismissLoading();
        if (fragment.isSuccess(response.body().getEvent())) {
            fragment.showToast("删除成功");
            // The saved default address (prefs "address") goes with the address deleted.
            AddressItemObj saved = JSON.parseObject(fragment.addressPrefs.getString("address", "{}"), AddressItemObj.class);
            // equals is called on the deleted id, so a saved object with no id gives false instead
            // of a NullPointerException and nothing is removed.
            if (id.equals(saved.getId())) {
                fragment.addressPrefs.edit().remove("address").apply();
            }
            fragment.reload();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        fragment.dismissLoading();
        fragment.handleError(t);
    }
}
