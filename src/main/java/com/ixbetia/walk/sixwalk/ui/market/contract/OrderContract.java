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

        void showOrderCreated(ApplyOrderBean orderBean);

        void showAddress(AddressBean addresses);

        void showApplyOrder(ApplyOrderBean applyOrderBean);

        void showSubmitOrder(ApplyOrderBean orderDetail);
    }

    interface Presenter extends MvpContract.MvpPresenter<View> {
        void loadAddress(String pageno, String pagesize, String storeid);
        void createOrder(String pageno, String pagesize, String storeid, String tags, String remark);
        void submitOrder(String remark, String time, String deliveryType, String paytype, String balancepayment, String isinvoice, String invoicetype, List<ApplyOrderBean.OrderDetails> shoppingCartList);
        void confirmOrder(String id, String phone, String paytype);
    }

}
