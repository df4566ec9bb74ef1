package com.ixbetia.walk.sixwalk.ui.personal.presenter;

import android.util.Log;

import com.ixbetia.walk.sixwalk.api.OrderRepository;
import com.ixbetia.walk.sixwalk.api.RxSchedulers;
import com.ixbetia.walk.sixwalk.bean.OrderBean;
import com.ixbetia.walk.sixwalk.ui.base.BasePresenter;
import com.ixbetia.walk.sixwalk.ui.personal.contract.OrderContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for order screens. Every method makes one OrderRepository call and passes the emitted
 * OrderBean to one view method. The view must be attached first, because bindLifecycle is called
 * on it while each chain is built.
 */
public class OrderPresenter extends BasePresenter<OrderContract.OrderView>
        implements OrderContract.OrderPresenter {

    OrderRepository orderService;

    public OrderPresenter(OrderRepository orderService) {
        this.orderService = orderService;
    }

    @Override
    public void loadOrders(int orderId) {
        // Calls confirmReceiving for orderId, and the result is shown as pending shipment.
        orderService.confirmReceiving(orderId)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(OrderBean orderBean) {
                        view.showPendingShipment(orderBean);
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
                        // The raw Observer gets Object, so each onNext cast assumes the repository
                        // call emits OrderBean.
                        onResult((OrderBean) o);
                    }
                });
    }

    @Override
    public void loadOrdersByStatus(int userId, int orderState, int page, String transactionNumber) {
        // The four arguments go to inquireShopOrdersByUserId unchanged and in this order.
        orderService.inquireShopOrdersByUserId(userId, orderState, page, transactionNumber)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(OrderBean orderBean) {
                        // The branch depends on page, not orderState. Page 0 shows all orders and
                        // any other page shows pending payment. page must stay effectively final
                        // because the Observer captures it.
                        if (page == 0) {
                            view.showAllOrders(orderBean);
                        } else {
                            view.showPendingPayment(orderBean);
                        }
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
                        onResult((OrderBean) o);
                    }
                });
    }

    @Override
    public void cancelOrder(String orderNumber, String paystamp, String payresult) {
        // Passes the three strings to commodityAlipayKey in order. The result goes to
        // showCompletedOrders.
        orderService.commodityAlipayKey(orderNumber, paystamp, payresult)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(OrderBean orderBean) {
                        view.showCompletedOrders(orderBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Errors from this request are neither logged nor shown, and no view method is
                    // called.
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
    public void refundOrder(String userId, String orderNo, String address, String express, String logistics) {
        // Passes the five strings to commodityPaymentCallback in order. The result goes to
        // showRefundedOrders.
        orderService.commodityPaymentCallback(userId, orderNo, address, express, logistics)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(OrderBean orderBean) {
                        view.showRefundedOrders(orderBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    // As above, a failure here leaves no log entry and no view call.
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
    public void loadOrderCount(int orderId) {
        // Calls deleteOrder for orderId, and the result is shown as pending receipt.
        orderService.deleteOrder(orderId)
                .compose(RxSchedulers.getSchedulers())
                .compose(view.bindLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    public void onResult(OrderBean orderBean) {
                        view.showPendingReceipt(orderBean);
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
                        onResult((OrderBean) o);
                    }
                });
    }
}
