package com.ixbetia.walk.sixwalk.ui.personal.contract;

import com.ixbetia.walk.sixwalk.bean.CollectionBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

public interface CollectionContract {

    interface CollectionPresenter extends MvpPresenter<CollectionView> {
        void loadCollections(String userId, int status, String limit, int currentPage);
    }

    /**
     * Both callbacks receive the whole CollectionBean, one for the first page and one for later pages.
     */
    interface CollectionView extends MvpView {
        void showCollectionList(CollectionBean collectionBean);
        void showMoreCollections(CollectionBean collectionBean);
    }
}
