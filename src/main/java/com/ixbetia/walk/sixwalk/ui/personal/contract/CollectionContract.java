package com.ixbetia.walk.sixwalk.ui.personal.contract;

import com.ixbetia.walk.sixwalk.bean.CollectionBean;
import com.ixbetia.walk.sixwalk.ui.base.BaseContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.BaseContract.MvpView;

public interface CollectionContract {

    interface CollectionPresenter extends MvpPresenter {
    }

    /**
     * Both callbacks receive the whole CollectionBean, one for the list and one for a detail.
     */
    interface CollectionView extends MvpView {
        void showCollectionList(CollectionBean MyCollectionBean);
        void showCollectionDetail(CollectionBean MyCollectionBean);
    }
}
