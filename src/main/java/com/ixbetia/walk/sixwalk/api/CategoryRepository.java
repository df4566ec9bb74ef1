/*
 * Shares one repository that passes category list queries (module, institution, userId) unchanged
 * to CategoryApi; getInstance builds it on first use and keeps that first api.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.CourseCategoryData;

public class CategoryRepository {
    public static CategoryRepository instance;
    private CategoryApi api;

    public CategoryRepository(CategoryApi api) {
        this.api = api;
    }

    public static CategoryRepository getInstance(CategoryApi api) {
        if (instance == null) {
            instance = new CategoryRepository(api);
        }
        return instance;
    }

    public io.reactivex.Observable<CourseCategoryData> listCategories(String module, String institution, String userId) {
        return api.listCategories(module, institution, userId);
    }
}
