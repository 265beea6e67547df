/*
 * Declares the server's endpoints as Retrofit form POSTs, which ApiClient.getApiService turns into
 * an implementation bound to the base URL set in ApiClient.init. Each path is only a query string,
 * so standard URL resolution keeps the base path and replaces the query. The m and app values are
 * fixed, c picks the controller and a picks the action, and no a means the controller's default.
 * Every method sends the caller's HashMap as url-encoded form fields, and Gson converts the reply
 * into the declared type. A returned Call sends nothing until it is executed or enqueued, and it
 * can run only once.
 */
package com.dalvitix.ddz.api;

import com.dalvitix.ddz.entity.AddressItemObj;
import com.dalvitix.ddz.entity.AppVersionObj;
import com.dalvitix.ddz.entity.AuthCodeResult;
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
import com.dalvitix.ddz.entity.TabIcon;
import com.dalvitix.ddz.entity.UserInfoResult;
import com.dalvitix.ddz.entity.WareHoseObj;

import java.util.HashMap;
import java.util.List;

import retrofit.Call;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * 网络请求接口
 */

public interface ApiService {

    /**
     * 登陆，返回结果是LogInResult
     */
    @POST("?m=app&app=tzg&c=login")
    @FormUrlEncoded
    Call<LoginResult> login(@FieldMap HashMap<String, String> params);
    /**
     * Uses the same login controller as login, chosen by the getAuthCode action, and its reply has
     * its own AuthCodeResult shape rather than Result.
     */
    @POST("?m=app&app=tzg&c=login&a=getAuthCode")
    @FormUrlEncoded
    Call<AuthCodeResult> getAuthCode(@FieldMap HashMap<String, String> params);
    /**
     * Like findPassword, it is declared with the raw Result type, so no payload type is given to
     * the converter.
     */
    @POST("?m=app&app=tzg&c=login&a=doRegister")
    @FormUrlEncoded
    Call<Result> register(@FieldMap HashMap<String, String> params);
    /**
     * All four login-controller calls post to the same base path and differ only in the a value.
     */
    @POST("?m=app&app=tzg&c=login&a=dofindpwd")
    @FormUrlEncoded
    Call<Result> findPassword(@FieldMap HashMap<String, String> params);


    /**
     * Default action of the banner controller; getBannerAds reads the same BannerResult shape from
     * the ads action.
     */
    @POST("?m=app&app=tzg&c=banner")
    @FormUrlEncoded
    Call<BannerResult> getBanners(@FieldMap HashMap<String, String> params);

    /**
     * 获取广告图
     */
    @POST("?m=app&app=tzg&c=banner&a=ads")
    @FormUrlEncoded
    Call<BannerResult> getBannerAds(@FieldMap HashMap<String, String> params);

    /**
     * Default wholesale list. listNewWholesale and getLocationList use the same wholesaleList
     * controller with other actions and return FindSupplyObj and City lists.
     */
    @POST("?m=app&app=tzg&c=wholesaleList")
    @FormUrlEncoded
    Call<Result<List<FindSupplyObj>>> listWholesale(@FieldMap HashMap<String, String> params);

    /**
     * 获取新出炉的货仓
     */
    @POST("?m=app&app=tzg&c=wholesaleList&a=newWholesale")
    @FormUrlEncoded
    Call<Result<List<FindSupplyObj>>> listNewWholesale(@FieldMap HashMap<String, String> params);

    /**
     * 获取明星商品
     */
    @POST("?m=app&app=tzg&c=merchandiseList&a=starList")
    @FormUrlEncoded
    Call<Result<List<MerChandiseObj>>> listStarMerchandise(@FieldMap HashMap<String, String> params);

    /**
     * Uses the news controller's default action, since no a value is given.
     */
    @POST("?m=app&app=tzg&c=news")
    @FormUrlEncoded
    Call<Result<List<NewsObj>>> listNews(@FieldMap HashMap<String, String> params);

    // 获取订单列表 list
    @POST("?m=app&app=tzg&c=order")
    @FormUrlEncoded
    Call<Result<List<OrderListItemObj>>> listOrders(@FieldMap HashMap<String, String> params);

    /**
     *  获取用户信息
     */
    @POST("?m=app&app=tzg&c=dealerDetail&a=get")
    @FormUrlEncoded
    Call<UserInfoResult> getDealerDetail(@FieldMap HashMap<String, String> params);

    /**
     *   获取收藏的货仓列表
     */
    @POST("?m=app&app=tzg&c=wholesaleCollect&a=getCollectedList")
    @FormUrlEncoded
    Call<Result<List<WareHoseObj>>> listCollectedWholesale(@FieldMap HashMap<String, String> params);



    /**
     *  获取物流信息
     */
    @POST("?m=app&app=tzg&c=logistics")
    @FormUrlEncoded
    Call<Result<List<ExpressObj>>>  listLogistics(@FieldMap HashMap<String, String> params);



    /**
     * Uses the same mTypeList controller as listTypes, with the mTypeListByWid action, and both
     * parse the reply into a list of SupplyGoodsTpyesObj.
     */
    @POST("?m=app&app=tzg&c=mTypeList&a=mTypeListByWid")
    @FormUrlEncoded
    Call<Result<List<SupplyGoodsTpyesObj>>> listTypesByWholesale(@FieldMap HashMap<String, String> params);


    @POST("?m=app&app=tzg&c=mTypeList")
    @FormUrlEncoded
    Call<Result<List<SupplyGoodsTpyesObj>>>  listTypes(@FieldMap HashMap<String, String> params);




    /**
     * Default merchandiseList action. listMerchandiseByWholesale returns the same
     * SupplyGoodsUnderTypeObj items from mListByWid, while listStarMerchandise returns
     * MerChandiseObj items from starList.
     */
    @POST("?m=app&app=tzg&c=merchandiseList")
    @FormUrlEncoded
    Call<Result<List<SupplyGoodsUnderTypeObj>>>  listMerchandise(@FieldMap HashMap<String, String> params);

    @POST("?m=app&app=tzg&c=merchandiseList&a=mListByWid")
    @FormUrlEncoded
    Call<Result<List<SupplyGoodsUnderTypeObj>>> listMerchandiseByWholesale(@FieldMap HashMap<String, String> params);

    /**
     * The default action of wholesaleInfo replies in the SupplyShopInfoResult shape, while its
     * info action, used by getSupplyInfo, wraps a SupplyInfoObj in Result.
     */
    @POST("?m=app&app=tzg&c=wholesaleInfo")
    @FormUrlEncoded
    Call<SupplyShopInfoResult>  getWholesaleInfo(@FieldMap HashMap<String, String> params);

    // 获取详情页
    @POST("?m=app&app=tzg&c=merchandise")
    @FormUrlEncoded
    Call<Result<GoodsInfoObj>>  getMerchandise(@FieldMap HashMap<String, String> params);




    // 获取地址列表
    @POST("?m=app&app=tzg&c=address")
    @FormUrlEncoded
    Call<Result<List<AddressItemObj>>> listAddresses(@FieldMap HashMap<String, String> params);


    /**
     * One of nine order-controller calls. The default action lists orders, and the actions detail,
     * cancelReason, cancel, confirm, search, pay, shoppingcart and add select the rest.
     */
    @POST("?m=app&app=tzg&c=order&a=detail")
    @FormUrlEncoded
    Call<Result<OrderDetialResultObj>> getOrderDetail(@FieldMap HashMap<String, String> params);




    // 收藏货仓
    @POST("?m=app&app=tzg&c=wholesaleCollect")
    @FormUrlEncoded
    Call<Result> collectWholesale(@FieldMap HashMap<String, String> params);
    // 获取城市列表
    @POST("?m=app&app=tzg&c=wholesaleList&a=getLocationList")
    @FormUrlEncoded
    Call<Result<List<City>>> getLocationList(@FieldMap HashMap<String, String> params);


    // 添加地址
    @POST("?m=app&app=tzg&c=address&a=add")
    @FormUrlEncoded
    Call<Result> addAddress(@FieldMap HashMap<String, String> params);
    // 删除地址
    @POST("?m=app&app=tzg&c=address&a=delete")
    @FormUrlEncoded
    Call<Result>   deleteAddress(@FieldMap HashMap<String, String> params);

    /**
     * Logistics writes (add, edit and delete) reply with a raw Result, and the list is read
     * through the controller's default action in listLogistics.
     */
    @POST("?m=app&app=tzg&c=logistics&a=add")
    @FormUrlEncoded
    Call<Result>   addLogistics(@FieldMap HashMap<String, String> params);

    /**
     * Which record is edited depends only on the fields the caller puts into the map.
     */
    @POST("?m=app&app=tzg&c=logistics&a=edit")
    @FormUrlEncoded
    Call<Result>   editLogistics(@FieldMap HashMap<String, String> params);


    // 删除物流
    @POST("?m=app&app=tzg&c=logistics&a=delete")
    @FormUrlEncoded
    Call<Result>   deleteLogistics(@FieldMap HashMap<String, String> params);

    // 修改地址
    @POST("?m=app&app=tzg&c=address&a=update")
    @FormUrlEncoded
    Call<Result>   updateAddress(@FieldMap HashMap<String, String> params);




    /**
     * Profile edits and password changes go through dealerInfo, while the profile is read and
     * added through the separate dealerDetail controller.
     */
    @POST("?m=app&app=tzg&c=dealerInfo&a=edit")
    @FormUrlEncoded
    Call<Result> editDealerInfo(@FieldMap HashMap<String, String> params);

    /**
     * The service controller's default action returns the service phone through getServicePhone,
     * and feedback is its only other action here.
     */
    @POST("?m=app&app=tzg&c=service&a=feedback")
    @FormUrlEncoded
    Call<Result> sendFeedback(@FieldMap HashMap<String, String> params);


    /**
     * Password change uses dealerInfo, while recovery uses the login controller's dofindpwd
     * action.
     */
    @POST("?m=app&app=tzg&c=dealerInfo&a=updatePwd")
    @FormUrlEncoded
    Call<Result>updatePassword(@FieldMap HashMap<String, String> params);


    /**
     * 是否收藏了货仓
     */
    @POST("?m=app&app=tzg&c=wholesaleCollect&a=isCollected")
    @FormUrlEncoded
    Call<Result<ShopCollectedStatus>> isWholesaleCollected(@FieldMap HashMap<String, String> params);



    // 设置默认地址
    @POST("?m=app&app=tzg&c=address&a=updateDefaultAdd")
    @FormUrlEncoded
    Call<Result> setDefaultAddress(@FieldMap HashMap<String, String> params);

    /**
     * On the qiniu controller, getToken wraps a QiNiuTokenObj, while qiniuHead returns its payload
     * as a plain String in Result<String>.
     */
    @POST("?m=app&app=tzg&c=qiniu&a=getToken")
    @FormUrlEncoded
    Call<Result<QiNiuTokenObj>>  getQiniuToken(@FieldMap HashMap<String, String> params);
    // 获取版本信息
    @POST("?m=app&app=tzg&c=version")
    @FormUrlEncoded
    Call<Result<AppVersionObj>> getAppVersion(@FieldMap HashMap<String, String> params);


    /**
     * Parsed into a list of CancelReason, and it shares the order controller with cancelOrder,
     * whose reply is a raw Result.
     */
    @POST("?m=app&app=tzg&c=order&a=cancelReason")
    @FormUrlEncoded
    Call<Result<List<CancelReason>>> getCancelReasons(@FieldMap HashMap<String, String> params);


    //获取货仓信息
    @POST("?m=app&app=tzg&c=wholesaleInfo&a=info")
    @FormUrlEncoded
    Call<Result<SupplyInfoObj>> getSupplyInfo(@FieldMap HashMap<String, String> params);

    // 获取 客服电话
    @POST("?m=app&app=tzg&c=service")
    @FormUrlEncoded
    Call<Result<ServicePhoneObj>> getServicePhone(@FieldMap HashMap<String, String> params);

    /**
     *  获取七牛头像地址
     *
     */
    @POST("?m=app&app=tzg&c=qiniu&a=qiniuHead")
    @FormUrlEncoded
    Call<Result<String>>  getQiniuHeadUrl(@FieldMap HashMap<String, String> params);

    /**
     * 取消订单
     */
    @POST("?m=app&app=tzg&c=order&a=cancel")
    @FormUrlEncoded
    Call<Result>   cancelOrder(@FieldMap HashMap<String, String> params);

    /**
     * 确认订单
     */
    @POST("?m=app&app=tzg&c=order&a=confirm")
    @FormUrlEncoded
    Call<Result>   confirmOrder(@FieldMap HashMap<String, String> params);



    /**
     * 查询订单
     */
    @POST("?m=app&app=tzg&c=order&a=search")
    @FormUrlEncoded
    Call<Result<List<OrderListItemObj>>> searchOrders(@FieldMap HashMap<String, String> params);



    /**
     * 获取底部得icon
     */
    @POST("?m=app&app=tzg&c=icon")
    @FormUrlEncoded
    Call<Result<List<TabIcon>>> getTabIcons(@FieldMap HashMap<String, String> params);
   // 支付订单
    @POST("?m=app&app=tzg&c=order&a=pay")
    @FormUrlEncoded
    Call<Result<List<SummitOrderResultObj>>>   payOrder(@FieldMap HashMap<String, String> params);


    // 购物车订单
    @POST("?m=app&app=tzg&c=order&a=shoppingcart")
    @FormUrlEncoded
    Call<Result<List<SummitOrderResultObj>>> listShoppingCartOrders(@FieldMap HashMap<String, String> params);


    /**
     * 提交订单
     */
    @POST("?m=app&app=tzg&c=order&a=add")
    @FormUrlEncoded
    Call<Result<List<SummitOrderResultObj>>> submitOrder(@FieldMap HashMap<String, String> params);

    /**
     * 添加评价
     */
    @POST("?m=app&app=tzg&c=evaluate&a=add")
    @FormUrlEncoded
    Call<Result> addEvaluation(@FieldMap HashMap<String, String> params);





    /**
     * 添加进货单
     */
    @POST("?m=app&app=tzg&c=purchase&a=add")
    @FormUrlEncoded
    Call<Result> addPurchase(@FieldMap HashMap<String, String> params);


    /**
     * 获取进货单列表
     */
    @POST("?m=app&app=tzg&c=purchase")
    @FormUrlEncoded
    Call<Result<List<PurchaseItemObj>>> listPurchases(@FieldMap HashMap<String, String> params);

    /**
     * 获取进货单详情
     */
    @POST("?m=app&app=tzg&c=purchase&a=detail")
    @FormUrlEncoded
    Call<Result<PurchaseResultObj>> getPurchaseDetail(@FieldMap HashMap<String, String> params);



    /**
     * 采纳进货单
     */
    @POST("?m=app&app=tzg&c=purchase&a=adopt")
    @FormUrlEncoded
    Call<Result> adoptPurchase(@FieldMap HashMap<String, String> params);


    /**
     * 添加经销商资料
     */
    @POST("?m=app&app=tzg&c=dealerDetail&a=add")
    @FormUrlEncoded
    Call<Result> addDealerDetail(@FieldMap HashMap<String, String> params);



}
