/*
 * Presenter requests are keyed by string ids, and every View callback receives a whole GoodsBean
 * rather than a single field.
 */
package com.ixbetia.walk.sixwalk.ui.market.contract;

import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

/**
 * Goods detail contract: View declares the specification, cart and collect callbacks; Presenter
 * the requests.
 */
public interface GoodsDetailContract {

    interface View extends MvpContract.MvpView {

        void showUncollected(GoodsBean goodsBean);

        void showCollected(GoodsBean goodsBean);

        void showSpecifications(GoodsBean goodsBean);

        void showAddedToCart(GoodsBean goodsBean);

    }

    interface Presenter extends MvpContract.MvpPresenter<View> {
        /**
         * limit and currentPage page through the specification list, as the cart contract does.
         */
        void loadSpecifications(String goodsId, int limit, int currentPage);
        /**
         * Collect and uncollect both pass a status string alongside the ids.
         */
        void uncollectGoods(String collectId, String status);
        void addToCart(String goodsId, String userId, String specificationId, int amount);
        void collectGoods(String userId, String collectId, String collectName, String status);
    }

}
