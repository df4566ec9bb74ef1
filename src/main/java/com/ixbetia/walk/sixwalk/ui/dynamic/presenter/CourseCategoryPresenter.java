/*
 * Fetches course categories from CategoryRepository and passes each emitted CourseCategoryData to
 * the view's showCourseCategories. The request goes through the RxSchedulers transformer and then
 * the view's bindLifecycle transformer before it is subscribed. The subscribe, error and complete
 * callbacks have empty bodies.
 */
package com.ixbetia.walk.sixwalk.ui.dynamic.presenter;

import com.ixbetia.walk.sixwalk.api.CategoryRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.CourseCategoryData;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.dynamic.contract.CourseCategoryContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CourseCategoryPresenter extends BasePresenter<CourseCategoryContract.CourseCategoryViewContract> implements CourseCategoryContract.CourseCategoryPresenterContract{

    private CategoryRepository courseApi;
    /**
     * Package-private, so instances are created by CourseCategoryPresenter_Factory in this
     * package.
     */
    CourseCategoryPresenter(CategoryRepository courseApi) {
        this.courseApi = courseApi;
    }

    public void loadCourseCategories(String module, String institution, String userId) {
        // view is dereferenced here while the chain is built, so it must be set before this call;
        // module, institution and userId go to listCategories unchanged.
        courseApi.listCategories(module, institution, userId).compose(RxSchedulers.getSchedulers()).compose(view.bindLifecycle())
                .subscribe(new Observer(){

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object model) {
                        handleCategories((CourseCategoryData) model);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleCategories(CourseCategoryData model) {
                        view.showCourseCategories(model);
                    }
                });
    }
}
