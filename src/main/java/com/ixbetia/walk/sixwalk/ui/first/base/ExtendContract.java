package com.ixbetia.walk.sixwalk.ui.first.base;

import com.ixbetia.walk.sixwalk.bean.ExtendBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

/**
 * One ExtendBean feeds five view callbacks: defaults, tags, status, detail and footer.
 */
public interface ExtendContract {
    interface ExtendView extends MvpView {
        /**
         * 默认信息
         *
         * @param extendBeans
         */
        void showExtend(ExtendBean extendBeans);

        /**
         * 标签类型
         *
         * @param extendBeans
         */
        void showExtendTags(ExtendBean extendBeans);

        /**
         * 报名状态
         *
         * @param extendBeans
         */
        void showExtendStatus(ExtendBean extendBeans);

        /**
         * 内容详情
         *
         * @param extendBeans
         */
        void showExtendDetail(ExtendBean extendBeans);

        /**
         * FooterView
         *
         * @param extendBeans
         */
        void showExtendFooter(ExtendBean extendBeans);
    }

    interface ExtendPresenter extends MvpPresenter<ExtendView> {
        void loadExtend(int type, int category);
        void loadExtendList();
        void loadExtendByType(int categoryOne, String categoryTwo, String collect, String date, String signTwo, int separate, int type);
        void loadExtendByRange(String signUpMax, String key, String recentSignUp, String signUpTwoMax, String signUpTwo, int activityType, int pages, int pictureType);
    }

}
