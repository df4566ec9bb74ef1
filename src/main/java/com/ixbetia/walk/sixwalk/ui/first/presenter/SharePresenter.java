/*
 * Fetches one page of the share list for the given parent ids and hands it to the view. The
 * repository stream gets RxSchedulers' schedulers and the view's lifecycle binding. Each item is
 * cast to ShareBean and sent to showShare or showShareResult, depending on the page.
 */
package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.bean.ShareBean;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.api.ShareRepository;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.first.base.ShareContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SharePresenter extends BasePresenter<ShareContract.ShareView> implements ShareContract.SharePresenter {

    ShareRepository shareService;


    /**
     * Package-private, so instances come from same-package code such as SharePresenterFactory.
     */
    SharePresenter(ShareRepository shareService) {
        this.shareService = shareService;
    }


    @Override
    public void share(String parentIds, String currentPage) {
        shareService.fetchShareList(parentIds, currentPage)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    public void showShareResult(ShareBean result) {
                        // A currentPage of "0" goes to showShare, and any other number, such as
                        // "2", goes to showShareResult. The string is parsed when each item
                        // arrives, so a non-numeric page throws NumberFormatException there.
                        if (Integer.valueOf(currentPage).intValue() == 0) {
                            view.showShare(result);
                        } else {
                            view.showShareResult(result);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object s) {
                        // The raw Observer delivers Object, so the cast is what ties the stream to
                        // ShareBean; only this path calls the view.
                        showShareResult((ShareBean) s);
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
