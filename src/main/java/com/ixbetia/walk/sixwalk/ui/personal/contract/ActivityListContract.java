package com.ixbetia.walk.sixwalk.ui.personal.contract;

import com.ixbetia.walk.sixwalk.bean.ActivityListBean;
import com.ixbetia.walk.sixwalk.ui.base.BaseContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.BaseContract.MvpView;

/**
 * MVP pairing for the activity list screen; the presenter adds nothing beyond the base contract.
 */
public interface ActivityListContract {

    interface ActivityListPresenter extends MvpPresenter {
    }

    interface ActivityListView extends MvpView {
        void showActivityList(ActivityListBean bean);
        void showActivityDetail(ActivityListBean bean);
    }
}
