/*
 * MVP contract for the first-detail list: the presenter loads by institution, category, area and
 * paging, and the view shows the detail or sign-up result.
 */
package com.ixbetia.walk.sixwalk.ui.first.base;

import com.ixbetia.walk.sixwalk.bean.FirstDetailBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

/**
 * Both callbacks take a FirstDetailBean.
 */
public interface FirstDetailContract {
    interface FirstDetailView extends MvpView {
        void showFirstDetail(FirstDetailBean firstDetailBean);
        void showSignUp(FirstDetailBean firstBean);
    }

    interface FirstDetailPresenter extends MvpPresenter<FirstDetailView> {
        /**
         * All five parameters are passed as strings, including the paging values.
         */
        void loadFirstDetail(String institution, String topCategory, String area, String limit, String currentPage);
    }

}
