package com.ixbetia.walk.sixwalk.ui.personal.presenter;

import android.util.Log;

import com.ixbetia.walk.sixwalk.api.AddressRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.AddressBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.personal.contract.AddressContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for address screens. Each method makes one AddressRepository call and passes the
 * emitted AddressBean to a single view method.
 */
public class AddressPresenter extends BasePresenter<AddressContract.AddressView>
        implements AddressContract.AddressPresenter {

    AddressRepository addressService;

    public AddressPresenter(AddressRepository addressService) {
        this.addressService = addressService;
    }

    @Override
    public void loadAddress(String addressId) {
        // Calls deleteAddress for addressId and sends the result to showAddressEdit. The view must
        // be attached first, because bindLifecycle is called on it while the chain is built.
        addressService.deleteAddress(addressId)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(AddressBean addressBean) {
                        view.showAddressEdit(addressBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e("Night", "--onError:" + throwable.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Observer gets Object, so this cast assumes deleteAddress emits
                        // AddressBean.
                        onResult((AddressBean) o);
                    }
                });
    }

    @Override
    public void updateAddress(String addressBook, String addressId, String platform, String address,
                              String category, String status, String phone) {
        // The seven strings go to editAddress unchanged and in this order. The result goes to
        // showDefaultAddress.
        addressService.editAddress(addressBook, addressId,  platform, address, category, status, phone)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(AddressBean defaultAddressBean) {
                        view.showDefaultAddress(defaultAddressBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e("Night", "--onError:" + throwable.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((AddressBean) o);
                    }
                });
    }

    @Override
    public void saveAddress(String addressId, String purpose, String transaction) {
        // Passes addressId, purpose and transaction to getAddressesByUser in that order. The
        // result is shown through showAddressList.
        addressService.getAddressesByUser(addressId, purpose, transaction)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(AddressBean addressBean) {
                        view.showAddressList(addressBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e("Night", "--onError:" + throwable.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((AddressBean) o);
                    }
                });
    }

}
