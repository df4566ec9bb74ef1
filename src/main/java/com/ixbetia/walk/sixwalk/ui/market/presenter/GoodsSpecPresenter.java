package com.ixbetia.walk.sixwalk.ui.market.presenter;

import com.ixbetia.walk.sixwalk.api.GoodsInstitutionRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.market.contract.GoodsContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter that loads goods by institution and sends each result to the first-page or the
 * next-page callback, depending on currentPage.
 */
public class GoodsSpecPresenter extends BasePresenter<GoodsContract.View> implements GoodsContract.Presenter {

    private GoodsInstitutionRepository goodsSpecApi;

    GoodsSpecPresenter(GoodsInstitutionRepository goodsSpecApi) {
        this.goodsSpecApi = goodsSpecApi;
    }

    @Override
    public void loadGoods(String limit, final String currentPage, String institution, String userId, String shopCategoryId) {
        // limit and currentPage are forwarded as Strings without being parsed.
        goodsSpecApi.inquireGoodsByInstitution(limit, currentPage, institution, userId, shopCategoryId)
                .compose(RxSchedulers.<GoodsBean>getSchedulers())
                .compose(view.<GoodsBean>bindLifecycle())
                .subscribe(new Observer<GoodsBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // currentPage is final so this observer can read it. Integer.valueOf throws
                    // NumberFormatException for null or non-numeric text, and that happens here
                    // for each item, after the request has already run. For example, "00" parses
                    // to 0.
                    @Override
                    public void onNext(GoodsBean bean) {
                        //currentPage为0时回调showGoods，否则回调showMoreGoods
                        if(Integer.valueOf(currentPage)==0) {
                            view.showGoods(bean);
                        }else{
                            view.showMoreGoods(bean);
                        }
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
