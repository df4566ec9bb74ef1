/*
 * Fronts ActivityApi for paid activity sign-up. The calls cover the registration fee, the Alipay
 * key request, reporting the payment result back, and saving the edited entry. Each method
 * forwards its arguments in the same order and returns the Observable from the API, so calling
 * order and error handling are left to the subscriber. By the API's own comments, requestAlipayKey
 * comes before submitPaymentCallback, and the ids and trade numbers passed to the second come out
 * of that payment.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.ActivityBean;

/**
 * 活动付款
 */

public class ActivityRepository {

    /**
     * Set once by the constructor; every method delegates to it.
     */
    private ActivityApi api;
    public static ActivityRepository instance;

    public ActivityRepository(ActivityApi api) {
        this.api = api;
    }

    /**
     * Lazily creates the single instance; an api passed after the first call is ignored.
     */
    public static ActivityRepository getInstance(ActivityApi api) {
        if (instance == null) {
            instance = new ActivityRepository(api);
        }
        return instance;
    }

    /**
     * Forwards the activity id as a string; the fee comes back inside ActivityBean.
     */
    public io.reactivex.Observable<ActivityBean> getRegistrationFee(String activityId) {
        return api.getRegistrationFee(activityId);
    }

    /**
     * 向后台请求签名认证
     *
     * @param userId          用户id
     * @param activityId      活动id
     * @param activityEntryId 参加活动用户信息id
     * @param money           金额
     */
    public io.reactivex.Observable<ActivityBean> requestAlipayKey(String userId,
                                                         String activityId,
                                                         String activityEntryId,
                                                         String money) {
        // money travels as a string exactly as the caller formats it, for example "25.00", because
        // nothing here converts or validates it.
        return api.requestAlipayKey(userId, activityId, activityEntryId, money);
    }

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
    public io.reactivex.Observable<ActivityBean> submitPaymentCallback(String userId,
                                                              String orderNumber,
                                                              String outTradeNo,
                                                              String activityEntryId,
                                                              String activityCostId,
                                                              String activityId,
                                                              String code) {
        // Argument order must match the API signature, since every parameter is a String. Swapping
        // orderNumber and outTradeNo would still compile but send the wrong values.
        return api.submitPaymentCallback(
                userId,
                orderNumber,
                outTradeNo,
                activityEntryId,
                activityCostId,
                activityId,
                code
        );
    }

    /**
     * 保存修改后的报名活动信息
     *
     * @param id               报名信息id
     * @param activityName     活动名称
     * @param activityId       活动id
     * @param activityCostId   活动经费id
     * @param userId           用户id
     * @param userName         用户名称
     * @param image            图片Url
     */
    public io.reactivex.Observable<ActivityBean> editActivity(String id,
                                                     String activityName,
                                                     String activityId,
                                                     String activityCostId,
                                                     String userId,
                                                     String userName,
                                                     String image,
                                                     String paymentMethod,
                                                     String state,
                                                     String institution,
                                                     String paymentExpenses) {
        // Eleven String arguments are forwarded by position, so any reorder of the API's
        // parameters needs the same reorder here, or fields get sent under the wrong names.
        return api.editActivity(id,
                activityName,
                activityId,
                activityCostId,
                userId,
                userName,
                image,
                paymentMethod,
                state,
                institution,
                paymentExpenses);
    }

}
