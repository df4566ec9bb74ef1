/*
 * Declares the extend screen's MVP contract. The presenter loads module content, hot search keys,
 * category listings and keyword searches. The view renders the loaded ExtendBean.
 */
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
        void loadExtend(int parentId, int module);
        void loadHotKeys();
        /**
         * The filters are strings, while topCategory, limit and currentPage are ints. limit and
         * currentPage page the results.
         */
        void listActivitiesByCategory(int topCategory, String destination, String days, String activityAge, String sorting, int limit, int currentPage);
        /**
         * Takes the same filters as listActivitiesByCategory plus a keyword, but topCategory comes
         * after sorting, so the argument positions differ between the two methods.
         */
        void searchActivities(String keyword, String destination, String days, String activityAge, String sorting, int topCategory, int limit, int currentPage);
    }

}
