/*
 * Shows the personal tab: a header with the stored user's avatar, nickname and blurred background
 * above a three-column grid of items from the presenter. initView sets the title, hides the back
 * button, registers on the event bus and builds the grid. initData, run again from onResume,
 * requests the items and fills the header from UserPreferences. showPersonalList puts a non-empty
 * result into the grid, and a TabSelectedEvent for position 3 repaints the header. Tapping the
 * avatar or the name opens UserInfoActivity.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.bean.PersonalBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.event.TabSelectedEvent;
import com.ixbetia.walk.sixwalk.ui.adapter.PersonalItemAdapter;
import com.ixbetia.walk.sixwalk.ui.base.BaseFragment;
import com.ixbetia.walk.sixwalk.ui.personal.contract.PersonalContract;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.PersonalPresenter;
import com.ixbetia.walk.sixwalk.utils.GridSpacingItemDecoration;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@SuppressLint("ValidFragment")
public class PersonalFragment extends BaseFragment<PersonalPresenter> implements PersonalContract.PersonalView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.iv_icon)
    ImageView mImage;
    @BindView(R.id.tv_username)
    TextView mName;
    @BindView(R.id.iv_background)
    ImageView mBackground;
    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.image_back_user)
    ImageView mBack;
    private PersonalItemAdapter adapter;
    private int currentPage = 1;
    private LoginBean.AverageUser user;


    /**
     * The arguments are an empty bundle; nothing in this class reads them.
     */
    public static PersonalFragment newInstance() {
        Bundle args = new Bundle();
        PersonalFragment fragment = new PersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscriber
    private void refreshFragment(TabSelectedEvent event) {
        // Refreshes the header when the tab at position 3 is selected. It uses the user cached by
        // the last initData. The blurred background is loaded even when the icon is null.
        if (event.position == 3 && user != null) {
            if (user.getNetworkIcon() != null) {
                ImageLoader2.loadImageWithOptions(context, user.getNetworkIcon(), mImage, new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL));
            }
            ImageLoader2.loadBlurred(context, user.getNetworkIcon(), mBackground);
            mName.setText(user.getNickName());
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mBack.setVisibility(View.GONE);
        mTitle.setText("个人中心");
        // Registration lives in initView and is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.i("Night", "----onRefreshBegin--PersonalFragment--");
            }

            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                // Always false, so a pull gesture never starts a refresh, and onRefreshBegin,
                // which only logs, is not reached from a pull.
                return false;
            }
        });

        //创建并设置Adapter
        adapter = new PersonalItemAdapter(getActivity());
        // Three items per grid row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, getResources().getColor(R.color.backgroundColor)));
        mRecyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void initData() {
        // initData also runs from onResume, so items and header are fetched again on every resume.
        if (presenter != null)
            presenter.loadPersonalItems();
        adapter.loadMoreComplete();
        user = UserPreferences.getInstance().getUser();
        if (user != null) {
            // The avatar is loaded circle-cropped with every disk cache form kept; with a null
            // icon the previous image stays in place.
            if (user.getNetworkIcon() != null) {
                ImageLoader2.loadImageWithOptions(context, user.getNetworkIcon(), mImage, new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL));
            }
            mName.setText(user.getNickName());
        }
    }


    @Override
    public void showPersonalList(List<PersonalBean> res) {
        // An empty list changes nothing, so the grid and any running refresh stay as they were.
        if (res.size() > 0) {
            adapter.setNewData(res);
            mPtrFrameLayout.refreshComplete();
            showContent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @OnClick({R.id.iv_icon, R.id.tv_username})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids fall into the same branch.
            case R.id.iv_icon:
            case R.id.tv_username:
                UserInfoActivity.start(getActivity());
                break;
        }
    }
}
