/*
 * MVP contract for the study screen: the presenter loads by parent ids, and the view shows the
 * StudyBean it gets back.
 */
package com.ixbetia.walk.sixwalk.ui.first.base;

import com.ixbetia.walk.sixwalk.bean.StudyBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

/**
 * One callback receives a StudyBean.
 */
public interface StudyContract {
    interface StudyView extends MvpView {
        void showStudyInfo(StudyBean studyBeans);
    }

    interface StudyPresenter extends MvpPresenter<StudyView> {
        /**
         * parentIds is passed as one string.
         */
        void study(String parentIds);
    }

}
