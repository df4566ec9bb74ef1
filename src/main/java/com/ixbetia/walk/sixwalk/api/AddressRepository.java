/*
 * Fronts AddressApi for return addresses, shop orders and product payment. Most methods forward
 * their arguments unchanged. submitShopOrder is the exception: it builds a multipart request,
 * serialising the order lines with Gson and wrapping each scalar field as its own part. By the
 * API's comments, an order is submitted first and then requestCommodityAlipayKey and
 * submitCommodityPaymentCallback follow for that order's id.
 */
package com.ixbetia.walk.sixwalk.api;

import com.google.gson.Gson;
import com.ixbetia.walk.sixwalk.bean.AddressBean;
import com.ixbetia.walk.sixwalk.bean.ApplyOrderBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressRepository {

    private AddressApi api;
    public static AddressRepository instance;

    public AddressRepository(AddressApi api) {
        this.api = api;
    }

    /**
     * Creates the instance on the first call only; later calls return it and ignore the api
     * argument.
     */
    public static AddressRepository getInstance(AddressApi api) {
        if (instance == null) {
            instance = new AddressRepository(api);
        }
        return instance;
    }

    /**
     * 删除退货地址
     *
     * @param id 退货地址id
     */
    public io.reactivex.Observable<AddressBean> deleteAddress(String id) {
        // The id is the return address's id, not the user's.
        return api.deleteAddress(id);
    }

    /**
     * Paging values are strings and pass straight through, for example limit "10" and currentPage
     * "1".
     */
    public io.reactivex.Observable<AddressBean> getAddressesByUser(String limit,
                                                          String currentPage,
                                                          String userId) {
        return api.getAddressesByUser(limit, currentPage, userId);
    }

    /**
     * 提交商品支付回调
     *
     * @param userId      用户id
     * @param orderNumber 阿里订单号
     * @param outTradeNo  商户订单号
     * @param orderId     商品订单号
     * @param code        支付结果
     */
    public io.reactivex.Observable<ApplyOrderBean> submitCommodityPaymentCallback(String userId,
                                                                         String orderNumber,
                                                                         String outTradeNo,
                                                                         String orderId,
                                                                         String code) {
        // The five strings are forwarded by position, so orderNumber and outTradeNo must not be
        // swapped; both are Strings and the compiler would not catch it.
        return api.submitCommodityPaymentCallback(userId, orderNumber, outTradeNo, orderId, code);
    }

    /**
     * 保存修改的退货地址
     *
     * @return 地址对象
     */
    public io.reactivex.Observable<AddressBean> editAddress(String id,
                                                   String userId,
                                                   String receiver,
                                                   String phone,
                                                   String shippingAddress,
                                                   String ifPreferred,
                                                   String shippingAddressDetails) {
        // ifPreferred is sent as a string flag exactly as given; this method does not interpret
        // it.
        return api.editAddress(id,
                userId,
                receiver,
                phone,
                shippingAddress,
                ifPreferred,
                shippingAddressDetails);
    }

    /**
     * 提交商品订单
     *
     * @param userId          用户ID
     * @param consignee       收货人
     * @param payMethod       支付方式
     * @param phone           手机号
     * @param shippingCosts   运费
     * @param shippingAddress 收货地址
     * @param orderDetails    具体订单详情
     */
    public io.reactivex.Observable<ApplyOrderBean> submitShopOrder(String userId,
                                                          String consignee,
                                                          String payMethod,
                                                          String phone,
                                                          String shippingCosts,
                                                          String shippingAddress,
                                                          String leaveWord,
                                                          List<ApplyOrderBean.OrderDetails> orderDetails) {

        // A LinkedHashMap keeps insertion order, so the parts go out in the order they are put
        // below.
        Map<String, RequestBody> map = new LinkedHashMap<>();

        Gson gson = new Gson();
        // Gson turns the whole list into one JSON array string. For example, two OrderDetails
        // become "[{...},{...}]", and an empty list becomes "[]". The server then receives all
        // order lines as a single part.
        String orderJson = gson.toJson(orderDetails);
        // Every part, even plain text such as the phone number, is labelled application/json with
        // UTF-8, so the server reads each part's raw text under that content type.
        RequestBody orderBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                orderJson
        );

        RequestBody userIdBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                userId
        );

        RequestBody consigneeBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                consignee
        );

        RequestBody payMethodBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                payMethod
        );
        RequestBody phoneBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                phone
        );

        RequestBody shippingCostsBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                shippingCosts
        );

        RequestBody shippingAddressBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                shippingAddress
        );

        // Only leaveWord is optional. When it is null, no leaveWord part is sent at all, rather
        // than an empty one. The other fields are passed to RequestBody.create without a check.
        if (leaveWord != null) {
            RequestBody leaveWordBody = RequestBody.create(
                    MediaType.parse("application/json;charset=UTF-8"),
                    leaveWord
            );
            map.put("leaveWord", leaveWordBody);
        }

        // When leaveWord is present it was put first, so it is the first part, ahead of userId.
        map.put("userId", userIdBody);
        map.put("consignee", consigneeBody);
        map.put("payMethod", payMethodBody);
        map.put("phone", phoneBody);
        map.put("shippingCosts", shippingCostsBody);
        map.put("orderDetails", orderBody);
        map.put("shippingAddress", shippingAddressBody);

        // The map's keys become the part names the server reads.
        return api.submitShopOrderMultipart(map);
    }

    /**
     * 向后台请求支付宝签名认证(商品)
     *
     * @param userId  用户id
     * @param orderId 商品订单号
     * @param money   金额
     */
    public io.reactivex.Observable<ApplyOrderBean> requestCommodityAlipayKey(String userId,
                                                                    String orderId,
                                                                    String money) {
        // money is sent as the caller's string; the signed key comes back in ApplyOrderBean.
        return api.requestCommodityAlipayKey(userId, orderId, money);
    }
}
