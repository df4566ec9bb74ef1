package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.api.ActivityListRepository2;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.FirstDetailBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.first.base.FirstDetailContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the activity list. The currentPage argument decides which view method receives
 * the result.
 */
public class FirstDetailPresenter extends BasePresenter<FirstDetailContract.FirstDetailView> implements FirstDetailContract.FirstDetailPresenter {
    ActivityListRepository2 service;

    FirstDetailPresenter(ActivityListRepository2 service) {
        this.service = service;
    }

    /**
     * All five Strings go to listActivities by position. currentPage is also reused after the
     * response arrives.
     */
    @Override
    public void loadFirstDetail(String institution, String topCategory, String area, String limit, String currentPage) {
        service.listActivities(institution,topCategory,area,limit,currentPage)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<FirstDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FirstDetailBean firstDetailBean) {
                        handleResult(firstDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    private void handleResult(FirstDetailBean firstDetailBean) {
                        // currentPage must parse as a decimal integer. "0" shows the detail list,
                        // and any other number, such as "1", shows the sign-up view. A null or
                        // non-numeric value throws NumberFormatException only after the request
                        // has finished.
                        if (Integer.valueOf(currentPage) == 0)
                            view.showFirstDetail(firstDetailBean);
                        else view.showSignUp(firstDetailBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
