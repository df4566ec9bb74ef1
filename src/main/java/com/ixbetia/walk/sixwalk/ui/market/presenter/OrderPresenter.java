/*
 * Handles an order screen through AddressRepository: loading the user's addresses, submitting a
 * shop order, requesting an Alipay key and reporting a payment. Each method composes its request
 * with RxSchedulers.getSchedulers and the view's bindLifecycle transformer and sends each emitted
 * bean to its own view callback, an AddressBean for addresses and an ApplyOrderBean for the three
 * order calls. The presenter never chains these calls itself; any sequence, such as submitting and
 * then requesting a key, is driven by the caller, which passes the needed ids in as arguments.
 */
package com.ixbetia.walk.sixwalk.ui.market.presenter;

import android.util.Log;

import com.ixbetia.walk.sixwalk.api.AddressRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.AddressBean;
import com.ixbetia.walk.sixwalk.bean.ApplyOrderBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.market.contract.OrderContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {

    /**
     * Package-private rather than private, so other classes in this package can read or replace
     * it; all four request methods call it.
     */
    AddressRepository orderApi;

    /**
     * Public, unlike the constructors of the other presenters here, so it can be called from
     * outside this package as well as by OrderPresenterFactory.
     */
    public OrderPresenter(AddressRepository orderApi) {
        this.orderApi=orderApi;
    }

    /**
     * Paging values limit and currentPage come first as Strings, then userId; view must already be
     * set, since bindLifecycle is called on it while the chain is built.
     */
    @Override
    public void loadAddress(String limit, String currentPage, String userId) {
        orderApi.getAddressesByUser(limit, currentPage, userId)
                .compose(RxSchedulers.<AddressBean>getSchedulers())
                .compose(view.<AddressBean>bindLifecycle())
                .subscribe(new Observer<AddressBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddressBean bean) {
                        view.showAddress(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void reportPayment(String userId, String orderNumber, String outTradeNo, String orderId, String code) {
        // All five values, including orderId and code, go straight to
        // submitCommodityPaymentCallback. The result goes to showPaymentReported.
        orderApi.submitCommodityPaymentCallback(userId, orderNumber, outTradeNo, orderId, code)
                .compose(RxSchedulers.<ApplyOrderBean>getSchedulers())
                .compose(view.<ApplyOrderBean>bindLifecycle())
                .subscribe(new Observer<ApplyOrderBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApplyOrderBean bean) {
                        view.showPaymentReported(bean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * No argument is validated or converted here; shippingCosts and phone stay Strings, and all
     * eight values, including orderDetails, go to submitShopOrder in this order. Each emitted
     * ApplyOrderBean reaches showApplyOrder.
     */
    @Override
    public void submitOrder(String userId, String consignee, String payMethod, String phone,
                            String shippingCosts, String shippingAddress, String leaveWord,
                            List<ApplyOrderBean.OrderDetails> orderDetails) {
        orderApi.submitShopOrder(userId, consignee, payMethod, phone,
                shippingCosts, shippingAddress, leaveWord, orderDetails)
                .compose(RxSchedulers.<ApplyOrderBean>getSchedulers())
                .compose(view.<ApplyOrderBean>bindLifecycle())
                .subscribe(new Observer<ApplyOrderBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApplyOrderBean bean) {
                        view.showApplyOrder(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed submission is only written to the debug log under the tag
                        // Night, using the throwable's toString, and no view method is called.
                        Log.d("Night","---onError--"+e.toString());
                    }

                    @Override
                    public void onComplete() {
                        // Logged under the same tag once the stream finishes, which by the Rx
                        // contract follows every onNext.
                        Log.d("Night","---onComplete--");
                    }
                });
    }

    /**
     * money stays a String and is neither parsed nor checked here before it goes to
     * requestCommodityAlipayKey with userId and orderId.
     */
    @Override
    public void requestAlipayKey(String userId, String orderId, String money) {
        // The result goes to showAlipayKey. showApplyOrder is used only by submitOrder.
        orderApi.requestCommodityAlipayKey(userId, orderId, money)
                .compose(RxSchedulers.<ApplyOrderBean>getSchedulers())
                .compose(view.<ApplyOrderBean>bindLifecycle())
                .subscribe(new Observer<ApplyOrderBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApplyOrderBean bean) {
                        view.showAlipayKey(bean);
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
