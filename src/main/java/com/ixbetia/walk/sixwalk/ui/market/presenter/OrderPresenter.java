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

/**
 * Presenter for addresses and the order steps. Each method makes one repository call and passes
 * every emitted item to one view callback. The view field comes from BasePresenter and must be set
 * before any method runs.
 */
public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {

    AddressRepository orderApi;

    /**
     * This constructor is public, unlike the other presenters here, so code outside this package
     * can build one directly.
     */
    public OrderPresenter(AddressRepository orderApi) {
        this.orderApi=orderApi;
    }

    @Override
    public void loadAddress(String pageno, String pagesize, String storeid) {
        // The arguments go to getAddressesByUser unchanged and in the same order. They are not
        // parsed or checked here.
        orderApi.getAddressesByUser(pageno, pagesize, storeid)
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
    public void createOrder(String pageno, String pagesize, String storeid, String tags, String remark) {
        // All five values, including tags and remark, go straight to
        // submitCommodityPaymentCallback. The result goes to showOrderCreated.
        orderApi.submitCommodityPaymentCallback(pageno, pagesize, storeid, tags, remark)
                .compose(RxSchedulers.<ApplyOrderBean>getSchedulers())
                .compose(view.<ApplyOrderBean>bindLifecycle())
                .subscribe(new Observer<ApplyOrderBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApplyOrderBean bean) {
                        view.showOrderCreated(bean);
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
    public void submitOrder(String remark, String time, String deliveryType, String paytype,
                            String balancepayment, String isinvoice, String invoicetype,
                            List<ApplyOrderBean.OrderDetails> shoppingCartList) {
        // The cart list is handed over as given. An empty or null list is not checked before the
        // request.
        orderApi.submitShopOrder(remark, time, deliveryType, paytype,
                balancepayment, isinvoice, invoicetype, shoppingCartList)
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
                        // Only this method logs its failure and completion, under the "Night" tag.
                        // The other calls here leave these callbacks empty.
                        Log.d("Night","---onError--"+e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("Night","---onComplete--");
                    }
                });
    }

    @Override
    public void confirmOrder(String id, String phone, String paytype) {
        // The result goes to showSubmitOrder. showApplyOrder is used only by submitOrder.
        orderApi.requestCommodityAlipayKey(id, phone, paytype)
                .compose(RxSchedulers.<ApplyOrderBean>getSchedulers())
                .compose(view.<ApplyOrderBean>bindLifecycle())
                .subscribe(new Observer<ApplyOrderBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApplyOrderBean bean) {
                        view.showSubmitOrder(bean);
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
