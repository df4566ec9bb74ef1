/*
 * Keeps one shared object over DetailApi whose single method forwards the category query
 * unchanged.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.DyDetailBean;

public class DetailRepository {
    private DetailApi api;
    public static DetailRepository instance;

    public DetailRepository(DetailApi api) {
        this.api = api;
    }

    public static DetailRepository getInstance(DetailApi api) {
        if (instance == null) {
            instance = new DetailRepository(api);
        }
        return instance;
    }

    /**
     * 按分类获取资讯数据
     */
    public io.reactivex.Observable<DyDetailBean> getDetail(String topCategory, String limit, String userId, String currentPage,String institution) {
        // All five values are strings passed by position, so the argument order must match the
        // API.
        return api.fetchDetail(topCategory,limit,userId,currentPage,institution);
    }
}
