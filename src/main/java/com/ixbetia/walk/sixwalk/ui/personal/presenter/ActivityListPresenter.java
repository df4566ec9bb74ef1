/*
 * Loads one page of a user's activities through ActivityListRepository and hands it to the view.
 * The request runs through the shared RxSchedulers transformer and then through the view's
 * bindLifecycle, so the view inherited from BasePresenter must already be attached when
 * loadActivities is called. The raw Observer receives plain Objects: onNext casts each one and
 * passes it to onResult, which picks first-page or later-page display. Errors are only logged, and
 * onSubscribe and onComplete do nothing.
 */
package com.ixbetia.walk.sixwalk.ui.personal.presenter;

import android.util.Log;

import com.ixbetia.walk.sixwalk.api.ActivityListRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.ActivityListBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.personal.contract.ActivityListContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ActivityListPresenter extends BasePresenter<ActivityListContract.ActivityListView>
        implements ActivityListContract.ActivityListPresenter {

    /**
     * Set once by the constructor, and every request in this presenter goes through it.
     */
    ActivityListRepository activityService;

    public ActivityListPresenter(ActivityListRepository activityService) {
        this.activityService = activityService;
    }

    @Override
    public void loadActivities(String userId, int currentPage, int limit) {
        // userId, currentPage and limit are passed to getActivities unchanged and in that order.
        activityService.getActivities(userId, currentPage, limit)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(ActivityListBean activityListBean) {
                        // A currentPage of 0 shows the first page and any other value a later page.
                        // currentPage is captured by the inner Observer, so it must stay effectively
                        // final.
                        if (currentPage == 0) {
                            view.showActivityList(activityListBean);
                        } else {
                            view.showMoreActivities(activityListBean);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed load is only logged under the tag "Night". No view method is
                        // called, so the list on screen stays as it was.
                        Log.e("Night", "--onError:" + throwable.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emission must be an ActivityListBean, or this cast throws
                        // ClassCastException before onResult is reached.
                        onResult((ActivityListBean) o);
                    }
                });
    }

}
