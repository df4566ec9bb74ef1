/*
 * Builds and pays for an order. It turns either one chosen goods item (with an optional
 * specification) or a list of cart entries into header and item rows for the list, sums freight
 * and the total, and asks the presenter for the user's delivery addresses. Tapping buy sends the
 * item rows as order details through submitOrder. A "2000" reply stores the order id and requests
 * a payment string, and that reply starts an Alipay PayTask on a background thread. The payment
 * result returns through messageHandler, which reports it with the order id read back from
 * UserPreferences. Picking an address in the address manager replaces the shown address.
 */
package com.ixbetia.walk.sixwalk.ui.market;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.alipay.AuthResult;
import com.ixbetia.walk.sixwalk.alipay.PayResult;
import com.ixbetia.walk.sixwalk.bean.ActivityBean;
import com.ixbetia.walk.sixwalk.bean.AddressBean;
import com.ixbetia.walk.sixwalk.bean.ApplyOrderBean;
import com.ixbetia.walk.sixwalk.bean.CartBean;
import com.ixbetia.walk.sixwalk.bean.CartTempBean;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.market.contract.OrderContract;
import com.ixbetia.walk.sixwalk.ui.market.adapter.ShoppingCartAdapter;
import com.ixbetia.walk.sixwalk.ui.market.presenter.OrderPresenter;
import com.ixbetia.walk.sixwalk.ui.personal.AddressManagerActivity;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.LoadMoreView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApplyOrderActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.image_back_user)
    ImageView mBack;
    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.tv_shop)
    TextView mShopTitle;
    @BindView(R.id.iv_product)
    ImageView mProductImage;
    @BindView(R.id.tv_product_info)
    TextView mProductInfo;
    @BindView(R.id.tv_product_classify)
    TextView mProductClassify;
    @BindView(R.id.tv_receive_address)
    TextView mAddressHint;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_phone)
    TextView mPhone;
    @BindView(R.id.tv_address)
    TextView mAddress;
    @BindView(R.id.et_message)
    EditText mMessage;
    @BindView(R.id.tv_count_number)
    TextView mCountNumber;
    @BindView(R.id.tv_express_price)
    TextView mExpressPrice;
    @BindView(R.id.tv_total_money)
    TextView mTotalMoney;
    @BindView(R.id.tv_product_money)
    TextView mProductMoney;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * initData recomputes this as the number of item rows, so the starting value 1 is overwritten
     * before it is shown.
     */
    public int count = 1;
    private ShoppingCartAdapter cartAdapter;
    /**
     * expressPrice and totalMoney grow from zero inside initData's loop; each step is summed in
     * BigDecimal and stored back as a Double.
     */
    private Double expressPrice = 0.00;
    private Double totalMoney = 0.00;
    /**
     * selectedGoods and selectedSpecification come from startWithGoods, and shopCartList comes
     * from startWithCart; initData checks selectedGoods first.
     */
    private GoodsBean.IxbetiaGoodslist selectedGoods;
    private GoodsBean.Specificationlist selectedSpecification;
    private CartTempBean.ShopCartBean currentItem;
    /**
     * Starts as an empty object rather than null, so the later getPhone and getReceiver checks
     * read null fields instead of throwing.
     */
    private AddressBean.ReturnAddresslist address = new AddressBean.ReturnAddresslist();
    private LoginBean.AverageUser user;
    /**
     * Rows handed to the adapter and read again on buy to build order details; header rows and
     * item rows both carry a ShoppingCartlist in t.
     */
    private List<CartTempBean.ShopCartBean> cartList = new ArrayList<>();
    /**
     * Filled only on the single-goods path, where both the header row and the item row wrap this
     * same object.
     */
    private CartBean.ShoppingCartlist shoppingCart = new CartBean.ShoppingCartlist();
    private List<CartTempBean.ShopCartBean> shopCartList = new ArrayList<>();

    /**
     * The specification may be null; initData then falls back to the goods' own category name,
     * price and amount.
     */
    public static void startWithGoods(Context context, GoodsBean.IxbetiaGoodslist goods, GoodsBean.Specificationlist selectedSpecification) {
        Intent intent = new Intent(context, ApplyOrderActivity.class);
        intent.putExtra("data", goods);
        intent.putExtra("select", selectedSpecification);
        context.startActivity(intent);
    }

    /**
     * The cast throws ClassCastException if the list implementation is not Serializable; the
     * receiver reads it back under "dataList".
     */
    public static void startWithCart(Context context, List<CartTempBean.ShopCartBean> list) {
        Intent intent = new Intent(context, ApplyOrderActivity.class);
        intent.putExtra("dataList", (Serializable) list);
        context.startActivity(intent);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * results posted from the payment thread are handled there, where toasts and presenter calls
     * run.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // what 1 carries the map returned by payV2 in startPayAsync.
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // The id stored by showApplyOrder, so the report goes against the most
                    // recently submitted order.
                    String orderNo = UserPreferences.getInstance().getString("orderId");
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ApplyOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // On success the result string is parsed as JSON to take the trade number
                        // and out-trade number for the report.
                        ActivityBean.AliResult aliResult = new Gson().fromJson(resultInfo, new TypeToken<ActivityBean.AliResult>() {
                        }.getType());
                        if (presenter == null) return;
                        presenter.reportPayment(String.valueOf(user.getId()), aliResult.getAlipayResponse().getTrade_no(), aliResult.getAlipayResponse().getOut_trade_no(),
                                orderNo, String.valueOf(resultStatus));
                    } else {
                        Toast.makeText(ApplyOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        // This branch reads the user again from preferences instead of using the
                        // field.
                        LoginBean.AverageUser user = UserPreferences.getInstance().getUser();
                        if (presenter == null) return;
                        // On failure both trade numbers are sent as "0", and the status string is
                        // reported unchanged.
                        presenter.reportPayment(String.valueOf(user.getId()), "0", "0",
                                orderNo, String.valueOf(resultStatus));
                    }
                    break;
                }
                // what 2 expects an authorization result map; startPayAsync posts only what 1.
                case 2: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(ApplyOrderActivity.this, "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(ApplyOrderActivity.this, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the payment flow ends, so it runs on a new thread and posts its result
     * map to messageHandler as what 1.
     */
    private void startPayAsync(String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ApplyOrderActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            messageHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * All three extras are read, and any extra that the launching method did not put comes back
     * null. The adapter gets the cartList reference, and initData refills that same list.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        selectedGoods = (GoodsBean.IxbetiaGoodslist) getIntent().getSerializableExtra("data");
        shopCartList = (List<CartTempBean.ShopCartBean>) getIntent().getSerializableExtra("dataList");
        selectedSpecification = (GoodsBean.Specificationlist) getIntent().getSerializableExtra("select");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        cartAdapter = new ShoppingCartAdapter(cartList, true);
        mRecyclerView.setAdapter(cartAdapter);
        cartAdapter.setEnableLoadMore(true);
        cartAdapter.setLoadMoreView(new LoadMoreView());
        cartAdapter.openLoadAnimation(1);
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Takes the first address whose ifPreferred is "1". If none is preferred, address keeps its
     * earlier value, and the empty initial object has a null phone, so the hint is shown. A null
     * list also shows the hint.
     */
    @Override
    public void showAddress(AddressBean bean) {
        if (bean.getReturnAddresslist() != null) {
            mAddressHint.setVisibility(View.GONE);
            mName.setVisibility(View.VISIBLE);
            mPhone.setVisibility(View.VISIBLE);
            mAddress.setVisibility(View.VISIBLE);
            for (AddressBean.ReturnAddresslist ssresult : bean.getReturnAddresslist()) {
                if ("1".equals(ssresult.getIfPreferred())) {
                    address = ssresult;
                    break;
                }
            }
            if (address.getPhone() != null) {
                mName.setText(address.getReceiver());
                mPhone.setText(address.getPhone());
                mAddress.setText(address.getShippingAddress() + " " + address.getShippingAddressDetails());
            } else {
                mAddressHint.setVisibility(View.VISIBLE);
                mName.setVisibility(View.GONE);
                mPhone.setVisibility(View.GONE);
                mAddress.setVisibility(View.GONE);
            }

        } else {
            mAddressHint.setVisibility(View.VISIBLE);
            mName.setVisibility(View.GONE);
            mPhone.setVisibility(View.GONE);
            mAddress.setVisibility(View.GONE);
        }
        Log.e("Night", "--bean--" + bean.toString());

    }

    /**
     * Only a "2000" code stores the order id for the payment handler and requests the payment
     * string. totalMoney goes as text, for example 36.0 becomes "36.0". Other codes do nothing.
     */
    @Override
    public void showApplyOrder(ApplyOrderBean bean) {
        Log.e("Night", "--loadSubmitData--" + bean.toString());
        if ("2000".equals(bean.getCode())) {
            UserPreferences.getInstance().putString("orderId", bean.getOrderId());
            if (presenter == null) return;
            presenter.requestAlipayKey(String.valueOf(user.getId()), bean.getOrderId(), String.valueOf(totalMoney));
        }
    }

    /**
     * Only a "2000" reply starts payment with the returned order info.
     */
    @Override
    public void showAlipayKey(ApplyOrderBean bean) {
        if ("2000".equals(bean.getCode()))
            //调用支付宝入口
            startPayAsync(bean.getOrderInfo());
    }

    @Override
    public void showPaymentReported(ApplyOrderBean bean) {
        Log.i("Night", "---loadPaymentCallback---");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_order;
    }

    /**
     * Runs after initView has read the extras. It builds the rows first, then sums prices over
     * them, then shows the list and loads addresses.
     */
    @Override
    public void initData() {
        mTitle.setText(R.string.insure_order);
        cartList.clear();
        if (selectedGoods != null) {
            shoppingCart.setSchoolName(selectedGoods.getShopName());
            shoppingCart.setShopName(selectedGoods.getShopDescription());
            // Only the first ';'-separated image is kept, for example "a.jpg;b.jpg" gives "a.jpg".
            String img = selectedGoods.getShopImage().split(";")[0];
            shoppingCart.setShopImage(img);
            // The order's goodsId is read from the item's id.
            shoppingCart.setId(selectedGoods.getId());
            if (selectedSpecification == null) {
                shoppingCart.setGoodsSpecification(selectedGoods.getShopCategoryName());
            } else {
                shoppingCart.setGoodsSpecification(selectedSpecification.getGoodsSpecification());
                shoppingCart.setSpecificationId(String.valueOf(selectedSpecification.getId()));
            }
            if (selectedSpecification == null) {
                shoppingCart.setGoodsPrice(selectedGoods.getCommodityPrice());
            } else {
                shoppingCart.setGoodsPrice(selectedSpecification.getGoodsPrice());
            }
            shoppingCart.setFreight(String.valueOf(selectedGoods.getFreight()));
            // If the goods amount is empty, the specification's amount is used, or 1 when there is
            // no specification or its amount is 0. Otherwise the specification's amount wins when
            // a specification exists, else the goods amount is parsed as an integer.
            if (TextUtils.isEmpty(selectedGoods.getAmount())) {
                if (selectedSpecification == null || selectedSpecification.getAmount() == 0) {
                    shoppingCart.setAmount(1);
                } else {
                    shoppingCart.setAmount(selectedSpecification.getAmount());
                }
            } else {
                if (selectedSpecification != null)
                    shoppingCart.setAmount(selectedSpecification.getAmount());
                else
                    shoppingCart.setAmount(Integer.valueOf(selectedGoods.getAmount()));
            }

            // The header row and the item row wrap the same shoppingCart, so both show the same
            // data.
            CartTempBean.ShopCartBean item = new CartTempBean.ShopCartBean(shoppingCart);
            item.setHeader(true);
            cartList.add(item);
            item = new CartTempBean.ShopCartBean(shoppingCart);
            item.setHeader(false);
            cartList.add(item);
        } else if (shopCartList != null) {
            // Each entry gets a header row copying its data, but the header is added only when no
            // header with the same institution exists yet. For entries A1, A2, B1 the rows become
            // header A, A1, A2, header B, B1.
            for (int i = 0; i < shopCartList.size(); i++) {
                CartTempBean.ShopCartBean item = new CartTempBean.ShopCartBean(null);
                item.setHeader(true);
                item.t = shopCartList.get(i).t;
                CartTempBean.ShopCartBean temp = shopCartList.get(i);
                // temp is the passed-in entry itself, now marked as an item row, so the caller's
                // objects are changed.
                temp.setHeader(false);
                if (cartList.size() != 0) {
                    Log.i("Night", "----top--first int--" + i);
                    // add a header only when no header for this institution exists yet
                    for (int j = 0; j < cartList.size(); j++) {
                        CartBean.ShoppingCartlist data = cartList.get(j).t;
                        CartBean.ShoppingCartlist data1 = item.t;
                        if (data.getInstitution().equals(data1.getInstitution()) && cartList.get(j).isHeader) {
                            break;
                        }
                        // When the last row is reached without a match the header is appended; the
                        // loop then sees that new header, matches it and breaks.
                        if (j == cartList.size() - 1) cartList.add(item);
                    }
                    cartList.add(temp);
                } else {
                    cartList.add(item);
                    cartList.add(temp);
                }

            }

        }
        // For each item row, freight×amount is added to expressPrice and (price+freight)×amount to
        // totalMoney. With price "10", freight "2" and amount 3 this gives 6 and 36. Header rows
        // are skipped.
        count = 0;
        for (int i = 0; i < cartList.size(); i++) {
            currentItem = cartList.get(i);
            CartBean.ShoppingCartlist data = cartList.get(i).t;
            if (!currentItem.isHeader) {
                count++;
                expressPrice = BigDecimal.valueOf(expressPrice).add(new BigDecimal(data.getFreight()).multiply(BigDecimal.valueOf(data.getAmount()))).doubleValue();
                totalMoney = BigDecimal.valueOf(totalMoney).add(new BigDecimal(data.getGoodsPrice()).add(new BigDecimal(data.getFreight())).multiply(BigDecimal.valueOf(data.getAmount()))).doubleValue();

            }

        }

        cartAdapter.setNewData(cartList);
        showContent();
        mCountNumber.setText("" + count);
        mExpressPrice.setText("配送费：" + expressPrice);
        mTotalMoney.setText("¥" + totalMoney);

        // Addresses are requested only when a user is stored and a presenter exists; "10" and "0"
        // are passed as given.
        user = UserPreferences.getInstance().getUser();
        if (user == null) return;
        if (presenter == null) return;
        presenter.loadAddress("10", "0", String.valueOf(user.getId()));
    }

    @Override
    public void reload() {

    }

    /**
     * Only resultCode 2000 is checked, not requestCode; the picked address arrives under "data"
     * and replaces the current one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2000) {
            if (data == null) return;
            address = (AddressBean.ReturnAddresslist) data.getSerializableExtra("data");
            mName.setText(address.getReceiver());
            mPhone.setText(address.getPhone());
            mAddress.setText(address.getShippingAddress() + " " + address.getShippingAddressDetails());
            mAddressHint.setVisibility(View.GONE);
            mName.setVisibility(View.VISIBLE);
            mPhone.setVisibility(View.VISIBLE);
            mAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * tv_reduce and tv_plus are bound here but fall through to default.
     */
    @OnClick({R.id.image_back_user, R.id.cl_address, R.id.tv_reduce, R.id.tv_plus, R.id.rl_bug})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
            // The "order" extra goes to the address manager, and the reply lands in
            // onActivityResult.
            case R.id.cl_address:
                Intent it = new Intent();
                it.putExtra("order", "order");
                it.setClass(this, AddressManagerActivity.class);
                startActivityForResult(it, 2000);
                break;
            case R.id.rl_bug:

                // One OrderDetails is built per item row. A details object is created for header
                // rows too but is never added.
                List<ApplyOrderBean.OrderDetails> orderDetailsList = new ArrayList<>();
                for (int i = 0; i < cartList.size(); i++) {
                    ApplyOrderBean.OrderDetails details = new ApplyOrderBean.OrderDetails();
                    CartBean.ShoppingCartlist data = cartList.get(i).t;
                    if (!cartList.get(i).isHeader) {
                        details.setGoodsAmount(data.getAmount());
                        details.setGoodsId(String.valueOf(data.getId()));
                        details.setGoodsImage(data.getShopImage());
                        details.setGoodsPrice(data.getGoodsPrice());
                        details.setGoodsName(data.getShopName());
                        details.setSpecification(data.getGoodsSpecification());
                        details.setSpecificationId(data.getSpecificationId());
                        orderDetailsList.add(details);
                    }
                }

                // An empty message is sent as a null remark.
                String orderRemark = null;
                if (!TextUtils.isEmpty(mMessage.getText())) {
                    orderRemark = mMessage.getText().toString();
                }
                if (user == null) return;
                if (presenter == null) return;
                // Both receiver and phone must be set; otherwise a toast is shown and nothing is
                // submitted.
                if (TextUtils.isEmpty(address.getReceiver()) || TextUtils.isEmpty(address.getPhone())) {
                    Toast.makeText(this, "请选择送货信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The payment method text is fixed, the freight total goes as a string, and the
                // address is the two parts joined by a space.
                presenter.submitOrder(String.valueOf(user.getId()), address.getReceiver(),
                        "支付宝", address.getPhone(), String.valueOf(expressPrice),
                        address.getShippingAddress() + " " + address.getShippingAddressDetails(), orderRemark, orderDetailsList);
                break;
            default:
                break;
        }
    }
}
