package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.CollectionBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The path has no leading slash, so it resolves under the base URL's path rather than the host
 * root.
 */
public interface CollectionApi {

    /**
     * 获取用户收藏列表
     * @param userId 用户id
     * @param status 收藏类型
     * @param limit 当前页面显示数据的条数
     * @param currentPage 当前页数
     */
    @FormUrlEncoded
    @POST("myCollect/myCollectList")
    io.reactivex.Observable<CollectionBean> fetchCollectionList(
            @Field("userId") String userId,
            @Field("status") int status,
            @Field("limit") String limit,
            @Field("currentPage") int currentPage

    );
}
