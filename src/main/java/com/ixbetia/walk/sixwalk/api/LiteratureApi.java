/*
 * Declares the Retrofit endpoint that fetches paged category content as an Observable of
 * LiteratureBean.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.LiteratureBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LiteratureApi {
    /**
     * parentIds, limit and currentPage are all sent as form text.
     */
    @FormUrlEncoded
    @POST("/getCategoryContent")
    io.reactivex.Observable<LiteratureBean> getCategoryContent(@Field("parentIds") String parentIds, @Field("limit") String limit, @Field("currentPage") String currentPage);
}
