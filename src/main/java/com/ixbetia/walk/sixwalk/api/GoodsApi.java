/*
 * Declares Retrofit endpoints for goods specifications, deleting comments, editing the cart and
 * editing collects. Every method posts form-encoded fields and returns an RxJava Observable of
 * GoodsBean.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.GoodsBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GoodsApi {
    /**
     * A paged lookup: limit and currentPage travel as form fields next to goodsId.
     */
    @FormUrlEncoded
    @POST("/goodsSpecification/inquireSpecificationByGoodsId")
    io.reactivex.Observable<GoodsBean> inquireSpecificationByGoodsId(@Field("goodsId") String goodsId, @Field("limit") int limit, @Field("currentPage") int currentPage);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path. The
     * slashed paths resolve from the host root.
     */
    @FormUrlEncoded
    @POST("myCollect/deleteComment")
    io.reactivex.Observable<GoodsBean> deleteComment(@Field("collectId") String collectId, @Field("status") String status);

    /**
     * amount is an int, so it is sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("/shoppingCart/editShoppingCart")
    io.reactivex.Observable<GoodsBean> editShoppingCart(@Field("goodsId") String goodsId, @Field("userId") String userId, @Field("specificationId") String specificationId, @Field("amount") int amount);

    @FormUrlEncoded
    @POST("/myCollect/editCollect")
    io.reactivex.Observable<GoodsBean> editCollect(@Field("userId") String userId, @Field("collectId") String collectId, @Field("collectName") String collectName, @Field("status") String status);
}
