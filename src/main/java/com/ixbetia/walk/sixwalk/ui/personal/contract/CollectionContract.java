package com.ixbetia.walk.sixwalk.ui.personal.contract;

import com.ixbetia.walk.sixwalk.bean.CollectionBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

public interface CollectionContract {

    interface CollectionPresenter extends MvpPresenter<CollectionView> {
        void loadCollections(String userId, int status, String limit, int currentPage);
    }

    /**
     * Both callbacks receive the whole CollectionBean, one for the list and one for a detail.
     */
    interface CollectionView extends MvpView {
        void showCollectionList(CollectionBean collectionBean);
        void showCollectionDetail(CollectionBean collectionBean);
    }
}
