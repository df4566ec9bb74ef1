/*
 * Loads the home screen's data from HomeRepository: cities, headlines, banners by key, and
 * category content. Each public method composes the RxSchedulers and bindLifecycle transformers
 * onto one repository Observable and subscribes, so calling it starts the request, and each
 * emitted bean is forwarded unchanged to one view method. None of the methods passes an error to
 * the view; only loadFirst logs its failure. The methods are independent and can be called in any
 * order, but the inherited view must be attached first because each chain reads it while it is
 * being built.
 */
package com.ixbetia.walk.sixwalk.ui.first.presenter;

import android.util.Log;

import com.ixbetia.walk.sixwalk.api.HomeRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.CityMapperBean;
import com.ixbetia.walk.sixwalk.bean.FirstBean;
import com.ixbetia.walk.sixwalk.bean.StudyBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.first.base.FirstHomeContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FirstPresenter extends BasePresenter<FirstHomeContract.FirstHomeView> implements FirstHomeContract.FirstHomePresenter {

    /**
     * Set once in the constructor; all four loaders use it.
     */
    private HomeRepository service;

    /**
     * Package-private so that FirstPresenterFactory, in the same package, creates it.
     */
    FirstPresenter(HomeRepository service) {
        this.service = service;
    }

    @Override
    public void loadCityMapper() {
        // Takes no arguments: each call subscribes again, and the result goes to showCities.
        service.listCities()
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<CityMapperBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CityMapperBean cityMapperBean) {
                        handleResult(cityMapperBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Runs once per emitted CityMapperBean, with no filtering or caching between
                    // calls.
                    private void handleResult(CityMapperBean cityMapperBean) {
                        view.showCities(cityMapperBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * listHeadlines and listCategoryContent both emit StudyBean. This method sends the headlines
     * to showStudyDetail, while loadStudyByName sends the category content to showStudy.
     */
    @Override
    public void loadStudy() {
        service.listHeadlines()
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<StudyBean>() {
                    // The Disposable is discarded, so nothing in the presenter can cancel an
                    // in-flight request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StudyBean studyBean) {
                        handleResult(studyBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    private void handleResult(StudyBean studyBean) {
                        view.showStudyDetail(studyBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void loadFirst(String key) {
        // key is forwarded unchanged to listBanners; this presenter does not check it for null or
        // empty.
        service.listBanners(key)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<FirstBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FirstBean firstBean) {
                        handleResult(firstBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs under the tag Night using e.toString(), which includes the
                        // exception class and message; the view is not told.
                        Log.e("Night", "--onError:" + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Declared after onComplete, unlike the other observers, but it behaves the
                    // same: each FirstBean goes to showFirst.
                    private void handleResult(FirstBean firstBean) {
                        view.showFirst(firstBean);
                    }
                });
    }

    /**
     * category is passed unchanged. Results go to showStudy, not showStudyDetail.
     */
    @Override
    public void loadStudyByName(String category) {
        // category reaches listCategoryContent as given, including null or empty values.
        service.listCategoryContent(category)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer<StudyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StudyBean studyBean) {
                        handleResult(studyBean);
                    }

                    // A failed category load makes no view call and, unlike loadFirst, is not
                    // logged.
                    @Override
                    public void onError(Throwable e) {

                    }

                    private void handleResult(StudyBean studyBean) {
                        view.showStudy(studyBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
