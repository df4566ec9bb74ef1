/*
 * Gives one shared entry point for the institution goods query. The call is forwarded unchanged to
 * a GoodsInstitutionApi.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.GoodsBean;

public class GoodsInstitutionRepository {
    public static GoodsInstitutionRepository instance;

    private GoodsInstitutionApi api;

    public GoodsInstitutionRepository(GoodsInstitutionApi api) {
        this.api = api;
    }

    /**
     * The first call fixes the api for the life of the static field. Later arguments are ignored.
     */
    public static GoodsInstitutionRepository getInstance(GoodsInstitutionApi api) {
        if (instance == null) {
            instance = new GoodsInstitutionRepository(api);
        }
        return instance;
    }

    /**
     * Passes the arguments through in the same order the interface declares its form fields.
     */
    public io.reactivex.Observable<GoodsBean> inquireGoodsByInstitution(String limit, String currentPage, String institution, String userId, String shopCategoryId) {
        return api.inquireGoodsByInstitution(limit, currentPage, institution, userId, shopCategoryId);
    }
}
