/*
 * Offers one shared object that pages category content through ShareApi.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.ShareBean;

public class ShareRepository {

    private ShareApi api;
    public static ShareRepository instance;

    public ShareRepository(ShareApi api) {
        this.api = api;
    }

    public static ShareRepository getInstance(ShareApi api) {
        if (instance == null) {
            instance = new ShareRepository(api);
        }
        return instance;
    }

    public io.reactivex.Observable<ShareBean> fetchShareList(String parentIds, String currentPage) {
        // Page size is fixed at "10"; callers supply only the parent ids and the page.
        return api.fetchCategoryContent(parentIds, "10", currentPage);
    }

}
