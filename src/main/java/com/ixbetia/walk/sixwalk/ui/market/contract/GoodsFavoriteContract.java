package com.ixbetia.walk.sixwalk.ui.market.contract;

import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

/**
 * Goods search contract: View declares the results callback, Presenter the search request.
 */
public interface GoodsFavoriteContract {

    interface View extends MvpContract.MvpView {

        void showSearchResults(GoodsBean goodsBean);

    }

    interface Presenter extends MvpContract.MvpPresenter<View> {
        void searchGoods(String shopName, String currentPage, String limit);
    }

}
