package com.ixbetia.walk.sixwalk.ui.market.contract;

import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

/**
 * Favorite contract: Presenter declares a single toggle, View2 the request.
 */
public interface GoodsFavoriteContract {

    interface Presenter extends MvpContract.MvpView {

        void toggleFavorite(GoodsBean goodsBean);

    }

    interface View2 extends MvpContract.MvpPresenter<Presenter> {
        void loadGoodsDetail(String id, String userName, String date);
    }

}
