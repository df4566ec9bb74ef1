package com.ixbetia.walk.sixwalk.ui.market.contract;

import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

/**
 * Goods detail contract: View declares the specification, cart and collect callbacks; Presenter
 * the requests.
 */
public interface GoodsDetailContract {

    interface View extends MvpContract.MvpView {

        void shareGoods(GoodsBean goodsBean);

        void collectGoods(GoodsBean goodsBean);

        void addToCart(GoodsBean goodsBean);

        void buyNow(GoodsBean goodsBean);

    }

    interface Presenter extends MvpContract.MvpPresenter<View> {
        void loadGoodsList(String pageno, int pagesize, int i);
        void loadGoodsDetail(String id, String userName);
        void addToCart(String objectId, String userName, String specificationId, int number);
        void collectGoods(String accessToken, String userName, String objectId, String date);
    }

}
