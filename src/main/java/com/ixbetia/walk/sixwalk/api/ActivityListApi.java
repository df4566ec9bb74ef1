/*
 * Declares one form-encoded POST that fetches a page of activities for a user. currentPage and
 * limit are sent as integer form fields, and the reply is parsed into ActivityListBean.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.ActivityListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ActivityListApi {

    /**
     * 获取活动列表
     * @param userId 用户id
     * @param currentPage 当前页
     * @param limit 当前页面显示数据的条数
     */
    @FormUrlEncoded
    @POST("/activities/viewActivities")
    io.reactivex.Observable<ActivityListBean> fetchActivities(
            @Field("userId") String userId,
            @Field("currentPage") int currentPage,
            @Field("limit") int limit
    );

}
