/*
 * Hands out one shared ActivityListRepository that turns a paged activity-list request into a call
 * on ActivityListApi.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.ActivityListBean;

public class ActivityListRepository {

    private ActivityListApi api;
    public static ActivityListRepository instance;

    public ActivityListRepository(ActivityListApi api) {
        this.api = api;
    }

    /**
     * Creates the instance on the first call only. Later calls return it and ignore their api
     * argument.
     */
    public static ActivityListRepository getInstance(ActivityListApi api) {
        if (instance == null) {
            instance = new ActivityListRepository(api);
        }
        return instance;
    }

    /**
     * 获取活动列表
     * @param userId 用户id
     * @param currentPage 当前页
     * @param limit 当前页面显示数据的条数
     */
    public io.reactivex.Observable<ActivityListBean> getActivities(String userId, int currentPage, int limit) {
        // Renames the call only; paging values pass unchanged, so page numbering follows whatever
        // base the server uses.
        return api.fetchActivities(userId, currentPage, limit);
    }

}
