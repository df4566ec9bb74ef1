/*
 * Pairs the view and presenter interfaces for course categories; the view's one callback receives
 * the CourseCategoryData the presenter loads.
 */
package com.ixbetia.walk.sixwalk.ui.dynamic.contract;

import com.ixbetia.walk.sixwalk.bean.CourseCategoryData;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

public interface CourseCategoryContract {
    interface CourseCategoryViewContract extends MvpContract.MvpView {
        void showCourseCategories(CourseCategoryData bean);
    }

    interface CourseCategoryPresenterContract extends MvpContract.MvpPresenter<CourseCategoryViewContract> {
    }

}
