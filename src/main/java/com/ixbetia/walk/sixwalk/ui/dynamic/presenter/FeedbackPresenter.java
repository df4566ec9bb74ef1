/*
 * Every request here is built the same way. A FeedbackRepository call returns an observable, which
 * goes through the RxSchedulers transformer and then the view's bindLifecycle transformer. An
 * anonymous Observer then casts the untyped emission to FeedbackBean and hands it to the view.
 * Because view is read while each chain is built and again on each emission, it must be set before
 * any method here is called. Failures are only logged under the tag Night, and the view receives
 * results alone.
 */
package com.ixbetia.walk.sixwalk.ui.dynamic.presenter;

import android.util.Log;

import com.ixbetia.walk.sixwalk.api.FeedbackRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.FeedbackBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.dynamic.contract.FeedbackContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Wraps four feedback requests. Each result goes to its own view callback, and only loadFeedback
 * looks at the page number.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackContract.FeedbackViewContract> implements FeedbackContract.FeedbackPresenterContract{

    private FeedbackRepository feedbackApi;
    /**
     * Package-private, so FeedbackPresenter_Factory in this package creates the instances.
     */
    FeedbackPresenter(FeedbackRepository feedbackApi) {
        this.feedbackApi = feedbackApi;
    }

    /**
     * informationId, limit and currentPage go to commentList unchanged; currentPage is final
     * because the observer reads it when the page arrives.
     */
    public void loadFeedback(String informationId, String limit, final String currentPage) {
        feedbackApi.commentList(informationId, limit, currentPage).compose(RxSchedulers.getSchedulers()).compose(view.bindLifecycle())
                .subscribe(new Observer(){

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object model) {
                        handleFeedbacks((FeedbackBean) model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only e.toString() is written to the log, without the stack trace.
                        Log.e("Night", "--onError:"+e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }

                    // page 0 replaces the list, later pages append
                    public void handleFeedbacks(FeedbackBean model) {
                        // For example, currentPage "0" calls showFeedbackRefresh and "1" calls
                        // showFeedbackMore, while a non-numeric value makes Integer.valueOf throw
                        // NumberFormatException inside onNext.
                        if (Integer.valueOf(currentPage)==0)
                            view.showFeedbackRefresh(model);
                        else
                            view.showFeedbackMore(model);
                    }
                });
    }

    /**
     * Sends comment on informationId. The returned bean goes to showFeedbackSent whatever
     * page the list is on.
     */
    public void sendFeedback(final String userId, String icon, String nickName, String informationId, String comment) {
        // All five arguments go to editComment unchanged, so the caller supplies the icon and
        // nickName that are sent with the comment.
        feedbackApi.editComment(userId, icon, nickName, informationId, comment).compose(RxSchedulers.getSchedulers()).compose(view.bindLifecycle())
                .subscribe(new Observer(){

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object model) {
                        // The bean is forwarded as it is; reloading the comment list after a send
                        // is left to the view.
                        handleSent((FeedbackBean) model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Night", "--onError:"+e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleSent(FeedbackBean model) {
                        view.showFeedbackSent(model);
                    }
                });
    }

    /**
     * The result goes to showCollected. Errors are logged, as with the load and send
     * requests.
     */
    public void addCollection(String userId, String collectId, String collectName, String status) {
        // userId, collectId, collectName and status go to editCollect as given, and the presenter
        // does not inspect status or the response before calling the view.
        feedbackApi.editCollect(userId ,collectId , collectName ,status ).compose(RxSchedulers.getSchedulers()).compose(view.bindLifecycle())
                .subscribe(new Observer(){

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object model) {
                        // The cast means editCollect must emit a FeedbackBean.
                        handleUpdated((FeedbackBean) model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Night", "--onError:"+e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleUpdated(FeedbackBean model) {
                        view.showCollected(model);
                    }
                });
    }

    /**
     * The result goes to showUncollected.
     */
    public void cancelCollection(String collectId, String status) {
        // Only collectId and status go to deleteCollect, with no user id, unlike addCollection.
        feedbackApi.deleteCollect(collectId, status).compose(RxSchedulers.getSchedulers()).compose(view.bindLifecycle())
                .subscribe(new Observer(){

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object model) {
                        // The emission is untyped, so deleteCollect must emit a FeedbackBean or
                        // this cast throws ClassCastException.
                        handlePosted((FeedbackBean) model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Night", "--onError:"+e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Runs once per emitted bean and keeps no state between requests, so two
                    // cancel calls lead to two showUncollected calls.
                    public void handlePosted(FeedbackBean model) {
                        view.showUncollected(model);
                    }
                });
    }
}
