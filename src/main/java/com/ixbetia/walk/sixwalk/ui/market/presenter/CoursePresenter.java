/*
 * Loads course categories for one screen: loadCourseCategories sends a listCategories request
 * through CategoryRepository, composes it with RxSchedulers.getSchedulers and the view's
 * bindLifecycle transformer, and forwards each emitted CourseCategoryData to view.showCategories.
 */
package com.ixbetia.walk.sixwalk.ui.market.presenter;

import com.ixbetia.walk.sixwalk.api.CategoryRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.CourseCategoryData;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.market.contract.CourseCategoryContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter that loads course categories and passes each result to view.showCategories.
 */
public class CoursePresenter extends BasePresenter<CourseCategoryContract.View> implements CourseCategoryContract.Presenter {

    /**
     * The only collaborator this presenter calls, assigned once by the constructor.
     */
    private CategoryRepository courseApi;

    /**
     * Package-private; CoursePresenterFactory calls it with the repository from its provider.
     */
    CoursePresenter(CategoryRepository courseApi) {
        this.courseApi = courseApi;
    }

    /**
     * view must be set before this call, since view.bindLifecycle is invoked while the chain is
     * built; each call builds and subscribes its own chain, and every emitted result reaches
     * showCategories.
     */
    @Override
    public void loadCourseCategories(String module, String institution, String userId) {
        // module, institution and userId go to listCategories unchanged. userId stays a String and
        // is not parsed here.
        courseApi.listCategories(module, institution, userId)
                .compose(RxSchedulers.<CourseCategoryData>getSchedulers())
                .compose(view.<CourseCategoryData>bindLifecycle())
                .subscribe(new Observer<CourseCategoryData>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CourseCategoryData bean) {
                        view.showCategories(bean);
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
