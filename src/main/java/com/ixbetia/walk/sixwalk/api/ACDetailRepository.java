package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.ACDetailBean;

public class ACDetailRepository {
    public static ACDetailRepository instance;

    private ActivityCollectApi api;

    public ACDetailRepository(ActivityCollectApi api) {
        this.api = api;
    }

    /**
     * Creates the shared instance lazily. The api from the first call is kept and later arguments
     * are ignored. The public constructor still allows separate instances.
     */
    public static ACDetailRepository getInstance(ActivityCollectApi api) {
        if (instance == null) {
            instance = new ACDetailRepository(api);
        }
        return instance;
    }

    public io.reactivex.Observable<ACDetailBean> fetchDetail(int pageCurrent, String searchText) {
        return api.getActivityDetail(pageCurrent, searchText);
    }

    public io.reactivex.Observable<ACDetailBean> fetchDetailByKey(String type, String id) {
        return api.deleteComment(type, id);
    }

    public io.reactivex.Observable<ACDetailBean> fetchDetailByParams(String collectType, String collectId, String status, String userId) {
        return api.editCollect(collectType, collectId, status, userId);
    }
}
