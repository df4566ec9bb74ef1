package com.ixbetia.walk.sixwalk.ui.market.contract;

import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

/**
 * Goods list contract: View declares the first-page and next-page callbacks, Presenter the request.
 */
public interface GoodsContract {

    interface View extends MvpContract.MvpView {

        void showGoods(GoodsBean goodsBean);

        void showMoreGoods(GoodsBean goodsBean);

    }

    interface Presenter extends MvpContract.MvpPresenter<View> {
        void loadGoods(String limit, final String currentPage, String institution, String userId, String shopCategoryId);
    }

}
