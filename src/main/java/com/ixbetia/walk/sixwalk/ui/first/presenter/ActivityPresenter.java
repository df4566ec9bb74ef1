/*
 * Connects the activity sign-up and payment view to ActivityRepository. Each public method starts
 * one request by subscribing to a repository Observable after the RxSchedulers and bindLifecycle
 * transformers. It routes each emitted ActivityBean to a single view method: fee details, payment
 * key, payment callback result or sign-up completion. Failures are handled differently per method:
 * loading reports showFailed, editing shows a bean that carries the error message, and the two
 * payment calls make no view call at all. The inherited view field must be set before any method
 * runs.
 */
package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.api.ActivityRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.ActivityBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.first.base.ActivityContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ActivityPresenter extends BasePresenter<ActivityContract.ActivityView> implements ActivityContract.ActivityPresenter {
    /**
     * Assigned only in the constructor; every request method reads it.
     */
    private ActivityRepository service;

    /**
     * Package-private; ActivityPresenterFactory calls it with the repository from its provider.
     */
    ActivityPresenter(ActivityRepository service) {
        this.service = service;
    }

    @Override
    public void loadActivity(String activityId) {
        // activityId is passed through as a String without checks; a null or empty id goes to the
        // repository as given.
        service.getRegistrationFee(activityId)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<ActivityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ActivityBean activityBean) {
                        handleResult(activityBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showFailed();
                    }

                    // Each emitted bean goes straight to showActivity; nothing is cached between
                    // calls.
                    private void handleResult(ActivityBean bean) {
                        view.showActivity(bean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestAlipayKey(String userId, String activityId, String activityEntryId, String money) {
        // money travels as a String, so its format is whatever the caller builds; nothing here
        // parses or validates it.
        service.requestAlipayKey(userId, activityId, activityEntryId, money)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<ActivityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ActivityBean activityBean) {
                        handleResult(activityBean);
                    }

                    // Errors end here with no view call, so showRegistration is the only outcome
                    // the view ever sees from this method.
                    @Override
                    public void onError(Throwable e) {

                    }

                    private void handleResult(ActivityBean bean) {
                        view.showRegistration(bean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void submitPaymentCallback(String userId, String orderNumber, String outTradeNo, String activityEntryId, String activityCostId, String activityId, String code) {
        // The seven String arguments are forwarded by position in the same order as the
        // parameters, so swapping two of them still compiles.
        service.submitPaymentCallback(userId,orderNumber,outTradeNo,activityEntryId,activityCostId,activityId,code)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<ActivityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ActivityBean activityBean) {
                        handleResult(activityBean);
                    }

                    // As with the key request, an error reaches no view method.
                    @Override
                    public void onError(Throwable e) {

                    }

                    private void handleResult(ActivityBean bean) {
                        view.showSchedule(bean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void editActivity(String id, String activityName, String activityId, String activityCostId, String userId, String userName, String image, String paymentMethod, String state, String institution, String paymentExpenses) {
        // Eleven String arguments are forwarded by position in declared order; the compiler cannot
        // catch a reordering between these same-typed parameters.
        service.editActivity(id,activityName,activityId,activityCostId,userId,userName,image,paymentMethod,state,institution,paymentExpenses)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<ActivityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ActivityBean activityBean) {
                        handleResult(activityBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shown as a refused sign-up is: the error's message instead of the server's.
                        ActivityBean failed = new ActivityBean();
                        failed.setMessage(e.getMessage());
                        handleResult(failed);
                    }

                    private void handleResult(ActivityBean bean) {
                        view.showCompletion(bean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
