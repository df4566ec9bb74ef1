/*
 * Gives one shared object for goods specification paging, comment deletion, cart edits and collect
 * edits. Each method forwards directly to the matching GoodsApi call and returns its Observable.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.GoodsBean;

public class GoodsRepository {
    public static GoodsRepository instance;

    private GoodsApi api;

    public GoodsRepository(GoodsApi api) {
        this.api = api;
    }

    /**
     * Only the first call creates the repository. Any api passed later is ignored.
     */
    public static GoodsRepository getInstance(GoodsApi api) {
        if (instance == null) {
            instance = new GoodsRepository(api);
        }
        return instance;
    }

    /**
     * Keeps limit and currentPage as ints, matching GoodsApi, unlike the String paging used by the
     * shop and institution queries.
     */
    public io.reactivex.Observable<GoodsBean> inquireSpecificationByGoodsId(String goodsId, int limit, int currentPage) {
        return api.inquireSpecificationByGoodsId(goodsId, limit, currentPage);
    }

    public io.reactivex.Observable<GoodsBean> deleteComment(String collectId, String status) {
        return api.deleteComment(collectId, status);
    }

    /**
     * amount is forwarded unchanged. No range or sign check is made here.
     */
    public io.reactivex.Observable<GoodsBean> editShoppingCart(String goodsId, String userId, String specificationId, int amount) {
        return api.editShoppingCart(goodsId, userId, specificationId, amount);
    }

    public io.reactivex.Observable<GoodsBean> editCollect(String userId, String collectId, String collectName, String status) {
        return api.editCollect(userId, collectId, collectName, status);
    }
}
