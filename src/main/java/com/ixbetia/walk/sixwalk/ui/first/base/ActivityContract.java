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
    }

    /**
     * The requests the activity screens make.
     */
    interface ActivityPresenter extends MvpPresenter<ActivityView> {
        void loadActivity(String userId);
        void loadActivityByRange(String key, String area, String date, String activityId);
        void loadActivityByType(String activityId, String key, String message, String urlKey, String category, String pictureType, String time);
        void loadActivityList(String key, String todayType, String bestType, String sort, String userId, String area, String date, String pages, String pictureType, String signUpSex, String signUpArea);
    }

}
