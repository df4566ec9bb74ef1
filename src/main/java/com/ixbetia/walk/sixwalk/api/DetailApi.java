/*
 * Declares the form POST that returns information items for a top category, paged by limit and
 * currentPage, filtered by institution and parsed into DyDetailBean. Unlike most paths here, this
 * one has no leading slash, so Retrofit resolves it against the base URL's path rather than the
 * host root.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.DyDetailBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DetailApi {
    /**
     * 按分类获取资讯数据
     */
    @FormUrlEncoded
    @POST("guoxueInformation/informationByCategoryId")
    io.reactivex.Observable<DyDetailBean> fetchDetail(@Field("topCategory") String topCategory,
                                             @Field("limit") String limit,
                                             @Field("userId") String userId,
                                             @Field("currentPage") String currentPage,
                                             @Field("institution") String institution
    );
}
