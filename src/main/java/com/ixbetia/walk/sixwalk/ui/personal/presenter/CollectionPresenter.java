/*
 * Loads a user's collection list page by page through CollectionRepository and passes each result
 * to the view. The call goes through the shared schedulers and then through the view's
 * bindLifecycle, so the view must be attached before loadCollections runs. Each emission is cast
 * in onNext and routed by onResult to either the first-page or the later-page display. Errors are
 * only logged.
 */
package com.ixbetia.walk.sixwalk.ui.personal.presenter;

import android.util.Log;

import com.ixbetia.walk.sixwalk.api.CollectionRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.CollectionBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.personal.contract.CollectionContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CollectionPresenter extends BasePresenter<CollectionContract.CollectionView>
        implements CollectionContract.CollectionPresenter {

    /**
     * Assigned once in the constructor and used for every collection request.
     */
    CollectionRepository collectionService;

    public CollectionPresenter(CollectionRepository collectionService) {
        this.collectionService = collectionService;
    }

    @Override
    public void loadCollections(String userId, int status, String limit, int currentPage) {
        // The argument types are mixed: status and currentPage are ints and limit is a String. All
        // four go to getCollectionList unchanged and in this order.
        collectionService.getCollectionList(userId, status, limit, currentPage)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(CollectionBean collectionBean) {
                        // A currentPage of 0 shows the first page and any other value a later page.
                        // currentPage is captured by the inner Observer, so it must stay effectively
                        // final.
                        if (currentPage == 0) {
                            view.showCollectionList(collectionBean);
                        } else {
                            view.showMoreCollections(collectionBean);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed load is logged under "Night" and no view method is called.
                        Log.e("Night", "--onError:" + throwable.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        // An emission that is not a CollectionBean makes this cast throw
                        // ClassCastException.
                        onResult((CollectionBean) o);
                    }
                });
    }
}
