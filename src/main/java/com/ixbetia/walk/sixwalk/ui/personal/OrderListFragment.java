/*
 * Lists the logged-in user's orders for one category, taken from the fragment arguments, and
 * carries out the actions raised from those rows. initData asks the presenter for a first page of
 * 10 orders. showOrders and showMoreOrders flatten each order into adapter rows, and a pull-down
 * asks for the page at offset loadedCount. Row actions arrive as OrderManagerEvent on the event
 * bus and, by shipping status and event state, open the detail or tracking screen, delete, confirm
 * receipt or start a payment. A payment runs requestAlipayKey, showAlipayKey, startPay on a worker
 * thread, the handler, then reportPayment; deletes, receipts and payments reported with code
 * "2000" reload from offset 0.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.alipay.AuthResult;
import com.ixbetia.walk.sixwalk.alipay.PayResult;
import com.ixbetia.walk.sixwalk.bean.ActivityBean;
import com.ixbetia.walk.sixwalk.bean.CourseCategoryData;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.bean.OrderBean;
import com.ixbetia.walk.sixwalk.bean.OrderEntityBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.event.OrderManagerEvent;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment;
import com.ixbetia.walk.sixwalk.ui.personal.adapter.OrderItemAdapter;
import com.ixbetia.walk.sixwalk.ui.personal.contract.OrderContract;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.OrderPresenter;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.LoadMoreView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@SuppressLint("ValidFragment")
public class OrderListFragment extends BaseFragment<OrderPresenter> implements OrderContract.OrderView {

    /**
     * Set from the layout by OrderListFragment_ViewBinding and cleared again by its unbind.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;


    /**
     * Created in initView over the initial empty orderEntities; setNewData replaces its rows and
     * addData appends to them.
     */
    private OrderItemAdapter adapter;

    /**
     * Read from the "data" argument in initData; while it is null every load here is skipped.
     */
    private CourseCategoryData.CategoryList category;
    /**
     * Running total of orders received since the last load from offset 0, sent as the offset of the
     * next page request.
     */
    private int loadedCount = 0;
    /**
     * Read from UserPreferences in initData; its id is the user id sent with every presenter
     * request in this class.
     */
    private LoginBean.AverageUser user;
    /**
     * Made anew by flattenOrders (the adapter keeps the list it was given). It holds only the rows
     * of the latest response.
     */
    private List<OrderEntityBean> orderEntities = new ArrayList<>();

    /**
     * The category is stored under "data" and read back in initData. A fragment built without this
     * factory loads nothing.
     */
    public static OrderListFragment newInstance(CourseCategoryData.CategoryList data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 支付
     *
     * @param orderInfo 订单信息
     */
    private void startPay(final String orderInfo) {
        // payV2 waits for the Alipay flow to finish, so it runs on its own thread and passes the
        // result map to the handler instead of touching views.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(getActivity());
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());
            Message msg = new Message();
            // SDK_PAY_FLAG routes the message to the payment branch of handleMessage.
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            handler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 将订单数据扁平化一下
     *
     * @param res 后台返回的数据
     */
    private void flattenOrders(OrderBean res) {
        // loadedCount grows by orders, not rows: a page of 3 orders adds 3, however many detail
        // rows they produce.
        loadedCount += res.getShopOrderlist().size();
        orderEntities = new ArrayList<>();
        // Each order becomes a type 0 row, one type 1 row per detail line, then a type 2 row, so
        // an order with 2 details yields 4 rows in that order.
        for (int i = 0; i < res.getShopOrderlist().size(); i++) {
            OrderEntityBean orderEntity = new OrderEntityBean(res.getShopOrderlist().get(i));
            orderEntity.setOrderEntityType(0);
            orderEntities.add(orderEntity);
            for (int j = 0; j < res.getShopOrderlist().get(i).getIxbetiaShopOrderDetails().size(); j++) {
                OrderEntityBean orderChild = new OrderEntityBean(res.getShopOrderlist().get(i).getIxbetiaShopOrderDetails().get(j));
                orderChild.setOrderEntityType(1);
                // Detail rows carry their parent order as well as the detail itself.
                orderChild.setShopOrderList(res.getShopOrderlist().get(i));
                orderEntities.add(orderChild);
            }
            OrderEntityBean orderFooter = new OrderEntityBean(res.getShopOrderlist().get(i));
            orderFooter.setOrderEntityType(2);
            orderEntities.add(orderFooter);
        }
    }


    /**
     * Values of Message.what that handleMessage switches on.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // resultInfo is JSON, parsed below into AliResult only when the status is a
                    // success.
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // The order id comes from preferences key "orderId". refreshOrderList writes
                    // it just before requestAlipayKey, so the value is whatever order was stored last.
                    String payOrderId = UserPreferences.getInstance().getString("orderId");
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                        Gson gson = new Gson();
                        // The trade numbers from the Alipay response are reported together with
                        // the user id, the stored order id and the status.
                        ActivityBean.AliResult bean = gson.fromJson(resultInfo, new TypeToken<ActivityBean.AliResult>() {
                        }.getType());
                        if (presenter == null) return;
                        presenter.reportPayment(String.valueOf(user.getId()),
                                bean.getAlipayResponse().getTrade_no(),
                                bean.getAlipayResponse().getOut_trade_no(),
                                payOrderId,
                                String.valueOf(resultStatus));
                    } else {
                        Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                        // On failure the user is read again from preferences rather than from the
                        // field, and "0" is sent for both trade numbers.
                        LoginBean.AverageUser user = UserPreferences.getInstance().getUser();
                        if (presenter == null) return;
                        presenter.reportPayment(String.valueOf(user.getId()), "0", "0", payOrderId, String.valueOf(resultStatus));
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(getActivity(),
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(getActivity(),
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Subscriber
    private void refreshOrderList(OrderManagerEvent event) {
        if (event == null) return;
        // Every page shown so far listens on the bus; the pager's current page answers.
        if (!getUserVisibleHint()) return;
        // State 0 opens the detail screen whatever the shipping status; any other state needs
        // event.getData().t to be a ShopOrderList, as the cast below assumes.
        if (event.getState() == 0) {
            OrderDetailActivity.start(getActivity(), event.getData());
        } else {
            OrderBean.ShopOrderList order = (OrderBean.ShopOrderList) event.getData().t;
            // For status "1" only state 2 has an effect, and it only logs.
            if ("1".equals(order.getShippingStatus())) {
                if (event.getState() == 2) {
                    Log.i("Night", "---Just a notification---");
                }
            } else if ("2".equals(order.getShippingStatus())) {
                if (presenter == null) return;
                // Status "2": state 1 deletes the order, state 2 prices it and asks for an Alipay
                // order string.
                if (event.getState() == 1) {
                    presenter.deleteOrder(order.getId());
                } else if (event.getState() == 2) {
                    // The amount is the sum of price times count plus shipping, rounded to two
                    // decimals: items 12.5 x 2 and 3 x 1 with shipping "5" give 33.0.
                    // getShippingCosts must parse as a number or parseDouble throws.
                    double sumPrice = 0;
                    for (int i = 0; i < order.getIxbetiaShopOrderDetails().size(); i++) {
                        double price = order.getIxbetiaShopOrderDetails().get(i).getGoodsPrice();
                        double count = order.getIxbetiaShopOrderDetails().get(i).getGoodsAmount();
                        sumPrice += price * count;
                    }
                    double payPrice = sumPrice + Double.parseDouble(order.getShippingCosts());
                    UserPreferences.getInstance().putString("orderId", String.valueOf(order.getId()));
                    presenter.requestAlipayKey(String.valueOf(user.getId()), String.valueOf(order.getId()), String.valueOf(Math.round(payPrice * 100) / 100.0));
                }
            } else if ("3".equals(order.getShippingStatus())) {
                // Status "3": state 1 opens express tracking for the order, state 2 confirms
                // receipt, after which showReceiptConfirmed reloads.
                if (event.getState() == 1) {
                    ExpressActivity.start(getActivity(), order);
                } else if (event.getState() == 2) {
                    presenter.confirmReceipt(order.getId());
                }
            } else if ("4".equals(order.getShippingStatus())) {
            } else if ("5".equals(order.getShippingStatus())) {
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.i("Night", "--3--detail: ");
                if (presenter == null) return;
                if (category == null || user == null) return;
                // The offset is loadedCount, so a pull asks for the 10 orders after those already
                // counted; nothing is sent until initData has set user and category.
                presenter.loadOrdersByStatus(user.getId(), 10, loadedCount, String.valueOf(category.getId()));
            }

            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                // A pull starts only when the recycler view, not the content view passed in, is
                // scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }
        });

        //创建并设置Adapter
        adapter = new OrderItemAdapter(getActivity(), orderEntities);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(false);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.openLoadAnimation(1);
    }

    @Override
    public void initData() {
        // Registering before the early returns pairs it with the unregister in onDestroy even when
        // nothing loads.
        EventBus.getDefault().register(this);
        if (getArguments() == null) return;
        user = UserPreferences.getInstance().getUser();
        if (user == null) return;
        category = (CourseCategoryData.CategoryList) getArguments().getSerializable("data");
        if (presenter == null) return;
        if (category == null) return;
        // Page size is 10. The offset is 0 on the first load of each view the page makes.
        loadedCount = 0;
        presenter.loadOrdersByStatus(user.getId(), 10, loadedCount, String.valueOf(category.getId()));
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showOrders(OrderBean res) {
        mPtrFrameLayout.refreshComplete();
        // A null list keeps the loading state; otherwise the count restarts at 0, so afterwards
        // the offset equals this page's order count.
        if (res.getShopOrderlist() == null) {
            showLoading();
        } else {
            loadedCount = 0;
            flattenOrders(res);
            adapter.setNewData(orderEntities);
            showContent();
        }
    }

    @Override
    public void showMoreOrders(OrderBean res) {
        mPtrFrameLayout.refreshComplete();
        // An empty page shows the loading state; a non-empty one appends its rows after the
        // existing ones and advances loadedCount.
        if (res.getShopOrderlist().size() == 0) {
            showLoading();
        } else {
            flattenOrders(res);
            adapter.addData(orderEntities);
            showContent();
        }
    }

    @Override
    public void showReceiptConfirmed(OrderBean res) {
        // This method and showOrderDeleted ignore res and reload from offset 0, where
        // showOrders counts loadedCount afresh.
        if (presenter == null) return;
        if (category == null) return;
        presenter.loadOrdersByStatus(user.getId(), 10, 0, String.valueOf(category.getId()));
    }

    @Override
    public void showOrderDeleted(OrderBean res) {
        if (presenter == null) return;
        if (category == null) return;
        presenter.loadOrdersByStatus(user.getId(), 10, 0, String.valueOf(category.getId()));
    }

    @Override
    public void showAlipayKey(OrderBean res) {
        Log.i("Night", "---loadCommodity---");
        // Only a code of "2000" starts payment with the returned order string; any other code does
        // nothing.
        if ("2000".equals(res.getCode())) {
            startPay(res.getOrderInfo());
        }
    }

    @Override
    public void showPaymentReported(OrderBean res) {
        Log.i("Night", "---loadCommodity---");
        // Only code "2000" triggers the reload from offset 0.
        if ("2000".equals(res.getCode())) {
            if (presenter == null) return;
            if (category == null) return;
            presenter.loadOrdersByStatus(user.getId(), 10, 0, String.valueOf(category.getId()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register at the start of initData.
        EventBus.getDefault().unregister(this);
    }
}
