/*
 * Loads one page of dynamic detail items from DetailRepository and sends the emitted DyDetailBean
 * to the view, choosing the callback by page number. The chain applies the RxSchedulers
 * transformer, then the view's bindLifecycle transformer, and subscribes an observer whose only
 * non-empty callback is onNext.
 */
package com.ixbetia.walk.sixwalk.ui.dynamic.presenter;

import com.ixbetia.walk.sixwalk.api.DetailRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.DyDetailBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.dynamic.contract.DyDetailContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DyDetailPresenter extends BasePresenter<DyDetailContract.DyDetailViewContract> implements DyDetailContract.DyDetailPresenterContract{

    private DetailRepository dyDetailApi;
    DyDetailPresenter(DetailRepository dyDetailApi) {
        this.dyDetailApi = dyDetailApi;
    }

    /**
     * currentPage is declared final because the anonymous observer reads it; view must already be
     * set, because bindLifecycle is called while the chain is built.
     */
    public void loadDyDetail(String topCategory, String limit, String userId, final String currentPage, String institution) {
        dyDetailApi.getDetail(topCategory , limit ,userId , currentPage, institution).compose(RxSchedulers.getSchedulers()).compose(view.bindLifecycle())
                .subscribe(new Observer(){

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object model) {
                        handleDetail((DyDetailBean) model);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    // page 0 replaces the list, later pages append
                    public void handleDetail(DyDetailBean model) {
                        // currentPage must parse as a decimal integer: "0" or "00" calls
                        // showDetail, "3" calls showDetailMore, and a non-numeric string makes
                        // Integer.valueOf throw NumberFormatException.
                        if (Integer.valueOf(currentPage) == 0)
                            view.showDetail(model);
                        else
                            view.showDetailMore(model);
                    }
                });
    }
}
