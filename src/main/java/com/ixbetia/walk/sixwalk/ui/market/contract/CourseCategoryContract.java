package com.ixbetia.walk.sixwalk.ui.market.contract;

import com.ixbetia.walk.sixwalk.bean.CourseCategoryData;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

/**
 * Course category contract: Presenter declares the category callback, View2 the request.
 */
public interface CourseCategoryContract {

    interface Presenter extends MvpContract.MvpView {

        void loadCategories(CourseCategoryData courseCategoryData);

    }

    interface View2 extends MvpContract.MvpPresenter<Presenter> {
        void loadCourseCategories(String userName, String id, String date);
    }

}
