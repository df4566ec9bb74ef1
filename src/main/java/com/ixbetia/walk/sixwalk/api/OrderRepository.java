/*
 * Gives one shared object for order operations, forwarding each call unchanged to an OrderApi.
 * Order ids are ints for receipt and deletion, but Strings for the payment calls, matching the
 * interface.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.OrderBean;

public class OrderRepository {
    public static OrderRepository instance;

    private OrderApi api;

    public OrderRepository(OrderApi api) {
        this.api = api;
    }

    /**
     * Only the first call builds the repository. Any api passed afterwards is ignored.
     */
    public static OrderRepository getInstance(OrderApi api) {
        if (instance == null) {
            instance = new OrderRepository(api);
        }
        return instance;
    }

    public io.reactivex.Observable<OrderBean> confirmReceiving(int orderId) {
        return api.confirmReceiving(orderId);
    }

    /**
     * status is forwarded and ends up in the form field named type.
     */
    public io.reactivex.Observable<OrderBean> inquireShopOrdersByUserId(int userId, int limit, int currentPage, String status) {
        return api.inquireShopOrdersByUserId(userId, limit, currentPage, status);
    }

    /**
     * money is a String and is passed as given, with no formatting or check here.
     */
    public io.reactivex.Observable<OrderBean> commodityAlipayKey(String userId, String orderId, String money) {
        return api.commodityAlipayKey(userId, orderId, money);
    }

    /**
     * The five Strings are forwarded in the same order. Swapping orderNumber and outTradeNo would
     * not be caught by the compiler.
     */
    public io.reactivex.Observable<OrderBean> commodityPaymentCallback(String userId, String orderNumber, String outTradeNo, String orderId, String code) {
        return api.commodityPaymentCallback(userId, orderNumber, outTradeNo, orderId, code);
    }

    public io.reactivex.Observable<OrderBean> deleteOrder(int orderId) {
        return api.deleteOrder(orderId);
    }
}
