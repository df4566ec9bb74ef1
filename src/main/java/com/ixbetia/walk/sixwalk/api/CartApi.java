/*
 * Declares the cart POSTs: listing a user's cart, paging a product's specifications, and deleting
 * a cart entry by id. The list parses into CartBean, while the specification and delete replies
 * both parse into GoodsBean.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.CartBean;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * limit and currentPage are ints here, unlike the string paging in most other APIs of this
 * package.
 */
public interface CartApi {

    /**
     * 请求购物车商品列表
     */
    @FormUrlEncoded
    @POST("/shoppingCart/inquireShoppingCartByUserId")
    io.reactivex.Observable<CartBean> inquireCart(@Field("userId") String userId);

    /**
     * 请求商品信息
     */
    @FormUrlEncoded
    @POST("/goodsSpecification/inquireSpecificationByGoodsId")
    io.reactivex.Observable<GoodsBean> inquireSpecifications(@Field("goodsId") String goodsId,
                                                    @Field("limit") int limit,
                                                    @Field("currentPage") int currentPage);

    /**
     * 删除购物车商品
     */
    @FormUrlEncoded
    @POST("/shoppingCart/deleteShoppingCartById")
    io.reactivex.Observable<GoodsBean> deleteCartItem(@Field("id") String id);

}
