/*
 * Declares form-encoded Retrofit POSTs for comments and saved items. They list an item's comments
 * with limit and currentPage, post a comment, and edit or delete a saved entry. Every call answers
 * with an Observable of FeedbackBean, and every field is sent as a String.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.FeedbackBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CollectCommentApi {
    /**
     * limit and currentPage are Strings, so the caller turns the numbers into text before calling.
     */
    @FormUrlEncoded
    @POST("/comment/informationCommentList")
    io.reactivex.Observable<FeedbackBean> commentList(@Field("informationId") String informationId,
                                             @Field("limit") String limit,
                                             @Field("currentPage") String currentPage);

    //  ---------------------------    我的评论    --------------------------------------

    @FormUrlEncoded
    @POST("/comment/editComment")
    io.reactivex.Observable<FeedbackBean> editComment(@Field("userId") String userId,
                                             @Field("icon") String icon,
                                             @Field("nickName") String nickName,
                                             @Field("informationId") String informationId,
                                             @Field("comment") String comment);

    //  ---------------------------    我的收藏    --------------------------------------

    @FormUrlEncoded
    @POST("/myCollect/editCollect")
    io.reactivex.Observable<FeedbackBean> editCollect(@Field("userId") String userId,
                                             @Field("collectId") String collectId,
                                             @Field("collectName") String collectName,
                                             @Field("status") String status);

    /**
     * This path has no leading slash, so it resolves against the base URL's own path, while the
     * other paths here start from the host root.
     */
    @FormUrlEncoded
    @POST("myCollect/deleteComment")
    io.reactivex.Observable<FeedbackBean> deleteCollect(@Field("collectId") String collectId,
                                               @Field("status") String status);

}
