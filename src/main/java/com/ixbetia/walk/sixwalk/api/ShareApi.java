/*
 * Declares the form POST to /getCategoryContent, which takes parent ids and paging and parses the
 * reply into ShareBean.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.ShareBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShareApi {

    /**
     * 获取置换页中页面数据
     */
    @FormUrlEncoded
    @POST("/getCategoryContent")
    io.reactivex.Observable<ShareBean> fetchCategoryContent(
            @Field("parentIds") String parentIds,
            @Field("limit") String limit,
            @Field("currentPage") String currentPage
    );
}
