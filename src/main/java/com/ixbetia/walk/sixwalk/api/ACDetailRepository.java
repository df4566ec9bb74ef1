/*
 * Gives callers one shared object for activity detail and collect requests, backed by an
 * ActivityCollectApi. Each method forwards its arguments in the same order and returns the api's
 * Observable unchanged.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.ACDetailBean;

public class ACDetailRepository {
    /**
     * Set by the first getInstance call. It is public, so other code can also read or replace it
     * directly.
     */
    public static ACDetailRepository instance;

    private ActivityCollectApi api;

    public ACDetailRepository(ActivityCollectApi api) {
        this.api = api;
    }

    /**
     * Only the first call builds an instance. Later calls return that same object and ignore the
     * api they pass.
     */
    public static ACDetailRepository getInstance(ActivityCollectApi api) {
        if (instance == null) {
            instance = new ACDetailRepository(api);
        }
        return instance;
    }

    public io.reactivex.Observable<ACDetailBean> fetchDetail(int activityId, String userId) {
        return api.getActivityDetail(activityId, userId);
    }

    public io.reactivex.Observable<ACDetailBean> deleteCollect(String collectId, String status) {
        return api.deleteCollect(collectId, status);
    }

    public io.reactivex.Observable<ACDetailBean> editCollect(String userId, String collectId, String collectName, String status) {
        return api.editCollect(userId, collectId, collectName, status);
    }
}
