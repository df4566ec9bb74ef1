/*
 * Keeps one shared object over SearchApi that forwards a label search with its paging values
 * unchanged.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.SearchBean;

public class SearchRepository {

    private SearchApi api;
    public static SearchRepository instance;

    public SearchRepository(SearchApi api) {
        this.api = api;
    }

    public static SearchRepository getInstance(SearchApi api) {
        if (instance == null) {
            instance = new SearchRepository(api);
        }
        return instance;
    }

    /**
     * 通过标签关键字搜索活动
     *
     * @param label 标签关键字
     */
    public io.reactivex.Observable<SearchBean> searchActivities(String label, String limit, String currentPage) {
        // label is sent as the activityLabel field exactly as given, with no trimming.
        return api.searchActivitiesByLabel(label, limit, currentPage);
    }

}
