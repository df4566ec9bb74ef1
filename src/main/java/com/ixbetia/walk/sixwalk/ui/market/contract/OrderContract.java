/*
 * Pairs the order screen with its presenter. Requests pass ids, amounts and codes as strings, and
 * results come back to the View as an ApplyOrderBean or an AddressBean.
 */
package com.ixbetia.walk.sixwalk.ui.market.contract;

import com.ixbetia.walk.sixwalk.bean.AddressBean;
import com.ixbetia.walk.sixwalk.bean.ApplyOrderBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

import java.util.List;

/**
 * Order screen contract: the View side declares the order and address callbacks, Presenter
 * the requests.
 */
public interface OrderContract {

    interface View extends MvpContract.MvpView {

        void showPaymentReported(ApplyOrderBean orderBean);

        void showAddress(AddressBean addresses);

        void showApplyOrder(ApplyOrderBean applyOrderBean);

        void showAlipayKey(ApplyOrderBean orderDetail);
    }

    interface Presenter extends MvpContract.MvpPresenter<View> {
        /**
         * Addresses are paged by limit and currentPage, both given as strings.
         */
        void loadAddress(String limit, String currentPage, String userId);
        void reportPayment(String userId, String orderNumber, String outTradeNo, String orderId, String code);
        /**
         * Takes the consignee, payment method, phone, shipping and message fields as strings, plus
         * the list of order details to place.
         */
        void submitOrder(String userId, String consignee, String payMethod, String phone, String shippingCosts, String shippingAddress, String leaveWord, List<ApplyOrderBean.OrderDetails> orderDetails);
        void requestAlipayKey(String userId, String orderId, String money);
    }

}
