package com.ixbetia.walk.sixwalk.ui.market.contract;

import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

/**
 * Goods list contract: Presenter declares the detail and list callbacks, View2 the request.
 */
public interface GoodsContract {

    interface Presenter extends MvpContract.MvpView {

        void loadGoodsDetail(GoodsBean goodsBean);

        void loadGoodsList(GoodsBean goodsList);

    }

    interface View2 extends MvpContract.MvpPresenter<Presenter> {
        void loadGoodsSpec(String objectId, final String type, String id, String pageno, String pagesize);
    }

}
