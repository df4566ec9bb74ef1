package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.ACDetailBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * All three calls map into ACDetailBean. activityId is an int and is always sent. The two
 * myCollect paths have no leading slash, so they resolve under the base URL's path rather than the
 * host root.
 */
public interface ActivityCollectApi {

    /**
     * 获取活动详情
     *
     * @param activityId 活动id
     * @param userId     用户id
     */
    @FormUrlEncoded
    @POST("/activity/ixbetiaActivityById")
    io.reactivex.Observable<ACDetailBean> getActivityDetail(
            @Field("activityId") int activityId,
            @Field("userId") String userId
    );

    /**
     * 删除收藏
     *
     * @param collectId 收藏id
     * @param status    状态
     */
    @FormUrlEncoded
    @POST("myCollect/deleteComment")
    io.reactivex.Observable<ACDetailBean> deleteCollect(
            @Field("collectId") String collectId,
            @Field("status") String status
    );

    /**
     * 编辑收藏
     *
     * @param userId 用户id
     * @param collectId  收藏id
     * @param collectName  收藏名称
     * @param status 状态
     */
    @FormUrlEncoded
    @POST("/myCollect/editCollect")
    io.reactivex.Observable<ACDetailBean> editCollect(
            @Field("userId") String userId,
            @Field("collectId") String collectId,
            @Field("collectName") String collectName,
            @Field("status") String status
    );
}
