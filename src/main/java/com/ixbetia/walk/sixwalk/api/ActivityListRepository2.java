/*
 * Holds one shared repository that passes activity-list requests straight to an ActivityListApi2
 * and returns its Observable unchanged.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.FirstDetailBean;

/**
 * 活动列表
 *
 *
 */
public class ActivityListRepository2 {
    public static ActivityListRepository2 instance;
    private ActivityListApi2 api;

    public ActivityListRepository2(ActivityListApi2 api) {
        this.api = api;
    }

    /**
     * The instance is created on the first call only; later calls return that same object and
     * ignore the api they pass.
     */
    public static ActivityListRepository2 getInstance(ActivityListApi2 api) {
        if (instance == null) {
            instance = new ActivityListRepository2(api);
        }
        return instance;
    }

    public io.reactivex.Observable<FirstDetailBean> listActivities(String institution, String topCategory, String area, String limit, String currentPage) {
        return api.listActivities(institution, topCategory, area, limit, currentPage);
    }
}
