/*
 * The presenter takes a user id, a page number and a page size. The view gets each result as a
 * whole ActivityListBean through one of two callbacks.
 */
package com.ixbetia.walk.sixwalk.ui.personal.contract;

import com.ixbetia.walk.sixwalk.bean.ActivityListBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

/**
 * MVP pairing for the activity list screen.
 */
public interface ActivityListContract {

    interface ActivityListPresenter extends MvpPresenter<ActivityListView> {
        void loadActivities(String userId, int currentPage, int limit);
    }

    interface ActivityListView extends MvpView {
        void showActivityList(ActivityListBean bean);
        void showMoreActivities(ActivityListBean bean);
    }
}
