package com.ixbetia.walk.sixwalk.ui.personal.contract;

import com.ixbetia.walk.sixwalk.bean.OrderBean;
import com.ixbetia.walk.sixwalk.ui.base.BaseContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.BaseContract.MvpView;

public interface OrderContract {

    interface OrderPresenter extends MvpPresenter {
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
