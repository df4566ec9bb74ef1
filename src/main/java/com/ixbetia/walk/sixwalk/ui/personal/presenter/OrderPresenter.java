/*
 * Handles a user's orders through OrderRepository: confirming receipt, listing by status with
 * paging, requesting a payment key, reporting a payment result, and deleting. Each method builds
 * the same chain of repository call, shared schedulers, the view's bindLifecycle, and a raw
 * Observer that casts to OrderBean and forwards to onResult. Only loadOrdersByStatus branches on
 * the page. In requestAlipayKey and reportPayment onError is empty, so failures there produce
 * neither a log line nor a view call. The other three methods log failures under "Night".
 */
package com.ixbetia.walk.sixwalk.ui.personal.presenter;

import android.util.Log;

import com.ixbetia.walk.sixwalk.api.OrderRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.OrderBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.personal.contract.OrderContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class OrderPresenter extends BasePresenter<OrderContract.OrderView>
        implements OrderContract.OrderPresenter {

    /**
     * Set in the constructor. All five operations go through it.
     */
    OrderRepository orderService;

    public OrderPresenter(OrderRepository orderService) {
        this.orderService = orderService;
    }

    @Override
    public void confirmReceipt(int orderId) {
        // Calls confirmReceiving for orderId, and the result goes to showReceiptConfirmed.
        orderService.confirmReceiving(orderId)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(OrderBean orderBean) {
                        // The confirmation result goes to the view unchanged, and the order list
                        // is not reloaded here.
                        view.showReceiptConfirmed(orderBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failure is only logged, so the view gets no callback for a failed
                        // confirmation.
                        Log.e("Night", "--onError:" + throwable.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((OrderBean) o);
                    }
                });
    }

    @Override
    public void loadOrdersByStatus(int userId, int limit, int currentPage, String status) {
        // userId is an int here, and status is a String sent as given. All four values go to
        // inquireShopOrdersByUserId in this order.
        orderService.inquireShopOrdersByUserId(userId, limit, currentPage, status)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(OrderBean orderBean) {
                        // The branch depends on currentPage, not limit. Offset 0 shows the first
                        // page and any other offset a further page. currentPage must stay
                        // effectively final because the Observer captures it.
                        if (currentPage == 0) {
                            view.showOrders(orderBean);
                        } else {
                            // For example, currentPage 0 calls showOrders and currentPage 1 or 2
                            // calls showMoreOrders, whatever the value of limit.
                            view.showMoreOrders(orderBean);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed list load is logged and the view keeps its current orders.
                        Log.e("Night", "--onError:" + throwable.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((OrderBean) o);
                    }
                });
    }

    @Override
    public void requestAlipayKey(String userId, String orderId, String money) {
        // Passes the three strings to commodityAlipayKey in order. The result goes to
        // showAlipayKey.
        orderService.commodityAlipayKey(userId, orderId, money)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(OrderBean orderBean) {
                        // The whole OrderBean is handed over, and the view is responsible for
                        // finding the key inside it.
                        view.showAlipayKey(orderBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    // The body is empty, so a failed key request is neither logged nor reported,
                    // and the view is never called.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((OrderBean) o);
                    }
                });
    }

    @Override
    public void reportPayment(String userId, String orderNumber, String outTradeNo, String orderId, String code) {
        // Passes the five strings to commodityPaymentCallback in order. The result goes to
        // showPaymentReported.
        orderService.commodityPaymentCallback(userId, orderNumber, outTradeNo, orderId, code)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(OrderBean orderBean) {
                        // The view receives the repository's answer to the reported payment as an
                        // OrderBean.
                        view.showPaymentReported(orderBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Also empty, so a failed payment report leaves no trace in the log and no
                    // view call.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((OrderBean) o);
                    }
                });
    }

    @Override
    public void deleteOrder(int orderId) {
        // Calls deleteOrder for orderId, and the result goes to showOrderDeleted.
        orderService.deleteOrder(orderId)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(OrderBean orderBean) {
                        // The delete result is passed on, and the list is not refreshed by this
                        // presenter.
                        view.showOrderDeleted(orderBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Logged only, so the view is not told that a delete failed.
                        Log.e("Night", "--onError:" + throwable.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        // An emission that is not an OrderBean makes this cast throw
                        // ClassCastException.
                        onResult((OrderBean) o);
                    }
                });
    }
}
