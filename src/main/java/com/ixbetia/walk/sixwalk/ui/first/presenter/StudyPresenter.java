/*
 * Loads study content for the given parent ids. The repository stream is given RxSchedulers'
 * schedulers and the view's lifecycle binding, and each emitted item, cast to StudyBean, is passed
 * to view.showStudyInfo.
 */
package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.bean.StudyBean;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.api.StudyRepository;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.first.base.StudyContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class StudyPresenter extends BasePresenter<StudyContract.StudyView> implements StudyContract.StudyPresenter {

    StudyRepository studyService;


    /**
     * Package-private, so creation goes through same-package code such as StudyPresenterFactory.
     */
    StudyPresenter(StudyRepository studyService) {
        this.studyService = studyService;
    }


    @Override
    public void study(String parentIds) {
        studyService.getStudyContent(parentIds)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    public void showStudy(StudyBean result) {
                        view.showStudyInfo(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object s) {
                        // The raw Observer hands over Object, so an item that is not a StudyBean
                        // throws ClassCastException; errors and completion reach no view method.
                        showStudy((StudyBean) s);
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
