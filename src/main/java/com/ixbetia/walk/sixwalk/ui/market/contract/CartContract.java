/*
 * Presenter requests take plain string or int arguments, and each result comes back to the View as
 * a whole CartBean or GoodsBean.
 */
package com.ixbetia.walk.sixwalk.ui.market.contract;

import com.ixbetia.walk.sixwalk.bean.CartBean;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

/**
 * Cart contract: View declares the three callbacks, Presenter the requests.
 */
public interface CartContract {

    interface View extends MvpContract.MvpView {

        void showSpecifications(GoodsBean goodsBean);

        void removeGoodsFromCart(GoodsBean goodsBean);

        void updateCart(CartBean cartBean);

    }

    interface Presenter extends MvpContract.MvpPresenter<View> {
        void loadCart(String userId);
        /**
         * limit and currentPage page through the specification list.
         */
        void loadSpecifications(String goodsId, int limit, int currentPage);
        void removeFromCart(String id);
    }

}
