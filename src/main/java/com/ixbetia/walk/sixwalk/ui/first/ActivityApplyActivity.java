/*
 * Lets a signed-in user pick one fee item of an activity and pay the entry fee through Alipay. One
 * of the three start methods puts the chosen activity in the intent, and initData reads it and
 * asks the presenter for the fee list, which showActivity hands to the adapter. An
 * ActivityManagerEvent carrying a fee item makes confirmPay store the user and fee item and submit
 * the entry. showCompletion then saves the entry id and requests order info, and showRegistration
 * starts the payment on a worker thread. The Alipay result comes back through handler, which
 * reports it with the stored user, fee item and entry id, so confirmPay has to run first.
 */
package com.ixbetia.walk.sixwalk.ui.first;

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
import com.ixbetia.walk.sixwalk.bean.ACDetailBean;
import com.ixbetia.walk.sixwalk.bean.ActivityBean;
import com.ixbetia.walk.sixwalk.bean.FirstDetailBean;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.bean.SearchBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.event.ActivityManagerEvent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.first.adapter.ApplyTypeAdapter;
import com.ixbetia.walk.sixwalk.ui.first.base.ActivityContract;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ActivityPresenter;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.CustomLoadMoreView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ActivityApplyActivity extends BaseActivity<ActivityPresenter> implements ActivityContract.ActivityView {


    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrClassicFrameLayout mPtrFrameLayout;

    /**
     * Adapter over the fee items; showActivity replaces its data on each successful load.
     */
    private ApplyTypeAdapter typeAdapter;

    //费用项列表
    private List<ActivityBean.ActivityCostlist> costItems = new ArrayList<>();

    //传递过来的活动实体
    private FirstDetailBean.Recommendlist recommendItem;
    /**
     * Each start method sets just one of recommendItem, searchItem and activityItem. Every branch
     * below tests them in that order and takes the activity id, title and institution from the
     * first non-null one.
     */
    private SearchBean.IxbetiaActivityList searchItem;
    private ACDetailBean.IxbetiaActivity activityItem;
    //费用项实体
    private ActivityBean.ActivityCostlist costItem;
    //用户实体
    private LoginBean.AverageUser user;


    /**
     * Launches the screen for an item from the recommended list under the "dataRecommend" key,
     * which initData reads back with getSerializableExtra.
     */
    public static void start(Context packageContext, FirstDetailBean.Recommendlist recommendItem) {
        Intent intent = new Intent(packageContext, ActivityApplyActivity.class);
        intent.putExtra("dataRecommend", recommendItem);
        packageContext.startActivity(intent);
    }

    /**
     * Same as above for a search result, under the "dataList" key.
     */
    public static void start(Context packageContext, SearchBean.IxbetiaActivityList listItem) {
        Intent intent = new Intent(packageContext, ActivityApplyActivity.class);
        intent.putExtra("dataList", listItem);
        packageContext.startActivity(intent);
    }

    /**
     * Same again for an activity detail, under the "activity" key.
     */
    public static void start(Context packageContext, ACDetailBean.IxbetiaActivity activityItem) {
        Intent intent = new Intent(packageContext, ActivityApplyActivity.class);
        intent.putExtra("activity", activityItem);
        packageContext.startActivity(intent);
    }


    /*支付宝*/
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // The no-argument Handler binds to the Looper of the thread that built the activity,
        // normally the UI thread, so the Toasts and presenter calls here do not run on the payment
        // thread. Message 1 carries the map returned by PayTask.payV2, and message 2 carries an
        // authorization result map.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /*支付宝返回的具体值*/
                    String resultInfo = payResult.getResult();
                    /*对应的返回状态码*/
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Status "9000" means paid. resultInfo is then JSON that Gson turns into
                        // an AliResult, whose alipay response supplies the trade number and
                        // merchant order number sent below.
                        Toast.makeText(ActivityApplyActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        ActivityBean.AliResult aliResult = new Gson().fromJson(resultInfo, new TypeToken<ActivityBean.AliResult>() {
                        }.getType());
                        // showCompletion saved this entry id before the order was requested; it
                        // ties the payment report to that entry.
                        String activityEntryId = UserPreferences.getInstance().getString("activityEntryId");
                        // With no presenter the success only shows as a Toast and is not reported.
                        if (presenter == null) {
                            return;
                        }
                        // Reports user id, trade number, merchant order number, entry id, fee item
                        // id, activity id and status. user and costItem are the fields that
                        // confirmPay set.
                        if (recommendItem != null) {
                            presenter.submitPaymentCallback(String.valueOf(user.getId()),
                                    aliResult.getAlipayResponse().getTrade_no(),
                                    aliResult.getAlipayResponse().getOut_trade_no(),
                                    activityEntryId,
                                    String.valueOf(costItem.getId()),
                                    String.valueOf(recommendItem.getId()),
                                    String.valueOf(resultStatus));
                        } else if (searchItem != null) {
                            presenter.submitPaymentCallback(String.valueOf(user.getId()),
                                    aliResult.getAlipayResponse().getTrade_no(),
                                    aliResult.getAlipayResponse().getOut_trade_no(),
                                    activityEntryId,
                                    String.valueOf(costItem.getId()),
                                    String.valueOf(searchItem.getId()),
                                    String.valueOf(resultStatus));
                        } else if (activityItem != null) {
                            presenter.submitPaymentCallback(String.valueOf(user.getId()),
                                    aliResult.getAlipayResponse().getTrade_no(),
                                    aliResult.getAlipayResponse().getOut_trade_no(),
                                    activityEntryId,
                                    String.valueOf(costItem.getId()),
                                    String.valueOf(activityItem.getId()),
                                    String.valueOf(resultStatus));
                        }
                    } else {
                        // 判断resultStatus 为非"9000"则按支付失败处理
                        Toast.makeText(ActivityApplyActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        /*支付失败时同样提交相关参数*/
                        String activityEntryId = UserPreferences.getInstance().getString("activityEntryId");
                        // Unlike the success branch, the user is read from preferences here rather
                        // than taken from the field set by confirmPay.
                        LoginBean.AverageUser user = UserPreferences.getInstance().getUser();
                        if (presenter == null) {
                            return;
                        }
                        // A failed payment is still reported, with "0" in both trade number
                        // positions and the failing status code as the last argument.
                        if (recommendItem != null) {
                            presenter.submitPaymentCallback(String.valueOf(user.getId()),
                                    "0",
                                    "0",
                                    activityEntryId,
                                    String.valueOf(costItem.getId()),
                                    String.valueOf(recommendItem.getId()),
                                    String.valueOf(resultStatus));
                        } else if (searchItem != null) {
                            presenter.submitPaymentCallback(String.valueOf(user.getId()),
                                    "0",
                                    "0",
                                    activityEntryId,
                                    String.valueOf(costItem.getId()),
                                    String.valueOf(searchItem.getId()),
                                    String.valueOf(resultStatus));
                        } else if (activityItem != null) {
                            presenter.submitPaymentCallback(String.valueOf(user.getId()),
                                    "0",
                                    "0",
                                    activityEntryId,
                                    String.valueOf(costItem.getId()),
                                    String.valueOf(activityItem.getId()),
                                    String.valueOf(resultStatus));
                        }
                    }
                    break;
                }
                case 2: {
                    // Authorization counts as successful only when the status is "9000" and the
                    // result code is "200". Either way the auth code is shown in the Toast.
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(ActivityApplyActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(ActivityApplyActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mTitle.setText(R.string.apply);

        // Keeps horizontal drags on the list from starting a pull-to-refresh.
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            // The pull starts no request, so the header stays until showActivity calls
            // refreshComplete.
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

            }
        });
        // The adapter starts on the empty costItems list.
        typeAdapter = new ApplyTypeAdapter(this, costItems);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(typeAdapter);
        typeAdapter.setEnableLoadMore(true);
        typeAdapter.setLoadMoreView(new CustomLoadMoreView());
        typeAdapter.openLoadAnimation(1);
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        //初始化，自动注入
        appComponent.inject(this);
    }

    @Override
    public void showActivity(ActivityBean bean) {
        // Ends any running pull-to-refresh before the result is shown.
        mPtrFrameLayout.refreshComplete();

        // A response without a fee list leaves the loading view up instead of showing an empty
        // list.
        if (bean.getActivityCostlist() == null) {
            showLoading();
        } else {
            // setNewData replaces whatever the adapter held, so only the latest fee items are
            // listed.
            typeAdapter.setNewData(bean.getActivityCostlist());
            showContent();
        }
    }

    @Override
    public void showRegistration(ActivityBean bean) {
        // Code "2000" marks success on this screen. Any other code is ignored here without a
        // message, and on success the order info string goes straight to Alipay.
        if (bean == null) {
            return;
        }
        if ("2000".equals(bean.getCode())) {
            //支付宝报名
            payInBackground(bean.getOrderInfo());
        }
    }

    @Override
    public void showSchedule(ActivityBean bean) {
        // Only a success message is shown; other codes give no feedback.
        if ("2000".equals(bean.getCode())) {
            Toast.makeText(ActivityApplyActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showCompletion(ActivityBean bean) {
        // On success the entry id is persisted first, because the handler reads it back from
        // preferences when the Alipay result arrives.
        if ("2000".equals(bean.getCode())) {
            //保存报名id
            UserPreferences.getInstance().putString("activityEntryId", bean.getActivityEntryId());
            // user and costItem are the fields that confirmPay set before it called editActivity.
            // The order request sends the fee item's activity id and entry fee.
            if (presenter != null) {
                presenter.requestAlipayKey(String.valueOf(user.getId()),
                        String.valueOf(costItem.getActivityId()),
                        String.valueOf(bean.getActivityEntryId()),
                        costItem.getEntryFee());
            }
        } else {
            // A failed entry shows the server message and stops the chain, so no payment starts.
            Toast.makeText(ActivityApplyActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply;
    }

    @Override
    public void reload() {

    }

    @Override
    public void initData() {
        /*注册eventbus*/
        EventBus.getDefault().register(this);

        // Registration comes first, so the unregister in onDestroy has a match even when the
        // screen was started without extras.
        if (getIntent().getExtras() == null) return;
        // A key that is absent from the intent yields null, which leaves that source unset.
        recommendItem = (FirstDetailBean.Recommendlist) getIntent().getSerializableExtra("dataRecommend");
        searchItem = (SearchBean.IxbetiaActivityList) getIntent().getSerializableExtra("dataList");
        activityItem = (ACDetailBean.IxbetiaActivity) getIntent().getSerializableExtra("activity");

        if (presenter == null) return;
        // Loads the fee list for the first source found. If none was passed, no request is made
        // and the list stays empty.
        if (recommendItem != null) {
            presenter.loadActivity(String.valueOf(recommendItem.getId()));
        } else if (searchItem != null) {
            presenter.loadActivity(String.valueOf(searchItem.getId()));
        } else if (activityItem != null) {
            presenter.loadActivity(String.valueOf(activityItem.getId()));
        }
    }

    /*在子线程中调起支付宝支付*/
    private void payInBackground(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result goes
        // back through handler.
        Runnable payRunnable = () -> runAlipay(orderInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /*调用支付宝支付，并把结果交给handler*/
    private void runAlipay(String orderInfo) {
        /* 构造PayTask 对象 */
        PayTask alipay = new PayTask(ActivityApplyActivity.this);
        /* 调用支付接口，获取支付结果 */
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Log.i("msp", result.toString());
        // what 1 selects the payment branch of handleMessage, which casts obj back to the result
        // map.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        handler.sendMessage(msg);
    }


    /*确认支付*/
    @Subscriber()
    private void confirmPay(ActivityManagerEvent event) {
        // Runs for each ActivityManagerEvent posted while this screen is registered. The event's
        // data becomes the fee item to pay for.
        if (event == null) return;
        user = UserPreferences.getInstance().getUser();
        // Without a stored login the user is sent to LoginActivity and this screen closes, so
        // nothing is submitted.
        if (user == null) {
            Toast.makeText(ActivityApplyActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
            LoginActivity.start(this);
            finish();
            return;
        }
        /*费用项*/
        costItem = event.getData();
        if (presenter != null) {
            // Submits the entry with null as the first argument, then the source's title and id,
            // the fee item id, and the user's id, nickname and icon. After those come the fixed
            // "支付宝" and "0", then the source's institution and the fee item's entry fee.
            if (recommendItem != null) {
                presenter.editActivity(null, recommendItem.getTitle(),
                        String.valueOf(recommendItem.getId()),
                        String.valueOf(costItem.getId()),
                        String.valueOf(user.getId()),
                        user.getNickName(),
                        user.getNetworkIcon(),
                        "支付宝",
                        "0",
                        recommendItem.getInstitution(),
                        costItem.getEntryFee());
            } else if (searchItem != null) {
                presenter.editActivity(null, searchItem.getTitle(),
                        String.valueOf(searchItem.getId()),
                        String.valueOf(costItem.getId()),
                        String.valueOf(user.getId()),
                        user.getNickName(),
                        user.getNetworkIcon(),
                        "支付宝",
                        "0",
                        searchItem.getInstitution(),
                        costItem.getEntryFee());
            } else if (activityItem != null) {
                presenter.editActivity(null, activityItem.getTitle(),
                        String.valueOf(activityItem.getId()),
                        String.valueOf(costItem.getId()),
                        String.valueOf(user.getId()),
                        user.getNickName(),
                        user.getNetworkIcon(),
                        "支付宝",
                        "0",
                        activityItem.getInstitution(),
                        costItem.getEntryFee());
            }
        }
        Log.i("Night", "----confirmPay-end--");

    }

    @Override
    protected void onDestroy() {
        // Unregistering stops events posted after the screen is gone from reaching confirmPay.
        super.onDestroy();
        /*反注册eventbus*/
        EventBus.getDefault().unregister(this);
    }

    /**
     * The back arrow closes the screen.
     */
    @OnClick({R.id.image_back_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
        }
    }
}
