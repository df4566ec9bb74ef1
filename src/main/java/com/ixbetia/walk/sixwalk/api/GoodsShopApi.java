/*
 * Declares the Retrofit endpoint that searches goods by shop name, with String paging fields.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.GoodsBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GoodsShopApi {
    /**
     * Parameter order is shopName, currentPage, limit. Callers must pass page before limit.
     */
    @FormUrlEncoded
    @POST("/goods/retrieveGoodsByShopName")
    io.reactivex.Observable<GoodsBean> retrieveGoodsByShopName(@Field("shopName") String shopName, @Field("currentPage") String currentPage, @Field("limit") String limit);
}
