package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.CourseCategoryData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CategoryApi {
    /**
     * The path is relative and resolves against the base URL.
     */
    @FormUrlEncoded
    @POST("categoryList")
    io.reactivex.Observable<CourseCategoryData> listCategories(@Field("module") String module, @Field("institution") String institution, @Field("userId") String userId);
}
