/*
 * Provides one shared object that fetches a user's paged collection list through CollectionApi,
 * passing every argument unchanged.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.CollectionBean;

public class CollectionRepository {

    private CollectionApi api;
    public static CollectionRepository instance;

    public CollectionRepository(CollectionApi api) {
        this.api = api;
    }

    public static CollectionRepository getInstance(CollectionApi api) {
        if (instance == null) {
            instance = new CollectionRepository(api);
        }
        return instance;
    }

    /**
     * 获取用户收藏列表
     * @param userId 用户id
     * @param status 收藏类型
     * @param limit 当前页面显示数据的条数
     * @param currentPage 当前页数
     */
    public io.reactivex.Observable<CollectionBean> getCollectionList(String userId,
                                                            int status,
                                                            String limit,
                                                            int currentPage) {
        // The types follow the API: status and currentPage are ints and limit is a string. Callers
        // therefore pass something like (userId, 1, "10", 1) rather than all strings.
        return api.fetchCollectionList(userId, status, limit, currentPage);
    }
}
