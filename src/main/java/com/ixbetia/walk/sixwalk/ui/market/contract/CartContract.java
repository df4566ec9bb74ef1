package com.ixbetia.walk.sixwalk.ui.market.contract;

import com.ixbetia.walk.sixwalk.bean.CartBean;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

/**
 * Cart contract: Presenter declares add, remove and update calls, View2 the requests.
 */
public interface CartContract {

    interface Presenter extends MvpContract.MvpView {

        void addGoodsToCart(GoodsBean goodsBean);

        void removeGoodsFromCart(GoodsBean goodsBean);

        void updateCart(CartBean cartBean);

    }

    interface View2 extends MvpContract.MvpPresenter<Presenter> {
        void loadCart(String name);
        void addGoodsToCart(String id, int pageno, int pagesize);
        void removeFromCart(String id);
    }

}
