package com.ixbetia.walk.sixwalk.ui.market.presenter;

import com.ixbetia.walk.sixwalk.api.GoodsRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.market.contract.GoodsDetailContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for goods actions. Each method makes one repository call and passes every emitted
 * GoodsBean to one view callback.
 */
public class GoodsPresenter extends BasePresenter<GoodsDetailContract.View> implements GoodsDetailContract.Presenter {

    private GoodsRepository goodsApi;

    /**
     * This constructor is package-private, so only code in this package, such as
     * GoodsPresenterFactory, can build one.
     */
    GoodsPresenter(GoodsRepository goodsApi) {
        this.goodsApi = goodsApi;
    }


    @Override
    public void loadGoodsList(String pageno, int pagesize, int i) {
        // pageno is a String while pagesize and i are ints, matching the repository signature. The
        // result goes to view.addToCart.
        goodsApi.inquireSpecificationByGoodsId(pageno, pagesize, i)
                .compose(RxSchedulers.<GoodsBean>getSchedulers())
                .compose(view.<GoodsBean>bindLifecycle())
                .subscribe(new Observer<GoodsBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsBean bean) {
                        view.addToCart(bean);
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
    public void loadGoodsDetail(String id, String userName) {
        // This method sends the result of deleteComment to view.shareGoods. The pairing of request
        // and callback is set here, not in the repository.
        goodsApi.deleteComment(id, userName)
                .compose(RxSchedulers.<GoodsBean>getSchedulers())
                .compose(view.<GoodsBean>bindLifecycle())
                .subscribe(new Observer<GoodsBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsBean bean) {
                        view.shareGoods(bean);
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
    public void addToCart(String objectId, String userName, String specificationId, int number) {
        // number is forwarded unchecked, so zero or negative values reach editShoppingCart as
        // given. The result goes to view.buyNow.
        goodsApi.editShoppingCart(objectId, userName, specificationId, number)
                .compose(RxSchedulers.<GoodsBean>getSchedulers())
                .compose(view.<GoodsBean>bindLifecycle())
                .subscribe(new Observer<GoodsBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsBean bean) {
                        view.buyNow(bean);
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
    public void collectGoods(String accessToken, String userName, String objectId, String date) {
        // date is passed as a String in whatever format the caller uses. It is not parsed here.
        goodsApi.editCollect(accessToken, userName, objectId, date)
                .compose(RxSchedulers.<GoodsBean>getSchedulers())
                .compose(view.<GoodsBean>bindLifecycle())
                .subscribe(new Observer<GoodsBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GoodsBean bean) {
                        view.collectGoods(bean);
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
