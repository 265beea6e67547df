/*
 * Handles the reply to submitting an order from OrderConfirmActivity. On event 812 the reply
 * carries a list of items: each is written back to the cart through updateCartItem, and its
 * message is collected into a dialog asking whether to return to the cart. Any other success event
 * removes the checked cart items of the current dealer and area from their supply groups in Realm.
 * It then deletes those items and closes the screen.
 */
package com.dalvitix.ddz.activity;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.entity.ShoppingCarOrderItemEntity;
import com.dalvitix.ddz.entity.ShoppingCarSupply;
import com.dalvitix.ddz.entity.SummitOrderResultObj;
import com.dalvitix.ddz.widget.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class SubmitOrderCallback implements Callback<Result<List<SummitOrderResultObj>>> {
    final OrderConfirmActivity activity;

    SubmitOrderCallback(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t) {
        activity.dismissLoading();
        activity.handleError(t);
    }

    @Override
    public void onResponse(Response<Result<List<SummitOrderResultObj>>> response, Retrofit retrofit) {
        activity.dismissLoading();
        Result<List<SummitOrderResultObj>> result = response.body();
        // Event 812 is checked before isSuccess, so that event always takes this branch.
        if (result.getEvent() == 812) {
            List<SummitOrderResultObj> resultObjs = result.getObj();
            StringBuilder list = new StringBuilder();
            List<String> wids = new ArrayList<>();
            for (SummitOrderResultObj obj : resultObjs) {
                activity.updateCartItem(obj.getMid(), obj.getNewPrice(),
                        obj.getSpec(), obj.getStatus(), obj.getMpack(), obj.getModel());
                // Messages are joined with newlines and no leading separator. For example,
                // messages A and B give A, a newline, then B.
                if (list.length() == 0) {
                    list.append(obj.getMsg());
                } else {
                    list.append("\n" + obj.getMsg());
                }
            }
            DialogBuilder builder = new DialogBuilder(activity);
            // The positive button finishes the activity and the negative one leaves it open. The
            // list text is followed by the question about returning to the cart.
            builder.setTitle("提示")
                    .setMessage(list.toString() + "，是否返回购物车重新选择")
                    .setPositiveButton("确认", new ConfirmClickListener(this))
                    .setNegativeButton("取消", new CancelClickListener(this));
            builder.create().show();
        } else if (activity.isSuccess(result.getEvent())) {
            activity.showToast("结算成功");
            // Only items whose checked field equals 1 for the current dealer user and area are
            // selected. Unchecked items and other accounts' carts stay.
            io.realm.RealmResults realmChecked = activity.realm
                    .where(ShoppingCarOrderItemEntity.class)
                    .equalTo("checked", "1")
                    .equalTo("userid", TileApplication.getInstance().getDealerUserId())
                    .equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll();
            for (ShoppingCarOrderItemEntity orderItemEntity : (io.realm.RealmResults<ShoppingCarOrderItemEntity>) realmChecked) {
                io.realm.RealmResults realmResults = activity.realm
                        .where(ShoppingCarSupply.class)
                        .equalTo("wid", orderItemEntity.getWid()).equalTo("userid", TileApplication.getInstance().getDealerUserId())
                        .equalTo("areaid", TileApplication.getInstance().getAreaId()).findAll();
                // Each item gets its own transaction. When a supply matches its wid, the item is
                // removed from that supply's detail and the preorder id is reset to -1; otherwise
                // the transaction commits with no change.
                activity.realm.beginTransaction();
                if (realmResults.size() != 0) {
                    ((ShoppingCarSupply) realmResults.get(0)).getDetail().remove(orderItemEntity);
                    ((ShoppingCarSupply) realmResults.get(0)).setPreorderid("-1");
                }
                activity.realm.commitTransaction();
            }
            activity.realm.beginTransaction();
            // clear on the query result deletes the matched items from Realm. This runs in a
            // separate transaction, after every supply has dropped its reference.
            realmChecked.clear();
            activity.realm.commitTransaction();
            // The screen closes only after the cart has been updated. A non-success event other
            // than 812 leaves it open.
            activity.finish();

        }
    }
}
