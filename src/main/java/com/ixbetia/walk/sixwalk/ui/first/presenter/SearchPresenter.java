/*
 * Runs an activity search for the view. search passes label, page size and page number to the
 * repository, applies RxSchedulers' schedulers and binds the stream to the view's lifecycle. It
 * then forwards each emitted item, cast to SearchBean, to view.showSearchResults.
 */
package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.bean.SearchBean;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.api.SearchRepository;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.first.base.SearchContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SearchPresenter extends BasePresenter<SearchContract.SearchView> implements SearchContract.SearchPresenter {

    private SearchRepository searchService;


    /**
     * Package-private, so construction goes through same-package code such as
     * SearchPresenterFactory.
     */
    SearchPresenter(SearchRepository searchService) {
        this.searchService = searchService;

    }

    @Override
    public void search(String label, String limit , String currentPage) {
        // The Observer is raw, so onNext receives Object and casts it; an item of another type
        // throws ClassCastException. Only onNext reaches the view: errors and completion produce
        // no view callback.
        searchService.searchActivities(label, limit, currentPage)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    public void showSearchResult(SearchBean result) {
                        view.showSearchResults(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object s) {
                        showSearchResult((SearchBean) s);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
