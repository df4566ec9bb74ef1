/*
 * Deletes, edits and lists a user's addresses through AddressRepository. The three public methods
 * build the same chain: repository call, shared schedulers, the view's lifecycle binding, then a
 * raw Observer whose onNext casts to AddressBean and forwards to onResult. Each operation returns
 * an AddressBean, and they differ only in which view method receives it. There are no paging
 * branches here. Failures are logged under the tag "Night" and nothing is shown to the view.
 */
package com.ixbetia.walk.sixwalk.ui.personal.presenter;

import android.util.Log;

import com.ixbetia.walk.sixwalk.api.AddressRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.AddressBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.personal.contract.AddressContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AddressPresenter extends BasePresenter<AddressContract.AddressView>
        implements AddressContract.AddressPresenter {

    /**
     * The only collaborator. It is assigned in the constructor and read by each public method.
     */
    AddressRepository addressService;

    public AddressPresenter(AddressRepository addressService) {
        this.addressService = addressService;
    }

    @Override
    public void deleteAddress(String addressId) {
        // Calls deleteAddress for addressId and sends the result to showAddressDeleted. The view must
        // be attached first, because bindLifecycle is called on it while the chain is built.
        addressService.deleteAddress(addressId)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The deletion result is passed through as is, and the presenter does not
                    // refresh the list itself.
                    public void onResult(AddressBean addressBean) {
                        view.showAddressDeleted(addressBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error is only logged, so the view is never told that a delete
                        // failed.
                        Log.e("Night", "--onError:" + throwable.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        // A value that is not an AddressBean makes this cast throw
                        // ClassCastException.
                        onResult((AddressBean) o);
                    }
                });
    }

    /**
     * ifPreferred is a String, not a boolean, so whatever text the caller gives is sent without
     * conversion.
     */
    @Override
    public void updateAddress(String id, String userId, String receiver, String phone,
                              String shippingAddress, String ifPreferred, String shippingAddressDetails) {
        // The seven strings go to editAddress unchanged and in this order. The result goes to
        // showAddressSaved.
        addressService.editAddress(id, userId,  receiver, phone, shippingAddress, ifPreferred, shippingAddressDetails)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(AddressBean addressBean) {
                        // This is the edit result only. The presenter does not reload the address
                        // list afterwards.
                        view.showAddressSaved(addressBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed save is logged and produces no view call.
                        Log.e("Night", "--onError:" + throwable.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((AddressBean) o);
                    }
                });
    }

    /**
     * All three arguments are Strings here, so the caller formats limit and currentPage itself.
     */
    @Override
    public void loadAddresses(String limit, String currentPage, String userId) {
        // Passes limit, currentPage and userId to getAddressesByUser in that order. The
        // result is shown through showAddressList.
        addressService.getAddressesByUser(limit, currentPage, userId)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(AddressBean addressBean) {
                        // Every result goes to showAddressList whatever currentPage is, because
                        // this presenter has no first-page versus later-page branch.
                        view.showAddressList(addressBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed list load is logged and leaves the view untouched.
                        Log.e("Night", "--onError:" + throwable.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((AddressBean) o);
                    }
                });
    }

}
