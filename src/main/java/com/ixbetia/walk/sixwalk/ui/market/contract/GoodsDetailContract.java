package com.ixbetia.walk.sixwalk.ui.market.contract;

import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

/**
 * Goods detail contract: Presenter declares share, collect, cart and buy actions; View2 adds
 * nothing.
 */
public interface GoodsDetailContract {

    interface Presenter extends MvpContract.MvpView {

        void shareGoods(GoodsBean goodsBean);

        void collectGoods(GoodsBean goodsBean);

        void addToCart(GoodsBean goodsBean);

        void buyNow(GoodsBean goodsBean);

    }

    interface View2 extends MvpContract.MvpPresenter {
    }

}
