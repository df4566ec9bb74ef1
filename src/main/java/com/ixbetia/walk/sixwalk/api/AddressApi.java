/*
 * Declares the return-address, shop-order and product-payment POSTs that AddressRepository calls.
 * All but one are form-encoded, with each parameter sent as the named form field. Order submission
 * is multipart instead, taking a prebuilt map of parts. The payment calls and order submission
 * parse into ApplyOrderBean, while address calls parse into AddressBean.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.AddressBean;
import com.ixbetia.walk.sixwalk.bean.ApplyOrderBean;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * In submitShopOrderMultipart, each map key becomes a part name and each RequestBody its content,
 * so the caller decides both the part names and their content types. For the form calls, limit and
 * currentPage are strings here, so paging values must be formatted by the caller.
 */
public interface AddressApi {

    /**
     * 删除退货地址
     *
     * @param id 退货地址id
     */
    @FormUrlEncoded
    @POST("/returnAddress/delete")
    io.reactivex.Observable<AddressBean> deleteAddress(@Field("id") String id);

    /**
     * 获取地址
     */
    @FormUrlEncoded
    @POST("/returnAddress/inquireReturnAddressByUserId")
    io.reactivex.Observable<AddressBean> getAddressesByUser(
            @Field("limit") String limit,
            @Field("currentPage") String currentPage,
            @Field("userId") String userId
    );

    /**
     * 提交商品支付回调
     *
     * @param userId      用户id
     * @param orderNumber 阿里订单号
     * @param outTradeNo  商户订单号
     * @param orderId     商品订单号
     * @param code        支付结果
     */
    @FormUrlEncoded
    @POST("/payment/commodityPaymentCallback")
    io.reactivex.Observable<ApplyOrderBean> submitCommodityPaymentCallback(
            @Field("userId") String userId,
            @Field("orderNumber") String orderNumber,
            @Field("outTradeNo") String outTradeNo,
            @Field("orderId") String orderId,
            @Field("code") String code
    );

    /**
     * 保存修改的退货地址
     *
     * @return 地址对象
     */
    @FormUrlEncoded
    @POST("/returnAddress/editReturnAddress")
    io.reactivex.Observable<AddressBean> editAddress(
            @Field("id") String id,
            @Field("userId") String userId,
            @Field("receiver") String receiver,
            @Field("phone") String phone,
            @Field("shippingAddress") String shippingAddress,
            @Field("ifPreferred") String ifPreferred,
            @Field("shippingAddressDetails") String shippingAddressDetails
    );

    /**
     * 提交商品订单
     */
    @Multipart
    @POST("/shopOrder/editShopOrder")
    io.reactivex.Observable<ApplyOrderBean> submitShopOrderMultipart(
            @PartMap Map<String, RequestBody> params
    );

    /**
     * 向后台请求支付宝签名认证(商品)
     *
     * @param userId  用户id
     * @param orderId 商品订单号
     * @param money   金额
     */
    @FormUrlEncoded
    @POST("/payment/commodityAlipayKey")
    io.reactivex.Observable<ApplyOrderBean> requestCommodityAlipayKey(
            @Field("userId") String userId,
            @Field("orderId") String orderId,
            @Field("money") String money
    );

}
