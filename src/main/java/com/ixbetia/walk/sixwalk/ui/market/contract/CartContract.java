package com.ixbetia.walk.sixwalk.ui.market.contract;

import com.ixbetia.walk.sixwalk.bean.CartBean;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

/**
 * Cart contract: View declares add, remove and update calls, Presenter the requests.
 */
public interface CartContract {

    interface View extends MvpContract.MvpView {

        void addGoodsToCart(GoodsBean goodsBean);

        void removeGoodsFromCart(GoodsBean goodsBean);

        void updateCart(CartBean cartBean);

    }

    interface Presenter extends MvpContract.MvpPresenter<View> {
        void loadCart(String name);
        void addGoodsToCart(String id, int pageno, int pagesize);
        void removeFromCart(String id);
    }

}
