package com.ixbetia.walk.sixwalk.ui.dynamic.contract;

import com.ixbetia.walk.sixwalk.bean.FeedbackBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

public interface FeedbackContract {
    /**
     * showFeedbackRefresh gets page 0 and showFeedbackMore later pages; Sent, Collected and
     * Uncollected each answer one presenter request.
     */
    interface FeedbackViewContract extends MvpContract.MvpView {
        void showFeedbackRefresh(FeedbackBean bean);

        void showFeedbackMore(FeedbackBean bean);

        void showFeedbackSent(FeedbackBean bean);

        void showCollected(FeedbackBean bean);
        void showUncollected(FeedbackBean bean);

    }

    interface FeedbackPresenterContract extends MvpContract.MvpPresenter<FeedbackViewContract> {
    }

}
