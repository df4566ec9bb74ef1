/*
 * MVP contract for sharing: the presenter queries by parent ids and page, and the view shows the
 * share data and the result.
 */
package com.ixbetia.walk.sixwalk.ui.first.base;

import com.ixbetia.walk.sixwalk.bean.ShareBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

/**
 * Both share callbacks take a ShareBean.
 */
public interface ShareContract {
    interface ShareView extends MvpView {
        void showShare(ShareBean shareBeans);

        void showShareResult(ShareBean shareBeans);
    }

    interface SharePresenter extends MvpPresenter<ShareView> {
        /**
         * The page number is passed as a string.
         */
        void share(String parentIds, String currentPage);
    }

}
