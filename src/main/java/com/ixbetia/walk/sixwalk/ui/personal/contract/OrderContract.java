package com.ixbetia.walk.sixwalk.ui.personal.contract;

import com.ixbetia.walk.sixwalk.bean.OrderBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

public interface OrderContract {

    interface OrderPresenter extends MvpPresenter<OrderView> {
        void loadOrders(int orderId);
        void loadOrdersByStatus(int userId, int orderState, int page, String transactionNumber);
        void cancelOrder(String orderNumber, String paystamp, String payresult);
        void refundOrder(String userId, String orderNo, String address, String express, String logistics);
        void loadOrderCount(int orderId);
    }

    /**
     * One callback per order tab: all, pending payment, pending shipment, pending receipt,
     * completed and refunded. Each gets the whole OrderBean.
     */
    interface OrderView extends MvpView {
        void showAllOrders(OrderBean orderAllBean);

        void showPendingPayment(OrderBean orderAllBean);

        void showPendingShipment(OrderBean orderAllBean);

        void showPendingReceipt(OrderBean orderAllBean);

        void showCompletedOrders(OrderBean orderAllBean);

        void showRefundedOrders(OrderBean orderAllBean);
    }
}
