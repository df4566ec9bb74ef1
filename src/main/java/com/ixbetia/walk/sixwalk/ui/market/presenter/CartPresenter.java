/*
 * Connects a cart screen to CartRepository: each public method starts one repository request,
 * composes it with RxSchedulers.getSchedulers and the view's bindLifecycle transformer, and
 * subscribes an anonymous Observer whose onNext hands the response bean to a single view callback.
 * The three methods share only the repository field and the inherited view, and none of them reads
 * anything another one sets, so the caller may invoke them in any order.
 */
package com.ixbetia.walk.sixwalk.ui.market.presenter;

import com.ixbetia.walk.sixwalk.api.CartRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.CartBean;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.market.contract.CartContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CartPresenter extends BasePresenter<CartContract.View> implements CartContract.Presenter {


    /**
     * Assigned once by the constructor and read by all three request methods, so a null repository
     * passes construction and throws NullPointerException on the first request instead.
     */
    private CartRepository cartApi;

    /**
     * Package-private, so code outside this package cannot call it directly; CartPresenterFactory
     * calls it with the repository taken from its provider.
     */
    CartPresenter(CartRepository cartApi) {
        this.cartApi = cartApi;
    }


    /**
     * view must already be set when this runs, because view.bindLifecycle is called while the
     * chain is built, before any response arrives.
     */
    @Override
    public void loadCart(String userId) {
        // userId is the only key for the cart request. Each emitted CartBean replaces the view's
        // content through updateCart.
        cartApi.getCart(userId)
                .compose(RxSchedulers.<CartBean>getSchedulers())
                .compose(view.<CartBean>bindLifecycle())
                .subscribe(new Observer<CartBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CartBean bean) {
                        view.updateCart(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadSpecifications(String goodsId, int limit, int currentPage) {
        // loadSpecifications calls getGoodsSpecifications with paging ints. Its result goes
        // to view.showSpecifications.
        cartApi.getGoodsSpecifications(goodsId, limit, currentPage)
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
     * deleteCartItem answers with a GoodsBean rather than a CartBean, so the view learns of the
     * removal through removeGoodsFromCart; the id is sent unchanged.
     */
    @Override
    public void removeFromCart(String id) {
        cartApi.deleteCartItem(id)
                .compose(RxSchedulers.<GoodsBean>getSchedulers())
                .compose(view.<GoodsBean>bindLifecycle())
                .subscribe(new Observer<GoodsBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsBean bean) {
                        view.removeGoodsFromCart(bean);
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
