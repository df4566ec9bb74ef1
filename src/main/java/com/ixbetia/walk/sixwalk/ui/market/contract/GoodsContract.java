package com.ixbetia.walk.sixwalk.ui.market.contract;

import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

/**
 * Goods list contract: View declares the detail and list callbacks, Presenter the request.
 */
public interface GoodsContract {

    interface View extends MvpContract.MvpView {

        void loadGoodsDetail(GoodsBean goodsBean);

        void loadGoodsList(GoodsBean goodsList);

    }

    interface Presenter extends MvpContract.MvpPresenter<View> {
        void loadGoodsSpec(String objectId, final String type, String id, String pageno, String pagesize);
    }

}
