/*
 * Defines the appreciation screen's MVP pair: the presenter loads a page of items by parent ids,
 * and the view gets the result.
 */
package com.ixbetia.walk.sixwalk.ui.first.base;

import com.ixbetia.walk.sixwalk.bean.AppreciateBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

/**
 * Both view callbacks receive a whole AppreciateBean.
 */
public interface AppreciateContract {
    interface AppreciateView extends MvpView {
        void showAppreciation(AppreciateBean appreciateBean);

        /**
         * 显示修行课件
         *
         * @param appreciateBean
         */
        void showAppreciateList(AppreciateBean appreciateBean);
    }

    interface AppreciatePresenter extends MvpPresenter<AppreciateView> {
        /**
         * Both arguments are strings, page number included, so the caller must format currentPage
         * as text.
         */
        void loadAppreciate(String parentIds, String currentPage);
    }

}
