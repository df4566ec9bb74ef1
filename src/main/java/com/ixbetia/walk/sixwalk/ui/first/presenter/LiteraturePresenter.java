package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.api.LiteratureRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.LiteratureBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.first.base.LiteratureContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for literature content. The currentPage argument chooses which view method receives the
 * single response type.
 */
public class LiteraturePresenter extends BasePresenter<LiteratureContract.LiteratureView> implements LiteratureContract.LiteraturePresenter {
    LiteratureRepository service;

    LiteraturePresenter(LiteratureRepository service) {
        this.service = service;
    }

    /**
     * currentPage is sent with the request and read again once the response arrives.
     */
    @Override
    public void loadLiterature(String categoryId, String currentPage) {
        service.getCategoryContent(categoryId,currentPage)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<LiteratureBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LiteratureBean literatureBean) {
                        handleResult(literatureBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    private void handleResult(LiteratureBean literatureBean) {
                        // currentPage must be a decimal integer. "0" shows the literature list, and
                        // any other number, such as "2", shows the detail view. A null or
                        // non-numeric page throws NumberFormatException here, only after the
                        // response. Unboxing makes the comparison with 0 a value comparison.
                        if(Integer.valueOf(currentPage) == 0) {
                            view.showLiterature(literatureBean);
                        } else {
                            view.showLiteratureDetail(literatureBean);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
