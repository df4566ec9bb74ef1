package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.ActivityBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every call is form-encoded and maps into ActivityBean. Amounts, ids and result codes all travel
 * as Strings, and nothing in this layer parses or checks them. Null arguments are omitted from the
 * form. The signature request and the payment callback sit under /payment, while the fee lookup
 * and the edit sit under /activities. submitPaymentCallback forwards whatever result code the
 * caller supplies.
 */
public interface ActivityApi {

    /**
     * 查看活动报名金额
     *
     * @param activityId 活动id
     */
    @FormUrlEncoded
    @POST("/activities/viewRegistrationFee")
    io.reactivex.Observable<ActivityBean> getRegistrationFee(
            @Field("activityId") String activityId
    );

    /**
     * 向后台请求支付宝签名认证
     *
     * @param userId          用户id
     * @param activityId      活动id
     * @param activityEntryId 参加活动用户信息id
     * @param money           金额
     */
    @FormUrlEncoded
    @POST("/payment/activityAlipayKey")
    io.reactivex.Observable<ActivityBean> requestAlipayKey(
            @Field("userId") String userId,
            @Field("activityId") String activityId,
            @Field("activityEntryId") String activityEntryId,
            @Field("money") String money
    );

    /**
     * 提交阿里支付回调信息
     *
     * @param userId          用户id
     * @param orderNumber     阿里平台交易号
     * @param outTradeNo      商户订单号
     * @param activityEntryId 参加活动用户信息id
     * @param activityCostId  活动经费id
     * @param activityId      活动id
     * @param code            支付结果状态码
     */
    @FormUrlEncoded
    @POST("/payment/paymentCallback")
    io.reactivex.Observable<ActivityBean> submitPaymentCallback(
            @Field("userId") String userId,
            @Field("orderNumber") String orderNumber,
            @Field("outTradeNo") String outTradeNo,
            @Field("activityEntryId") String activityEntryId,
            @Field("activityCostId") String activityCostId,
            @Field("activityId") String activityId,
            @Field("code") String code
    );

    /**
     * 保存修改后的活动信息
     *
     * @param id               报名信息id
     * @param activityName     活动名称
     * @param activityId       活动id
     * @param activityCostId   活动经费id
     * @param userId           用户id
     * @param userName         用户名称
     * @param image            图片URL
     */
    @FormUrlEncoded
    @POST("/activities/activitiesEdit")
    io.reactivex.Observable<ActivityBean> editActivity(
            @Field("id") String id,
            @Field("activityName") String activityName,
            @Field("activityId") String activityId,
            @Field("activityCostId") String activityCostId,
            @Field("userId") String userId,
            @Field("userName") String userName,
            @Field("image") String image,
            @Field("paymentMethod") String paymentMethod,
            @Field("state") String state,
            @Field("institution") String institution,
            @Field("paymentExpenses") String paymentExpenses
    );

}
