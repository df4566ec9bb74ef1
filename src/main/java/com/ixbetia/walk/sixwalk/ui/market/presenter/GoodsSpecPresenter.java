package com.ixbetia.walk.sixwalk.ui.market.presenter;

import com.ixbetia.walk.sixwalk.api.GoodsInstitutionRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.market.contract.GoodsContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter that loads goods by institution and sends each result to the detail or the list
 * callback, depending on type.
 */
public class GoodsSpecPresenter extends BasePresenter<GoodsContract.View> implements GoodsContract.Presenter {

    private GoodsInstitutionRepository goodsSpecApi;

    GoodsSpecPresenter(GoodsInstitutionRepository goodsSpecApi) {
        this.goodsSpecApi = goodsSpecApi;
    }

    @Override
    public void loadGoodsSpec(String objectId, final String type, String id, String pageno, String pagesize) {
        // pageno and pagesize are forwarded as Strings without being parsed.
        goodsSpecApi.inquireGoodsByInstitution(objectId, type, id, pageno, pagesize)
                .compose(RxSchedulers.<GoodsBean>getSchedulers())
                .compose(view.<GoodsBean>bindLifecycle())
                .subscribe(new Observer<GoodsBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // type is final so this observer can read it. Integer.valueOf throws
                    // NumberFormatException for null or non-numeric text, and that happens here
                    // for each item, after the request has already run. For example, "00" parses
                    // to 0.
                    @Override
                    public void onNext(GoodsBean bean) {
                        //type为0时回调详情，否则回调列表
                        if(Integer.valueOf(type)==0) {
                            view.loadGoodsDetail(bean);
                        }else{
                            view.loadGoodsList(bean);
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
