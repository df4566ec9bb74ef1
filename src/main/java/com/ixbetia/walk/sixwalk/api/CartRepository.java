/*
 * Keeps one shared object over CartApi and forwards cart listing, specification paging and
 * cart-item deletion unchanged, returning the API's Observables.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.CartBean;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;

public class CartRepository {

    private CartApi api;
    public static CartRepository instance;

    public CartRepository(CartApi api) {
        this.api = api;
    }

    /**
     * First call creates the instance; later api arguments are ignored.
     */
    public static CartRepository getInstance(CartApi api) {
        if (instance == null) {
            instance = new CartRepository(api);
        }
        return instance;
    }

    /**
     * 请求购物车商品列表
     */
    public io.reactivex.Observable<CartBean> getCart(String userId) {
        return api.inquireCart(userId);
    }

    /**
     * 请求商品信息
     */
    public io.reactivex.Observable<GoodsBean> getGoodsSpecifications(String goodsId,
                                                            int limit,
                                                            int currentPage) {
        return api.inquireSpecifications(goodsId, limit, currentPage);
    }

    /**
     * The id passed is the cart entry's id, which the API sends as the form field id.
     */
    public io.reactivex.Observable<GoodsBean> deleteCartItem(String id) {
        return api.deleteCartItem(id);
    }

}
