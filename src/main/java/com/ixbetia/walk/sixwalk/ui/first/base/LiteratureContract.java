/*
 * MVP contract for the literature screen: the presenter loads a page for a category id, and the
 * view shows the list or the detail.
 */
package com.ixbetia.walk.sixwalk.ui.first.base;

import com.ixbetia.walk.sixwalk.bean.LiteratureBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

/**
 * List and detail callbacks both take a LiteratureBean.
 */
public interface LiteratureContract {
    interface LiteratureView extends MvpView {
        void showLiterature(LiteratureBean literatureBean);
        void showLiteratureDetail(LiteratureBean literatureBean);
    }

    interface LiteraturePresenter extends MvpPresenter<LiteratureView> {
        /**
         * The category id and the page number are both passed as strings.
         */
        void loadLiterature(String categoryId, String currentPage);
    }

}
