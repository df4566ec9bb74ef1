package com.ixbetia.walk.sixwalk.ui.market.contract;

import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

/**
 * Favorite contract: View declares a single toggle, Presenter the request.
 */
public interface GoodsFavoriteContract {

    interface View extends MvpContract.MvpView {

        void toggleFavorite(GoodsBean goodsBean);

    }

    interface Presenter extends MvpContract.MvpPresenter<View> {
        void loadGoodsDetail(String id, String userName, String date);
    }

}
