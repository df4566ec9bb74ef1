/*
 * Declares the form POST that searches activities by a label keyword, with string paging fields,
 * and parses the reply into SearchBean.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.SearchBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SearchApi {

    /**
     * 通过标签关键字搜索相关活动
     *
     * @param activityLabel 标签关键字
     */
    @FormUrlEncoded
    @POST("/activity/queryAccordingLabel")
    io.reactivex.Observable<SearchBean> searchActivitiesByLabel(
            @Field("activityLabel") String activityLabel,
            @Field("limit") String limit,
            @Field("currentPage") String currentPage);
}
