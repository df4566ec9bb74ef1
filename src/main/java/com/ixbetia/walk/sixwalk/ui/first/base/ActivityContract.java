package com.ixbetia.walk.sixwalk.ui.first.base;

import com.ixbetia.walk.sixwalk.bean.ActivityBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

/**
 * Every view callback takes the same ActivityBean, so each screen section reads its part from one
 * object.
 */
public interface ActivityContract {
    interface ActivityView extends MvpView {
        /**
         * 活动默认页面
         *
         * @param activityBeans
         */
        void showActivity(ActivityBean activityBeans);

        /**
         * 活动报名
         *
         * @param activityBeans
         */
        void showRegistration(ActivityBean activityBeans);

        /**
         * 活动时间表
         *
         * @param activityBeans
         */
        void showSchedule(ActivityBean activityBeans);

        /**
         * 完善信息
         * @param activityBeans
         */
        void showCompletion(ActivityBean activityBeans);

        /** The fee types could not be had: the failed state instead of the list. */
        void showFailed();
    }

    /**
     * The requests the activity screens make.
     */
    interface ActivityPresenter extends MvpPresenter<ActivityView> {
        void loadActivity(String activityId);
        void requestAlipayKey(String userId, String activityId, String activityEntryId, String money);
        void submitPaymentCallback(String userId, String orderNumber, String outTradeNo, String activityEntryId, String activityCostId, String activityId, String code);
        void editActivity(String id, String activityName, String activityId, String activityCostId, String userId, String userName, String image, String paymentMethod, String state, String institution, String paymentExpenses);
    }

}
