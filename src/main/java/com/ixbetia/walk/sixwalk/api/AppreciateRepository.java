/*
 * Gives one shared object that requests a page of category content through AppreciateApi.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.AppreciateBean;

public class AppreciateRepository {

    private AppreciateApi api;
    public static AppreciateRepository instance;

    public AppreciateRepository(AppreciateApi api) {
        this.api = api;
    }

    public static AppreciateRepository getInstance(AppreciateApi api) {
        if (instance == null) {
            instance = new AppreciateRepository(api);
        }
        return instance;
    }

    /**
     * 获取欣赏页中页面数据
     */
    public io.reactivex.Observable<AppreciateBean> getAppreciation(String parentIds, String currentPage) {
        // The page size is fixed at "10", so callers choose only the parent ids and the page.
        return api.fetchCategoryContent(parentIds, "10", currentPage);
    }

}
