/*
 * Keeps one shared repository over ActivityApi2 and forwards each query unchanged, except keyword
 * search, which first replaces a null or empty keyword. The public static instance field stays
 * null until getInstance has run once.
 */
package com.ixbetia.walk.sixwalk.api;

import android.text.TextUtils;

import com.ixbetia.walk.sixwalk.bean.ExtendBean;

public class ActivityRepository2 {
    public static ActivityRepository2 instance;
    private ActivityApi2 api;

    public ActivityRepository2(ActivityApi2 api) {
        this.api = api;
    }

    /**
     * Only the first call's api is kept; every later call returns the same object whatever api it
     * passes.
     */
    public static ActivityRepository2 getInstance(ActivityApi2 api) {
        if (instance == null) {
            instance = new ActivityRepository2(api);
        }
        return instance;
    }

    public io.reactivex.Observable<ExtendBean> listHotKeys() {
        return api.listHotKeys();
    }

    public io.reactivex.Observable<ExtendBean> listCategoryTwo(int parentId, int module) {
        return api.listCategoryTwo(parentId, module);
    }

    public io.reactivex.Observable<ExtendBean> listActivitiesByCategory(int topCategory, String destination, String days, String activityAge, String sorting, int limit, int currentPage) {
        return api.listActivitiesByCategory(topCategory, destination, days, activityAge, sorting, limit, currentPage);
    }

    public io.reactivex.Observable<ExtendBean> searchActivities(String keyword, String destination, String days, String activityAge, String sorting, int topCategory, int limit, int currentPage) {
        // TextUtils.isEmpty is true for null as well as for length zero, and turning null into an
        // empty string makes Retrofit send keyword= instead of leaving the field out.
        if(TextUtils.isEmpty(keyword)){
            keyword="";
        }
        return api.searchActivities(keyword, destination, days, activityAge, sorting, topCategory, limit, currentPage);
    }

}
