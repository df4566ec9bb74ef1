package com.ixbetia.walk.sixwalk.ui.personal.contract;

import com.ixbetia.walk.sixwalk.bean.OrderBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

public interface OrderContract {

    interface OrderPresenter extends MvpPresenter<OrderView> {
        void confirmReceipt(int orderId);
        void loadOrdersByStatus(int userId, int limit, int currentPage, String status);
        void requestAlipayKey(String userId, String orderId, String money);
        void reportPayment(String userId, String orderNumber, String outTradeNo, String orderId, String code);
        void deleteOrder(int orderId);
    }

    /**
     * One callback per order request: the first page, a further page, receipt confirmed, order
     * deleted, Alipay key and payment reported. Each gets the whole OrderBean.
     */
    interface OrderView extends MvpView {
        void showOrders(OrderBean orderBean);

        void showMoreOrders(OrderBean orderBean);

        void showReceiptConfirmed(OrderBean orderBean);

        void showOrderDeleted(OrderBean orderBean);

        void showAlipayKey(OrderBean orderBean);

        void showPaymentReported(OrderBean orderBean);
    }
}
