/*
 * Pairs the main screen's view, which receives the special-event and version replies, with a
 * presenter that adds nothing to the base contract.
 */
package com.ixbetia.walk.sixwalk;

import com.ixbetia.walk.sixwalk.bean.MainBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract;

public class MainContract {
    interface View extends MvpContract.MvpView {
        void showSpecialEvent(MainBean dto);

        void showVersionUpdate(MainBean dto);
    }

    interface Presenter extends MvpContract.MvpPresenter<View> {

    }
}
