/*
 * Declares Retrofit endpoints for shop orders: confirming receipt, listing a user's orders by
 * page, getting an Alipay payment key, reporting the payment callback and deleting an order. All
 * return an Observable of OrderBean.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.OrderBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderApi {
    @FormUrlEncoded
    @POST("/shopOrder/confirmReceiving")
    io.reactivex.Observable<OrderBean> confirmReceiving(@Field("orderId") int orderId);

    /**
     * The Java parameter status is posted under the form name type. userId, limit and currentPage
     * are ints.
     */
    @FormUrlEncoded
    @POST("/shopOrder/inquireShopOrderByUserId")
    io.reactivex.Observable<OrderBean> inquireShopOrdersByUserId(@Field("userId") int userId, @Field("limit") int limit, @Field("currentPage") int currentPage, @Field("type") String status);

    @FormUrlEncoded
    @POST("/payment/commodityAlipayKey")
    io.reactivex.Observable<OrderBean> commodityAlipayKey(@Field("userId") String userId, @Field("orderId") String orderId, @Field("money") String money);

    /**
     * Posts five String fields. The parameter order must match, since every argument is the same
     * type.
     */
    @FormUrlEncoded
    @POST("/payment/commodityPaymentCallback")
    io.reactivex.Observable<OrderBean> commodityPaymentCallback(@Field("userId") String userId, @Field("orderNumber") String orderNumber, @Field("outTradeNo") String outTradeNo,
                                          @Field("orderId") String orderId, @Field("code") String code);

    /**
     * orderId is an int here, but a String in the payment calls.
     */
    @FormUrlEncoded
    @POST("/shopOrder/delete")
    io.reactivex.Observable<OrderBean> deleteOrder(@Field("orderId") int orderId);
}
