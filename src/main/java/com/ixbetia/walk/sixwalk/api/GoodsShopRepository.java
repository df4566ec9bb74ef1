/*
 * Gives one shared entry point for the shop-name goods search, forwarding to a GoodsShopApi.
 */
package com.ixbetia.walk.sixwalk.api;

import com.ixbetia.walk.sixwalk.bean.GoodsBean;

public class GoodsShopRepository {
    public static GoodsShopRepository instance;

    private GoodsShopApi api;

    public GoodsShopRepository(GoodsShopApi api) {
        this.api = api;
    }

    /**
     * The first call's api is kept. Subsequent calls return the same instance whatever they pass.
     */
    public static GoodsShopRepository getInstance(GoodsShopApi api) {
        if (instance == null) {
            instance = new GoodsShopRepository(api);
        }
        return instance;
    }

    /**
     * The order is shopName, currentPage, limit, as in GoodsShopApi.
     */
    public io.reactivex.Observable<GoodsBean> retrieveGoodsByShopName(String shopName, String currentPage, String limit) {
        return api.retrieveGoodsByShopName(shopName, currentPage, limit);
    }
}
