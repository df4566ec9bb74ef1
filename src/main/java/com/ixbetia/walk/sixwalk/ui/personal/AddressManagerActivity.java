/*
 * Lists the signed-in user's shipping addresses and acts on per-address events posted on the
 * EventBus. onResume reads the stored user and asks the presenter for addresses with the fixed
 * "10", mCurrentPage and the user id. showAddressList fills the adapter on code "2000" and
 * otherwise clears it and shows the loading state. Delete and update events go back to the
 * presenter, and showAddressDeleted and showAddressSaved reload the list afterwards. The activity
 * is registered with EventBus in initView and unregistered in onDestroy, so events reach it only
 * between those two calls.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.AddressBean;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.event.AddressManagerEvent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.personal.adapter.AddressAdapter;
import com.ixbetia.walk.sixwalk.ui.personal.contract.AddressContract;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.AddressPresenter;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.LoadMoreView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AddressManagerActivity extends BaseActivity<AddressPresenter> implements AddressContract.AddressView {


    @BindView(R.id.image_back_user)
    ImageView mBack;
    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;

    private AddressAdapter mAdapter;

    /**
     * Holds the user as last read from UserPreferences in onResume or showAddressDeleted; its id
     * goes into every load and update request.
     */
    private LoginBean.AverageUser mUser;
    /**
     * Sent as a string in every loadAddresses call; nothing in this class changes it from 0.
     */
    private int mCurrentPage = 0;


    /**
     * Opens the screen with no extras, so selecting an address there does not return a result.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddressManagerActivity.class);
        context.startActivity(intent);
    }


    /**
     * Private, but EventBus still finds and calls it because of the annotation once register(this)
     * has run.
     */
    @Subscriber
    private void refreshAddressList(AddressManagerEvent mEvent) {
        // An event that arrives while presenter is null is dropped with no action.
        if (mEvent == null) {
            return;
        }
        if (presenter == null) {
            return;
        }
        // Order codes: 0 deletes the address, 1 picks the address, 2 updates it with a fixed "1"
        // argument, 3 opens the editor for it. Any other value is ignored.
        switch (mEvent.getOrder()) {
            case AddressManagerEvent.ADDRESS_DELETE:
                presenter.deleteAddress(String.valueOf(mEvent.getData().getId()));
                break;
            case AddressManagerEvent.ADDRESS_SELECT:
                // A select event returns a result only when the caller passed the extra "order"
                // with the value "order"; otherwise it does nothing.
                if (getIntent().getExtras() != null) {
                    String order = getIntent().getStringExtra("order");
                    if ("order".equals(order)) {
                        // 用于提交订单 选择地址
                        Intent intent = new Intent();
                        intent.putExtra("data", mEvent.getData());
                        // The chosen address goes back under the key "data" with result code 2000,
                        // and the screen closes.
                        setResult(2000, intent);
                        finish();
                    }
                }
                break;
            case AddressManagerEvent.ADDRESS_DEFAULT:
                // The id comes from mUser, so this depends on mUser having been set by onResume or
                // showAddressDeleted.
                presenter.updateAddress(String.valueOf(mEvent.getData().getId()),
                        String.valueOf(mUser.getId()),
                        mEvent.getData().getReceiver(),
                        mEvent.getData().getPhone(),
                        mEvent.getData().getShippingAddress(),
                        "1",
                        mEvent.getData().getShippingAddressDetails());
                break;
            case AddressManagerEvent.ADDRESS_EDIT:
                // Passing the existing address opens the editor on it; the add button passes null
                // instead.
                AddressAddActivity.start(this, mEvent.getData());
                break;

        }
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        mTitle.setText(R.string.address_manager);
        // Registration must happen before any adapter row can post an event; onDestroy undoes it.
        EventBus.getDefault().register(this);
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, mRecyclerView, view1);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // A pull only closes the header and shows the current content without sending a
                // request; the list is reloaded in onResume and after a save or delete.
                mPtrFrameLayout.refreshComplete();
                showContent();
            }
        });
        mAdapter = new AddressAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setPreLoadNumber(1);
        mAdapter.setLoadMoreView(new LoadMoreView());
        mAdapter.openLoadAnimation(1);
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }


    @Override
    public void showAddressList(AddressBean bean) {
        // Data is shown only when the code is "2000" and the list is non-null. For example, code
        // "2000" with a null list takes the else branch, which clears the adapter and shows the
        // loading state.
        if ("2000".equals(bean.getCode()) && bean.getReturnAddresslist() != null) {
            Log.i("Night", "---loadAddress---" + bean.getReturnAddresslist().size());
            mAdapter.setNewData(bean.getReturnAddresslist());
            mPtrFrameLayout.refreshComplete();
            showContent();
        } else {
            mPtrFrameLayout.refreshComplete();
            mAdapter.setNewData(null);
            showLoading();
        }
    }

    @Override
    public void showAddressSaved(AddressBean bean) {
        // loadAddresses is repeated with the same arguments as in onResume, but only on code "2000".
        if ("2000".equals(bean.getCode())) {
            if (presenter != null) {
                presenter.loadAddresses("10", String.valueOf(mCurrentPage), String.valueOf(mUser.getId()));
            }
        }
    }

    @Override
    public void showAddressDeleted(AddressBean bean) {
        Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        // The user is read again before reloading; if none is stored, no request is sent and the
        // list is left as it is.
        mUser = UserPreferences.getInstance().getUser();
        if (mUser != null) {
            if (presenter != null) {
                presenter.loadAddresses("10", String.valueOf(mCurrentPage), String.valueOf(mUser.getId()));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_manager;
    }

    @Override
    public void initData() {

    }

    @Override
    public void reload() {
        Log.i("Night", "---onRetry---");
        // initData is empty here, so a retry only logs.
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so EventBus no longer holds or calls the finishing
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("Night", "--onResume---");
        // onResume runs on first display and again on return from AddressAddActivity, so changes
        // made there show up in the list.
        mUser = UserPreferences.getInstance().getUser();
        if (mUser != null) {
            if (presenter != null) {
                presenter.loadAddresses("10", String.valueOf(mCurrentPage), String.valueOf(mUser.getId()));
            }
        }
    }

    @OnClick({R.id.image_back_user, R.id.cl_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;

            case R.id.cl_add_address:
                // A null address opens the editor for a new entry.
                AddressAddActivity.start(this, null);
                break;
        }
    }
}
