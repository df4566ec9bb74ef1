package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.api.AppreciateRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.AppreciateBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.first.base.AppreciateContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for appreciation content. One request type feeds two view methods, chosen by the
 * currentPage argument.
 */
public class AppreciatePresenter extends BasePresenter<AppreciateContract.AppreciateView> implements AppreciateContract.AppreciatePresenter {
    AppreciateRepository service;

    AppreciatePresenter(AppreciateRepository service) {
        this.service = service;
    }


    /**
     * currentPage is sent with the request and reused afterwards to pick the view method.
     */
    @Override
    public void loadAppreciate(String parentIds, String currentPage) {
        service.getAppreciation(parentIds,currentPage)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<AppreciateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppreciateBean appreciateBean) {
                        handleResult(appreciateBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    private void handleResult(AppreciateBean appreciateBean) {
                        // currentPage must be a decimal integer. "0" selects showAppreciation, and
                        // any other number, such as "1" or "-2", selects showAppreciateList. A
                        // null or non-numeric page throws NumberFormatException here, after the
                        // response has already arrived. Comparing with 0 unboxes the Integer, so
                        // the test is by value.
                        if(Integer.valueOf(currentPage) == 0) {
                            view.showAppreciation(appreciateBean);
                        } else {
                            view.showAppreciateList(appreciateBean);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
