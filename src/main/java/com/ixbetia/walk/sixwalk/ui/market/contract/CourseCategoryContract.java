package com.ixbetia.walk.sixwalk.ui.market.contract;

import com.ixbetia.walk.sixwalk.bean.CourseCategoryData;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

/**
 * Course category contract: View declares the category callback, Presenter the request.
 */
public interface CourseCategoryContract {

    interface View extends MvpContract.MvpView {

        void showCategories(CourseCategoryData courseCategoryData);

    }

    interface Presenter extends MvpContract.MvpPresenter<View> {
        void loadCourseCategories(String module, String institution, String userId);
    }

}
