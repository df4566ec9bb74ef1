/*
 * Declares the Retrofit endpoint that lists goods by institution, posting form fields and
 * returning an Observable of GoodsBean.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.GoodsBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GoodsInstitutionApi {
    /**
     * All five fields are Strings, including the paging values limit and currentPage, so callers
     * format the numbers themselves.
     */
    @FormUrlEncoded
    @POST("/goods/inquireGoodsByInstitution")
    io.reactivex.Observable<GoodsBean> inquireGoodsByInstitution(@Field("limit") String limit, @Field("currentPage") String currentPage, @Field("institution") String institution,
                                           @Field("userId") String userId, @Field("shopCategoryId") String shopCategoryId);
}
