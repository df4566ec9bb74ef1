/*
 * Declares one form-encoded Retrofit POST that lists activities and maps the reply to
 * FirstDetailBean; ActivityListRepository2 forwards to it.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.FirstDetailBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 活动列表
 *
 */
public interface ActivityListApi2 {

    /**
     * Posts to the same path as ActivityApi2.listActivitiesByCategory but with other fields, every
     * one of them a String.
     */
    @FormUrlEncoded
    @POST("/activity/ixbetiaActivityByCategoryId")
    io.reactivex.Observable<FirstDetailBean> listActivities(@Field("institution") String institution,
                                                   @Field("topCategory") String topCategory,
                                                   @Field("area") String area,
                                                   @Field("limit") String limit,
                                                   @Field("currentPage") String currentPage);
}
