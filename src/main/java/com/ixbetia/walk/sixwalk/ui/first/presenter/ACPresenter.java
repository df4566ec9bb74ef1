/*
 * Connects the activity-detail view to ACDetailRepository. Each request method builds one Rx chain
 * from a repository call, passes it through the RxSchedulers transformer and the view's
 * bindLifecycle transformer, and then subscribes, so calling the method is what starts the
 * request. Results reach the view only through its show callbacks: the detail, the collect and
 * uncollect answers, and a category list that is read from resources without any request. The
 * inherited view field is read while each chain is built, so a view must be attached before any
 * method here is called.
 */
package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.MainApplication;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.api.ACDetailRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.ACDetailBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.first.base.ACDetailContract;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ACPresenter extends BasePresenter<ACDetailContract.ACDetailView> implements ACDetailContract.ACDetailPresenter {
    /**
     * Set once by the constructor and used by the three request methods; loadCategories never
     * touches it.
     */
    private ACDetailRepository service;

    /**
     * Package-private, so instances come from ACPresenterFactory in this package, which supplies
     * the repository.
     */
    ACPresenter(ACDetailRepository repository){
        service = repository;
    }

    @Override
    public void loadCategories() {
        // Arrays.asList wraps the resource array in a fixed-size list, so the view cannot add to
        // or remove from the list it receives; an empty array gives an empty list.
        List<String> datas = Arrays.asList(MainApplication.getAppContext().getResources().getStringArray(R.array.ac_category));
        view.showTags(datas);
    }

    @Override
    public void loadACDetail(int activityId,String userId) {
        service.fetchDetail(activityId,userId)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<ACDetailBean>() {
                    // The Disposable is dropped, so the presenter holds no handle to cancel the
                    // request; stopping it is left to the composed bindLifecycle transformer.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ACDetailBean acDetailBean) {
                        handleResult(acDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the collect and uncollect paths, a detail failure carries no
                        // message to the view, only the showFailed signal.
                        view.showFailed();
                    }

                    // Called once per emitted ACDetailBean, so a stream that emitted twice would
                    // show the detail twice.
                    private void handleResult(ACDetailBean acDetailBean){
                        view.showDetail(acDetailBean);
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same chain as loadACDetail, but each result goes to showUncollected.
     */
    @Override
    public void uncollectActivity(String collectId, String status) {
        service.deleteCollect(collectId,status)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<ACDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ACDetailBean acDetailBean) {
                        handleResult(acDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shown as a refused answer is: the error's message instead of the server's.
                        ACDetailBean failed = new ACDetailBean();
                        // e.getMessage() may return null, in which case the view receives a bean
                        // whose message is null.
                        failed.setMessage(e.getMessage());
                        handleResult(failed);
                    }

                    private void handleResult(ACDetailBean acDetailBean){
                        view.showUncollected(acDetailBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same chain again. The four String arguments are passed by position, so a reordering in
     * either signature still compiles. Each result goes to showCollected.
     */
    @Override
    public void collectActivity(String userId, String collectId, String collectName, String status) {
        service.editCollect(userId,collectId,collectName,status)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<ACDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ACDetailBean acDetailBean) {
                        handleResult(acDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shown as a refused answer is: the error's message instead of the server's.
                        ACDetailBean failed = new ACDetailBean();
                        failed.setMessage(e.getMessage());
                        handleResult(failed);
                    }

                    private void handleResult(ACDetailBean acDetailBean){
                        view.showCollected(acDetailBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
