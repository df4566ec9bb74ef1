/*
 * Drives a goods screen through GoodsRepository: loading specifications, adding to the cart, and
 * collecting or uncollecting an item. Each method issues one repository request, composes it with
 * RxSchedulers.getSchedulers and the view's bindLifecycle transformer, and forwards each emitted
 * GoodsBean to a view callback of its own. The methods share only the repository field and the
 * inherited view. Nothing here ties collectGoods to uncollectGoods, or addToCart to
 * loadSpecifications, so any ordering between them is left to the caller.
 */
package com.ixbetia.walk.sixwalk.ui.market.presenter;

import com.ixbetia.walk.sixwalk.api.GoodsRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.market.contract.GoodsDetailContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GoodsPresenter extends BasePresenter<GoodsDetailContract.View> implements GoodsDetailContract.Presenter {

    /**
     * Assigned once; all four request methods call it, so a null repository throws
     * NullPointerException on the first request rather than at construction.
     */
    private GoodsRepository goodsApi;

    /**
     * Package-private; GoodsPresenterFactory in this package supplies the repository.
     */
    GoodsPresenter(GoodsRepository goodsApi) {
        this.goodsApi = goodsApi;
    }


    /**
     * view must be set before any request method here runs, because bindLifecycle is called on it
     * while the chain is built.
     */
    @Override
    public void loadSpecifications(String goodsId, int limit, int currentPage) {
        // goodsId is a String while limit and currentPage are ints, matching the repository signature. The
        // result goes to view.showSpecifications.
        goodsApi.inquireSpecificationByGoodsId(goodsId, limit, currentPage)
                .compose(RxSchedulers.<GoodsBean>getSchedulers())
                .compose(view.<GoodsBean>bindLifecycle())
                .subscribe(new Observer<GoodsBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsBean bean) {
                        view.showSpecifications(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * collectId and status reach deleteComment unchanged; because the result arrives through
     * showUncollected and not showCollected, the view can tell the two outcomes apart by which
     * callback fires.
     */
    @Override
    public void uncollectGoods(String collectId, String status) {
        // This method sends the result of deleteComment to view.showUncollected. The pairing of request
        // and callback is set here, not in the repository.
        goodsApi.deleteComment(collectId, status)
                .compose(RxSchedulers.<GoodsBean>getSchedulers())
                .compose(view.<GoodsBean>bindLifecycle())
                .subscribe(new Observer<GoodsBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsBean bean) {
                        view.showUncollected(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Does not rely on loadSpecifications having run first; the caller supplies specificationId
     * directly, and the arguments go to editShoppingCart in the order goodsId, userId,
     * specificationId, amount.
     */
    @Override
    public void addToCart(String goodsId, String userId, String specificationId, int amount) {
        // amount is forwarded unchecked, so zero or negative values reach editShoppingCart as
        // given. The result goes to view.showAddedToCart.
        goodsApi.editShoppingCart(goodsId, userId, specificationId, amount)
                .compose(RxSchedulers.<GoodsBean>getSchedulers())
                .compose(view.<GoodsBean>bindLifecycle())
                .subscribe(new Observer<GoodsBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsBean bean) {
                        view.showAddedToCart(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes userId and collectName in addition to collectId and status, whereas uncollectGoods
     * takes only the last two; each emitted GoodsBean reaches showCollected.
     */
    @Override
    public void collectGoods(String userId, String collectId, String collectName, String status) {
        // status is passed as a String in whatever format the caller uses. It is not parsed here.
        goodsApi.editCollect(userId, collectId, collectName, status)
                .compose(RxSchedulers.<GoodsBean>getSchedulers())
                .compose(view.<GoodsBean>bindLifecycle())
                .subscribe(new Observer<GoodsBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsBean bean) {
                        view.showCollected(bean);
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
