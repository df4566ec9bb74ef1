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
    FeedbackPresenter(FeedbackRepository feedbackApi) {
        this.feedbackApi = feedbackApi;
    }

    /**
     * The result is treated as a comment page: page 0 refreshes and other pages append.
     * currentPage must parse as an integer or the callback throws.
     */
    public void loadFeedback(String cateId, String uuid, final String currentPage) {
        feedbackApi.submitFeedbackWithContact(cateId, uuid, currentPage).compose(RxSchedulers.getSchedulers()).compose(view.bindLifecycle())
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
                        // Failures only reach the log, and no view method is called.
                        Log.e("Night", "--onError:"+e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }

                    // page 0 replaces the list, later pages append
                    public void handleFeedbacks(FeedbackBean model) {
                        if (Integer.valueOf(currentPage)==0)
                            view.showFeedbackRefresh(model);
                        else
                            view.showFeedbackMore(model);
                    }
                });
    }

    /**
     * Sends content with userId and toUser. The returned bean goes to showFeedbackSent whatever
     * page the list is on.
     */
    public void sendFeedback(final String cateId, String uuid, String userId, String content, String toUser) {
        feedbackApi.submitFeedbackWithAttachments(cateId, uuid, userId, content, toUser).compose(RxSchedulers.getSchedulers()).compose(view.bindLifecycle())
                .subscribe(new Observer(){

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object model) {
                        handleSent((FeedbackBean) model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with loading, an error is logged and the view is not told.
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
     * The result goes to showFeedbackUpdated. Errors are logged, as with the load and send
     * requests.
     */
    public void addCollection(String cateId, String uuid, String userId, String id) {
        feedbackApi.submitFeedbackWithDetails(cateId ,uuid , userId ,id ).compose(RxSchedulers.getSchedulers()).compose(view.bindLifecycle())
                .subscribe(new Observer(){

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object model) {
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
                        view.showFeedbackUpdated(model);
                    }
                });
    }

    /**
     * context is a String passed to the repository, not an Android Context. The result goes to
     * showFeedbackPosted.
     */
    public void cancelCollection(String cateId, String context) {
        feedbackApi.submitFeedback(cateId, context).compose(RxSchedulers.getSchedulers()).compose(view.bindLifecycle())
                .subscribe(new Observer(){

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object model) {
                        // The emission is untyped, so submitFeedback must emit a FeedbackBean or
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

                    public void handlePosted(FeedbackBean model) {
                        view.showFeedbackPosted(model);
                    }
                });
    }
}
