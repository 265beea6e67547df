/*
 * Declares the app's HTTP API as a Retrofit interface. Every method posts a URL-encoded form,
 * built from the caller's HashMap, to the single host set in RetrofitUtil, and the endpoints
 * differ only by their c and a query values. RetrofitUtil.getService returns the proxy that
 * implements this interface. Each method returns a Call that the caller executes or enqueues to
 * get the Gson-decoded reply.
 */
package com.dalvitix.ddz.retrofit;

import com.dalvitix.ddz.entity.AddressItemObj;
import com.dalvitix.ddz.entity.AppVersionObj;
import com.dalvitix.ddz.entity.AuthCodeResult;
import com.dalvitix.ddz.entity.BaiduObj;
import com.dalvitix.ddz.entity.BannerResult;
import com.dalvitix.ddz.entity.CancelReason;
import com.dalvitix.ddz.entity.City;
import com.dalvitix.ddz.entity.ExpressObj;
import com.dalvitix.ddz.entity.FindSupplyObj;
import com.dalvitix.ddz.entity.GoodsInfoObj;
import com.dalvitix.ddz.entity.LoginResult;
import com.dalvitix.ddz.entity.MerChandiseObj;
import com.dalvitix.ddz.entity.NewsObj;
import com.dalvitix.ddz.entity.OrderDetialResultObj;
import com.dalvitix.ddz.entity.OrderListItemObj;
import com.dalvitix.ddz.entity.PurchaseItemObj;
import com.dalvitix.ddz.entity.PurchaseResultObj;
import com.dalvitix.ddz.entity.QiNiuTokenObj;
import com.dalvitix.ddz.entity.Result;
import com.dalvitix.ddz.entity.ServicePhoneObj;
import com.dalvitix.ddz.entity.ShopCollectedStatus;
import com.dalvitix.ddz.entity.SummitOrderResultObj;
import com.dalvitix.ddz.entity.SupplyGoodsTpyesObj;
import com.dalvitix.ddz.entity.SupplyGoodsUnderTypeObj;
import com.dalvitix.ddz.entity.SupplyInfoObj;
import com.dalvitix.ddz.entity.SupplyShopInfoResult;
import com.dalvitix.ddz.entity.UserInfoResult;
import com.dalvitix.ddz.entity.WareHoseObj;

import java.util.HashMap;
import java.util.List;

import retrofit.Call;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Because every method takes a bare HashMap, field names are not checked here, and a missing field
 * shows up only in the server's reply. Each returned Call runs once, so a retry needs a fresh call
 * to the method.
 */
public interface TileService {
    /**
     * Shares c=login with login and register but adds a=getAuthCode, and it decodes into
     * AuthCodeResult instead of the generic Result.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=login&a=getAuthCode")
    Call<AuthCodeResult> getAuthCode(@FieldMap HashMap<String, String> params);

    /**
     * Same c value as getAuthCode but with no a value; the reply decodes into LoginResult, not the
     * plain Result of register and resetPass.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=login")
    Call<LoginResult> login(@FieldMap HashMap<String, String> params);

    /**
     * Writes under the dealerDetail c value that getUserInfo reads with a=get; the reply carries
     * no profile, so the stored account profile changes only after getUserInfo and
     * AccountService.update run again.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=dealerDetail&a=add")
    Call<Result> finishProfile(@FieldMap HashMap<String, String> params);

    /**
     * Registration and password reset both return a plain Result and sit under c=login, told apart
     * from login only by their a values.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=login&a=doRegister")
    Call<Result> register(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=login&a=dofindpwd")
    Call<Result> resetPass(@FieldMap HashMap<String, String> params);

    /**
     * getAd and getBanner share c=banner and both decode into BannerResult; only the a=ads value
     * tells the two requests apart.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=banner&a=ads")
    Call<BannerResult> getAd(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=banner")
    Call<BannerResult> getBanner(@FieldMap HashMap<String, String> params);

    /**
     * Shares c=wholesaleList with getCityList and getDailyShop, which add an a value; getDailyShop
     * decodes the same FindSupplyObj list as this call.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=wholesaleList")
    Call<Result<List<FindSupplyObj>>> findSupply(@FieldMap HashMap<String, String> params);

    /**
     * Result wraps a single GoodsInfoObj here, while the c=merchandiseList endpoints return lists.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=merchandise")
    Call<Result<GoodsInfoObj>> getGoodsInfo(@FieldMap HashMap<String, String> params);

    /**
     * a=info yields a Result around SupplyInfoObj, while getSupplyShopInfo below uses the same c
     * with no a value and decodes into its own SupplyShopInfoResult type.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=wholesaleInfo&a=info")
    Call<Result<SupplyInfoObj>> getSupplyInfo(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=wholesaleInfo")
    Call<SupplyShopInfoResult> getSupplyShopInfo(@FieldMap HashMap<String, String> params);

    /**
     * getGoodsUnderType uses the same c=merchandiseList without an a value; both return lists, but
     * of different element types.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=merchandiseList&a=starList")
    Call<Result<List<MerChandiseObj>>> getTodayStar(@FieldMap HashMap<String, String> params);

    /**
     * Returns only a plain Result; isCollected and getMyWareHouse use the same c=wholesaleCollect
     * with an a value to read back data.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=wholesaleCollect")
    Call<Result> remark(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=news")
    Call<Result<List<NewsObj>>> getNewsList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=merchandiseList")
    Call<Result<List<SupplyGoodsUnderTypeObj>>> getGoodsUnderType(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=wholesaleCollect&a=isCollected")
    Call<Result<ShopCollectedStatus>> isCollected(@FieldMap HashMap<String, String> params);

    /**
     * Collected entries come back as WareHoseObj items, a different type from the FindSupplyObj
     * list that findSupply returns.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=wholesaleCollect&a=getCollectedList")
    Call<Result<List<WareHoseObj>>> getMyWareHouse(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=wholesaleList&a=getLocationList")
    Call<Result<List<City>>> getCityList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=merchandiseList&a=mListByWid")
    Call<Result<List<SupplyGoodsUnderTypeObj>>> getSupplyGoodsUnderType(@FieldMap HashMap<String, String> params);

    /**
     * getSupplyGoodsType adds a=mTypeListByWid to this same c and returns the same
     * SupplyGoodsTpyesObj list type.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=mTypeList")
    Call<Result<List<SupplyGoodsTpyesObj>>> getTileTypes(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=wholesaleList&a=newWholesale")
    Call<Result<List<FindSupplyObj>>> getDailyShop(@FieldMap HashMap<String, String> params);

    //取得供应商的商品类别
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=mTypeList&a=mTypeListByWid")
    Call<Result<List<SupplyGoodsTpyesObj>>> getSupplyGoodsType(@FieldMap HashMap<String, String> params);

    //用户详细资料
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=dealerDetail&a=get")
    Call<UserInfoResult> getUserInfo(@FieldMap HashMap<String, String> params);

    //接收订单
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=w_Order&a=receive")
    Call<Result> receiveOrder(@FieldMap HashMap<String, String> params);

    /**
     * All order calls share c=order and differ only by a: this one has none, while cancel,
     * confirm, detail, pay, add and cancelReason each use one.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=order")
    Call<Result<List<OrderListItemObj>>> getOrderList(@FieldMap HashMap<String, String> params);

    //取消订单
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=order&a=cancel")
    Call<Result> cancelOrder(@FieldMap HashMap<String, String> params);

    /**
     * Returns a plain Result without the order, so the new state is known only through
     * getOrderList or getOrderDeTial.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=order&a=confirm")
    Call<Result> comfrimOrder(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=order&a=detail")
    Call<Result<OrderDetialResultObj>> getOrderDeTial(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=dealerInfo&a=updatePwd")
    Call<Result> changePass(@FieldMap HashMap<String, String> params);

      //报价列表接口
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=purchase")
    Call<Result<List<PurchaseItemObj>>> getPurchaseItems(@FieldMap HashMap<String, String> params);

    /**
     * Same c=purchase as getPurchaseItems but with a=detail, decoding a single PurchaseResultObj.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=purchase&a=detail")
    Call<Result<PurchaseResultObj>> getPurchaseOffers(@FieldMap HashMap<String, String> params);

    /**
     * All address calls share c=address; this one has no a value and is the only one that returns
     * address data.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=address")
    Call<Result<List<AddressItemObj>>> getAllAddress(@FieldMap HashMap<String, String> params);

    /**
     * The edit, delete, add and default-address calls return only a plain Result, so the current
     * list is known only after getAllAddress runs again.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=address&a=update")
    Call<Result> editAddress(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=address&a=delete")
    Call<Result> deleteAddress(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=address&a=add")
    Call<Result> addAddress(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=address&a=updateDefaultAdd")
    Call<Result> setDefaultAddr(@FieldMap HashMap<String, String> params);

    /**
     * getServicePhone and feedBack share c=service, and only this one returns data, wrapped as
     * ServicePhoneObj.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=service")
    Call<Result<ServicePhoneObj>> getServicePhone(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=service&a=feedback")
    Call<Result> feedBack(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=qiniu&a=getToken")
    Call<Result<QiNiuTokenObj>> getQiniuToken(@FieldMap HashMap<String, String> params);

    /**
     * Returns a plain Result, so a changed profile reaches AccountService only through a later
     * getUserInfo call followed by update.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=dealerInfo&a=edit")
    Call<Result> editProfile(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=version")
    Call<Result<AppVersionObj>> getAppVersion(@FieldMap HashMap<String, String> params);


    /**
     * Order submission decodes a list of SummitOrderResultObj, not a single object, so one
     * submission can yield several entries.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=order&a=add")
    Call<Result<List<SummitOrderResultObj>>> submitOrder(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=evaluate&a=add")
    Call<Result> comment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=order&a=cancelReason")
    Call<Result<List<CancelReason>>> getCancelReason(@FieldMap HashMap<String, String> params);

    /**
     * All logistics calls share c=logistics; this one lists ExpressObj entries, while the edit,
     * delete and add calls below return only a plain Result.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=logistics")
    Call<Result<List<ExpressObj>>> getMyEpression(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=logistics&a=edit")
    Call<Result> editExpression(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=logistics&a=delete")
    Call<Result> deleteExpression(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=logistics&a=add")
    Call<Result> addExpression(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=purchase&a=adopt")
    Call<Result> sendAccept(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=order&a=pay")
    Call<Result> payOrder(@FieldMap HashMap<String, String> params);

    /**
     * Returns one BaiduObj inside Result, requested through this app's own host under c=baidu
     * rather than from Baidu directly.
     */
    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=baidu")
    Call<Result<BaiduObj>> getLatLng(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("?m=app&app=tzg&c=purchase&a=add")
    Call<Result> publishPurchase(@FieldMap HashMap<String, String> params);
}
