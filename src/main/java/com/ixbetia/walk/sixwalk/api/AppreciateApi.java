/*
 * Declares the form POST to /getCategoryContent that returns category content parsed as
 * AppreciateBean. The Java parameter parentId is sent under the field name parentIds.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.AppreciateBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppreciateApi {

    /**
     * 获取欣赏页面数据
     */
    @FormUrlEncoded
    @POST("/getCategoryContent")
    io.reactivex.Observable<AppreciateBean> fetchCategoryContent(
            @Field("parentIds") String parentId,
            @Field("limit") String limit,
            @Field("currentPage") String currentPage
    );

}
