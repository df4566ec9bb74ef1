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

    interface View2 extends MvpContract.MvpPresenter<Presenter> {
        void loadGoodsList(String pageno, int pagesize, int i);
        void loadGoodsDetail(String id, String userName);
        void addToCart(String objectId, String userName, String specificationId, int number);
        void collectGoods(String accessToken, String userName, String objectId, String date);
    }

}
