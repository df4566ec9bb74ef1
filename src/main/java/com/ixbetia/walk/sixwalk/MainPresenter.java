/*
 * Fetches the special event and the version info from MainRepository and hands each reply to the
 * view. Both requests use the schedulers from RxSchedulers and are composed with the view's
 * bindLifecycle transformer. Errors and completion are ignored, so a failed request leaves the
 * screen unchanged. The view decides what to do with each reply's code.
 */
package com.ixbetia.walk.sixwalk;

import com.ixbetia.walk.sixwalk.api.MainRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.MainBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    private MainRepository model;

    MainPresenter(MainRepository model) {
        this.model = model;
    }

    public void fetchSpecialEvent() {
        // onNext forwards every emitted reply; on error nothing reaches the view.
        model.fetchSpecialEvent()
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<MainBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MainBean dto) {
                        handleSpecialEvent(dto);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void handleSpecialEvent(MainBean dto) {
        view.showSpecialEvent(dto);
    }

    public void fetchVersionInfo() {
        // MainActivity calls this from its event popup's dismiss listener, so this reply follows
        // the special-event one.
        model.checkUpdates()
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<MainBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MainBean dto) {
                        handleVersionInfo(dto);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void handleVersionInfo(MainBean dto) {
        view.showVersionUpdate(dto);
    }
}
