package com.ixbetia.walk.sixwalk.ui.first.base;

import com.ixbetia.walk.sixwalk.bean.ACDetailBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

import java.util.List;

/**
 * Pairs the detail screen's view callbacks with its presenter.
 */
public interface ACDetailContract {
    interface ACDetailView extends MvpView {
        void showDetail(ACDetailBean acDetailBean);

        void showTags(List<String> tags);

        void showCollected(ACDetailBean acDetailBean);

        void showUncollected(ACDetailBean acDetailBean);

        /** The detail could not be had: the failed state instead of the page. */
        void showFailed();
    }

    interface ACDetailPresenter extends MvpPresenter<ACDetailView> {
        void loadCategories();
        void loadACDetail(int activityId,String userId);
        void uncollectActivity(String collectId, String status);
        void collectActivity(String userId, String collectId, String collectName, String status);
    }

}
