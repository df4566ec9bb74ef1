/*
 * MVP contract for the first home screen. It pairs city, home and study loaders with view
 * callbacks, and each callback receives its matching bean.
 */
package com.ixbetia.walk.sixwalk.ui.first.base;

import com.ixbetia.walk.sixwalk.bean.CityMapperBean;
import com.ixbetia.walk.sixwalk.bean.FirstBean;
import com.ixbetia.walk.sixwalk.bean.StudyBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

public interface FirstHomeContract {
    interface FirstHomeView extends MvpView {
        void showCities(CityMapperBean citiesBean);

        void showFirst(FirstBean firstBean);

        void showStudy(StudyBean studyBeans);

        void showStudyDetail(StudyBean studyBeans);
    }

    interface FirstHomePresenter extends MvpPresenter<FirstHomeView> {
        void loadCityMapper();
        void loadStudy();
        /**
         * loadFirst takes a key string and loadStudyByName takes a category string.
         */
        void loadFirst(String key);
        void loadStudyByName(String category);
    }

}
