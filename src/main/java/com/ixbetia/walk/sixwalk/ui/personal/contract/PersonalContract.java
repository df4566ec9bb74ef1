/*
 * loadPersonalItems takes no arguments, and its result reaches the view as a list of PersonalBean
 * through showPersonalList.
 */
package com.ixbetia.walk.sixwalk.ui.personal.contract;

import com.ixbetia.walk.sixwalk.bean.PersonalBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

import java.util.List;

public interface PersonalContract {
    interface PersonalPresenter extends MvpPresenter<PersonalView> {
        void loadPersonalItems();
    }

    interface PersonalView extends MvpView {
        void showPersonalList(List<PersonalBean> datas);
    }
}
