package com.ixbetia.walk.sixwalk.ui.market.contract;

import com.ixbetia.walk.sixwalk.bean.AddressBean;
import com.ixbetia.walk.sixwalk.bean.ApplyOrderBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

/**
 * Order screen contract: the Presenter side declares the order and address callbacks; View2 adds
 * nothing.
 */
public interface OrderContract {

    interface Presenter extends MvpContract.MvpView {

        void showOrderCreated(ApplyOrderBean orderBean);

        void showAddress(AddressBean addresses);

        void showApplyOrder(ApplyOrderBean applyOrderBean);

        void showSubmitOrder(ApplyOrderBean orderDetail);
    }

    interface View2 extends MvpContract.MvpPresenter {
    }

}
