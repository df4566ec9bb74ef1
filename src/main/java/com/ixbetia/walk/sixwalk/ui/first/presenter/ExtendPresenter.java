/*
 * Feeds the category-browsing view from ActivityRepository2. Each public method subscribes to one
 * repository Observable after the RxSchedulers and bindLifecycle transformers, so the request
 * starts when the method is called. Each emitted ExtendBean goes to a view method picked per call:
 * showExtend, showExtendFooter, showExtendTags or showExtendStatus by page, or showExtendDetail.
 * None of the onError handlers does anything, so a failed request produces no view call. The view
 * field inherited from BasePresenter must be attached first, since each chain reads it while it is
 * being built.
 */
package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.api.ActivityRepository2;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.ExtendBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.first.base.ExtendContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ExtendPresenter extends BasePresenter<ExtendContract.ExtendView> implements ExtendContract.ExtendPresenter {
    /**
     * Package-visible and set in the constructor; all four request methods share it.
     */
    ActivityRepository2 service;

    /**
     * Package-private, called from ExtendPresenterFactory.
     */
    ExtendPresenter(ActivityRepository2 service) {
        this.service = service;
    }

    /**
     * parentId and module are ints passed straight through. Each result goes to showExtend.
     */
    @Override
    public void loadExtend(int parentId, int module) {
        // parentId and module are not checked here, so zero or negative values are sent as given.
        service.listCategoryTwo(parentId,module)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<ExtendBean>() {
                    // The Disposable is ignored, so the presenter itself cannot cancel the
                    // request; only the composed transformers can.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExtendBean extendBean) {
                        handleResult(extendBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Runs for every emitted bean with no filtering, so the view sees whatever the
                    // repository returns.
                    private void handleResult(ExtendBean extendBean) {
                        view.showExtend(extendBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadHotKeys() {
        // Takes no arguments and keeps no result, so every call subscribes again and each emitted
        // bean reaches showExtendFooter.
        service.listHotKeys()
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<ExtendBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExtendBean extendBean) {
                        handleResult(extendBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    private void handleResult(ExtendBean extendBean) {
                        view.showExtendFooter(extendBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * currentPage is sent to the request and also tested after the response. It must stay
     * effectively final for the inner class to read it. The String and int parameters are
     * mixed, so only same-typed neighbours can be swapped without a compile error.
     */
    @Override
    public void listActivitiesByCategory(int topCategory, String destination, String days, String activityAge, String sorting, int limit, int currentPage) {
        service.listActivitiesByCategory(topCategory,destination,days,activityAge,sorting,limit,currentPage)
               .compose(RxSchedulers.getSchedulers())
               .compose(view.bindLifecycle())
               .subscribe(new Observer<ExtendBean>() {
                   @Override
                   public void onSubscribe(Disposable d) {

                   }

                   @Override
                   public void onNext(ExtendBean extendBean) {
                        handleResult(extendBean);
                   }

                   @Override
                   public void onError(Throwable e) {

                   }

                   private void handleResult(ExtendBean extendBean) {
                        // Page 0 goes to showExtendTags and any other value, such as 1 or -1, goes
                        // to showExtendStatus; unlike the String-page presenters, an int page
                        // cannot fail to parse.
                        if(currentPage == 0)
                            view.showExtendTags(extendBean);
                        else view.showExtendStatus(extendBean);
                   }

                   @Override
                   public void onComplete() {

                   }
               });
    }

    @Override
    public void searchActivities(String keyword, String destination, String days, String activityAge, String sorting, int topCategory, int limit, int currentPage) {
        // The argument order differs from listActivitiesByCategory: keyword comes first and
        // topCategory sits after sorting, so copying a call between the two needs care.
        service.searchActivities(keyword,destination,days,activityAge,sorting,topCategory,limit,currentPage)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<ExtendBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExtendBean extendBean) {
                        handleResult(extendBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    private void handleResult(ExtendBean extendBean) {
                        // Search results go to showExtendDetail whatever currentPage is.
                        view.showExtendDetail(extendBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
