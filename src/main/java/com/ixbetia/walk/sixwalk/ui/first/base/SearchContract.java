/*
 * Declares the search MVP contract: the presenter searches by label with string paging, and the
 * view receives the results.
 */
package com.ixbetia.walk.sixwalk.ui.first.base;

import com.ixbetia.walk.sixwalk.bean.SearchBean;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpPresenter;
import com.ixbetia.walk.sixwalk.ui.base.MvpContract.MvpView;

/**
 * The outer interface also extends MvpView itself, but only its nested types declare methods.
 */
public interface SearchContract extends MvpView {
    /**
     * Results arrive as one SearchBean.
     */
    interface SearchView  extends MvpView{
        void showSearchResults(SearchBean searchBean);
    }

     interface SearchPresenter extends MvpPresenter<SearchView>{
        void search(String label, String limit , String currentPage);
    }

}
