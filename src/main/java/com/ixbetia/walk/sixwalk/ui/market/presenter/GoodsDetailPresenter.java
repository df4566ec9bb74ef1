/*
 * Searches goods by shop name: searchGoods sends retrieveGoodsByShopName through
 * GoodsShopRepository, composes it with RxSchedulers.getSchedulers and the view's bindLifecycle
 * transformer, and each emitted GoodsBean goes to view.showSearchResults.
 */
package com.ixbetia.walk.sixwalk.ui.market.presenter;

import com.ixbetia.walk.sixwalk.api.GoodsShopRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.market.contract.GoodsFavoriteContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter with a single request whose results go to view.showSearchResults.
 */
public class GoodsDetailPresenter extends BasePresenter<GoodsFavoriteContract.View> implements GoodsFavoriteContract.Presenter {
    /**
     * Assigned once by the constructor; searchGoods is the only method that uses it.
     */
    private GoodsShopRepository goodsDetailApi;

    /**
     * Package-private, so GoodsDetailPresenterFactory in this package is what calls it.
     */
    GoodsDetailPresenter(GoodsShopRepository goodsDetailApi) {
        this.goodsDetailApi = goodsDetailApi;
    }


    /**
     * Paging arguments come as currentPage then limit, the reverse of loadAddress and loadGoods in
     * this package, which take limit first; swapping them here would send the wrong values. view
     * must be set first, as bindLifecycle is called on it during chain setup.
     */
    @Override
    public void searchGoods(String shopName, String currentPage, String limit) {
        // searchGoods calls retrieveGoodsByShopName. shopName, currentPage and limit are passed
        // unchanged.
        goodsDetailApi.retrieveGoodsByShopName(shopName, currentPage, limit)
                .compose(RxSchedulers.<GoodsBean>getSchedulers())
                .compose(view.<GoodsBean>bindLifecycle())
                .subscribe(new Observer<GoodsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsBean bean) {
                        view.showSearchResults(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
