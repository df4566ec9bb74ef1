/*
 * Gives one shared object for paged category content, forwarding to a LiteratureApi with a fixed
 * page size.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.LiteratureBean;

public class LiteratureRepository {
    public static LiteratureRepository instance;

    private LiteratureApi api;

    public LiteratureRepository(LiteratureApi api) {
        this.api = api;
    }

    /**
     * Later calls ignore their api argument once the instance exists.
     */
    public static LiteratureRepository getInstance(LiteratureApi api) {
        if (instance == null) {
            instance = new LiteratureRepository(api);
        }
        return instance;
    }

    /**
     * Sends categoryId as parentIds and always uses a limit of "10". For example, ("5", "2") posts
     * parentIds=5, limit=10, currentPage=2.
     */
    public io.reactivex.Observable<LiteratureBean> getCategoryContent(String categoryId, String currentPage) {
        return api.getCategoryContent(categoryId, "10", currentPage);
    }
}
