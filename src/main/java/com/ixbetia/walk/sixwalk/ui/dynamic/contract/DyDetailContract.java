/*
 * Pairs the view and presenter interfaces for the dynamic detail list; DyDetailPresenter calls
 * showDetail for page 0 and showDetailMore otherwise.
 */
package com.ixbetia.walk.sixwalk.ui.dynamic.contract;

import com.ixbetia.walk.sixwalk.bean.DyDetailBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

public interface DyDetailContract {
    interface DyDetailViewContract extends MvpContract.MvpView {
        void showDetail(DyDetailBean bean);

        void showDetailMore(DyDetailBean bean);
    }

    interface DyDetailPresenterContract extends MvpContract.MvpPresenter<DyDetailViewContract> {
    }

}
