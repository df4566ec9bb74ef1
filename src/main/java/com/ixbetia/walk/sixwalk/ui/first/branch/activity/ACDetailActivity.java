/*
 * Shows one event's detail screen. initData asks the presenter for categories and for the detail
 * of the id passed by start. showDetail, showCollected and showUncollected are the overridden view
 * callbacks that receive results. showDetail is the hub: it stores activityInfo, fills the banner,
 * price, remaining places, tabbed pager and category grid, and builds the share URL and WeChat
 * share popup that later clicks depend on. Until showDetail succeeds, activityInfo, collectState
 * and shareDialog stay null, so the share and call buttons do nothing and the collect button sends
 * no request. Popup clicks come back to onClick to send a WeChat web-page request, while the call
 * buttons run a permission loop through requestCallPermission, onRequestPermissionsResult and
 * callPhone.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixbetia.walk.sixwalk.MainApplication;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.ACDetailBean;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.bean.TabEntity;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.first.ActivityApplyActivity;
import com.ixbetia.walk.sixwalk.ui.first.base.ACDetailContract;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ACPresenter;
import com.ixbetia.walk.sixwalk.ui.utils.WechatSharePopup;
import com.ixbetia.walk.sixwalk.utils.BitmapUtils;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;
import com.ixbetia.walk.sixwalk.utils.KeyboardResizeHelper;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.CustomViewPager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @describe: 活动详情页
 */

public class ACDetailActivity extends BaseActivity<ACPresenter>
        implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener,
        ACDetailContract.ACDetailView {

    @BindView(R.id.iv_server)
    ImageView mIMServer;
    @BindView(R.id.tv_server)
    TextView mTVServer;
    @BindView(R.id.tv_call)
    TextView mTVCall;
    @BindView(R.id.iv_call)
    ImageView mIMCall;
    /**
     * Banner carousel that showDetail configures with an image loader and starts once image paths
     * are known.
     */
    @BindView(R.id.image)
    Banner mImageView;
    @BindView(R.id.tv_ds)
    TextView mDsTitle;
    @BindView(R.id.tv_ds_price)
    TextView mPrice;
    @BindView(R.id.tv_num_residue)
    TextView mResidueNum;
    /**
     * Tab strip kept in step with mViewpager in both directions by the listeners set in initView;
     * its tabs come from tabEntities in showDetail.
     */
    @BindView(R.id.context_tv)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.viewpager)
    CustomViewPager mViewpager;
    /**
     * Four-column grid of the event's category labels, backed by natureList through
     * categoryAdapter.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Collect toggle whose background drawable is switched together with collectState in
     * showDetail, showCollected and showUncollected.
     */
    @BindView(R.id.collect_image)
    ImageView mCollection;
    @BindView(R.id.share_image)
    ImageView mShare;
    @BindView(R.id.tv_activity_title)
    TextView mTitle;
    @BindView(R.id.layout)
    ConstraintLayout mLayout;
    private ACDetailPagerAdapter pagerAdapter;
    private CateGoryAdapter categoryAdapter;
    /**
     * Category labels shown in the grid; handed to categoryAdapter once in initView and then
     * refilled in place by showDetail rather than replaced, followed by notifyDataSetChanged.
     */
    private List<String> natureList = new ArrayList<>();
    /**
     * Tab descriptors rebuilt by showDetail; the same list goes to both the pager adapter and the
     * tab layout, so page i and tab i line up.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    //标题是否显示
    private boolean isCollapsed = true;
    private int pageNumber = 1;

    /**
     * Every tab uses this single icon for both its selected and unselected state.
     */
    private int[] tabIcons = {R.mipmap.ic_launcher};
    //收藏状态
    private String collectState;
    /**
     * Detail of the loaded event, null until showDetail gets a successful result; callPhone, the
     * collect and share branches and the buy button read it.
     */
    private ACDetailBean.IxbetiaActivity activityInfo;

    /**
     * Share state built by showDetail: shareUrl ends in &ifShare=1 and is what the popup and
     * onClick send, while shareLink ends in &ifShare=0.
     */
    private WechatSharePopup shareDialog;
    private StringBuilder shareLink;
    private StringBuilder shareUrl;
    private String shareTitle;
    private String shareDesc;

    /**
     * Total AppBarLayout scroll range, read lazily on the first offset callback and reused
     * afterwards; 0 means it has not been read yet.
     */
    private int scrollRange;

    /**
     * Builds the WeChat transaction tag by appending the current epoch milliseconds to prefix, so
     * requests made in different milliseconds get different tags. A null prefix yields only the
     * digits; onClick passes "webpage", giving "webpage" followed by the millisecond count.
     */
    private String appendTimestamp(String prefix) {
        return prefix == null ?
                String.valueOf(System.currentTimeMillis()) :
                prefix + System.currentTimeMillis();
    }

    /**
     * 跳转到活动详情页
     *
     * @param context
     */
    public static void start(Context context, int data) {
        // The id travels as an int extra under "data". initData reads it back with
        // getSerializableExtra, which works because the int is stored boxed as an Integer.
        Intent intent = new Intent(context, ACDetailActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Request code that onRequestPermissionsResult matches to recognise the CALL_PHONE request.
     */
    private static final int PERMISSION_REQUEST_CODE = 10000;

    /*权限对话框确认按钮的回调*/
    private static void onPermissionDialogClick(DialogInterface dialog, int which) {
    }


    /**
     * Returns false at the first permission not granted; an empty array yields true.
     */
    private boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /*界面显示一个引导用户前往设置权限的对话框*/
    private void showCallPermissionDialog() {
        // Shown after the CALL_PHONE request is refused; it only informs, since its positive
        // button calls onPermissionDialogClick and starts no new request.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("获取拨号，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("", (dialog, which) -> onPermissionDialogClick(dialog, which));
        builder.setNegativeButton("", null);
        builder.show();
    }


    /* 检测权限，无权限的发起权限请求*/
    private void requestCallPermission() {
        // If CALL_PHONE is missing, the answer arrives in onRequestPermissionsResult, which calls
        // callPhone when it is granted; if it is already granted, the call starts at once.
        String needPermissions[] = {
                Manifest.permission.CALL_PHONE
        };
        if (!hasPermissions((needPermissions))) {
            ActivityCompat.requestPermissions(this, needPermissions, PERMISSION_REQUEST_CODE);
        } else {
            callPhone();
        }
    }

    //拨打电话
    private void callPhone() {
        // Dials activityInfo.getTel() directly with ACTION_CALL, so activityInfo must already be
        // set; the call buttons check it before starting this flow.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activityInfo.getTel()));
        // Checked again here because callPhone is also reached from onRequestPermissionsResult.
        // Starting ACTION_CALL without the permission throws a SecurityException, so this falls
        // back to requesting it instead.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 需要重新获取权限
            requestCallPermission();
            return;
        }
        startActivity(intent);
    }

    /**
     * 滑动Toolbar显示和隐藏监听
     *
     * @param appBarLayout
     * @param verticalOffset
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // getTotalScrollRange is read only while scrollRange is still 0.
        if (scrollRange == 0) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // Integer percent of the range scrolled. With a range of 300 px and an offset of -90,
        // 90*100/300 = 30, which clears isCollapsed.
        int percentage = (Math.abs(verticalOffset)) * 100 /
                scrollRange;
        // The two checks overlap at exactly 20: the first sets isCollapsed to false, then the
        // second sets it back to true, so 20 counts as collapsed.
        if (percentage >= 20) {
            if (isCollapsed) {
                isCollapsed = false;
            }
        }
        if (percentage <= 20) {
            if (!isCollapsed) {
                isCollapsed = true;
            }
        }
    }

    @Override
    public void initView(View mainView, Bundle mBundle) {
        mTitle.setText("");


        //获取根布局
        View contentView = findViewById(android.R.id.content);
        //实例化辅助类
        KeyboardResizeHelper.assist(contentView);

        // Swipe-to-go-back from the base class is turned off for this screen.
        swipeBackHelper.setSwipeBackEnable(false);
        mLayout.setBackgroundColor(getResources().getColor(R.color.text_activity_label));

        //初始化tab, 点击后切换viewpaper
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps move the pager, and the page listener below moves the tab, which keeps
                // both in step whichever one the user touches.
                mViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //初始化viewpaper, 滑动后切换tab
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag, position is the leftmost visible page, so the tab tracks the page
                // being left until the scroll settles.
                if (mCommonTabLayout != null) {
                    mCommonTabLayout.setCurrentTab(position);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Synced here only when the tab layout's left edge is non-zero; otherwise the
                // selection relies on onPageScrolled.
                if (mCommonTabLayout != null && mCommonTabLayout.getLeft() != 0) {
                    mCommonTabLayout.setCurrentTab(position);
                }

            }
        });

        //获取活动所属类目列表, 初始化适配器
        categoryAdapter = new CateGoryAdapter(natureList, this);
        // Four columns, and the lookup gives every item one span, so labels fill rows of four.
        GridLayoutManager gridManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(gridManager);
        mRecyclerView.setAdapter(categoryAdapter);
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;

            }
        });

    }


    @Override
    public void initInjector(AppComponent appComponent) {
        // Lets the app's Dagger component fill this activity's injected fields.
        appComponent.inject(this);

    }

    //处理活动详情页面内容
    @Override
    public void showDetail(ACDetailBean result) {
        // Any code other than "2000" is handled as a failure: showFailed runs and nothing below
        // updates, so activityInfo and the share state keep their earlier values, which are null
        // on the first load.
        if (!"2000".equals(result.getCode())) {
            showFailed();
            hideLoading();
            return;
        }

        activityInfo = result.getIxbetiaActivity();
        // "0" selects the not-collected icon and state. Any other ifCollect value, null included,
        // is treated as collected and sets collectState to "1".
        if ("0".equals(activityInfo.getIfCollect())) {
            mCollection.setVisibility(View.VISIBLE);
            collectState = "0";
            mCollection.setBackgroundResource(R.drawable.collect);
        } else {
            collectState = "1";

            mCollection.setVisibility(View.VISIBLE);
            mCollection.setBackgroundResource(R.drawable.collect_done);
        }

        //滚动图片设置
        String[] img = activityInfo.getEventDetailsImage().split(";");
        // Routes the banner's image loading to ImageLoader2. displayImage is the overridden loader
        // callback, and it forwards to loadImage with this activity as context.
        ImageLoader mImageLoader = new ImageLoader() {
            private static final long serialVersionUID = -87495112352355449L;

            public void loadImage(Context context, Object path, ImageView imageView) {
                ImageLoader2.loadImage(ACDetailActivity.this, path, imageView);
            }

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                loadImage(context, path, imageView);
            }
        };
        //设置指示器样式
        mImageView.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(mImageLoader)
                //设置图片轮播时间
                .setDelayTime(3000)
                //设置指示器位置（当banner模式中有指示器时）
                .setIndicatorGravity(BannerConfig.CENTER);
        // Each segment of the ';'-separated image string becomes both an image path and its banner
        // title, so "a.jpg;b.jpg" gives two slides.
        List paths = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (String imgPath : img) {
            paths.add(imgPath);
            titles.add(imgPath);
        }

        if (paths.size() > 0) {
            mImageView.setImages(paths);
            mImageView.setBannerTitles(titles);
            //banner开始轮播
            mImageView.start();
        }


        mDsTitle.setText(activityInfo.getTitle());
        mPrice.setText(activityInfo.getEntryFee() + "");

        // Places left = limit minus entries, floored at 0 for display: a limit of 50 with 53
        // entries shows 0. A limit that is not an integer string makes Integer.valueOf throw
        // NumberFormatException.
        int maxNum = Integer.valueOf(activityInfo.getNumerusClausus()).intValue();
        int num = maxNum - activityInfo.getEntryCount();
        String residueNum;
        if (num < 0) {
            residueNum = 0 + "";
        } else {
            residueNum = num + "";
        }
        mResidueNum.setText(residueNum);

        //tab标题及图标
        List<String> param = Arrays.asList(MainApplication.getAppContext().getResources().getStringArray(R.array.ac_category));
        // Cleared first so that a repeated showDetail does not append a second set of tabs.
        tabEntities.clear();
        for (int i = 0; i < param.size(); i++) {
            tabEntities.add(new TabEntity(param.get(i), tabIcons[0], tabIcons[0]));
        }
        // Built from the same tabEntities list the tab layout receives below, together with the
        // whole result.
        pagerAdapter = new ACDetailPagerAdapter(getSupportFragmentManager(), tabEntities, result);
        mViewpager.setAdapter(pagerAdapter);
        //只保留tab 两边缓存的数量
        mViewpager.setOffscreenPageLimit(1);
        // Reset to the first page without animation, matching setCurrentTab(0) below.
        mViewpager.setCurrentItem(0, false);
        mCommonTabLayout.setTabData(tabEntities);
        mCommonTabLayout.setCurrentTab(0);


        //更新活动类目列表
        natureList.clear();
        // Comma-separated categories fill the grid, so "hike,run" gives two cells. A null or empty
        // value adds three empty strings instead, so the grid still shows three cells.
        if (!TextUtils.isEmpty(activityInfo.getActivityNature())) {
            String[] array2 = activityInfo.getActivityNature().split(",");
            if (array2.length > 0) {
                natureList.addAll(Arrays.asList(array2));
            }
        } else {

            natureList.add("");
            natureList.add("");
            natureList.add("");
        }
        // Needed because natureList was changed in place behind the adapter.
        categoryAdapter.notifyDataSetChanged();

        //创建分享链接
        shareLink = new StringBuilder();
        shareUrl = new StringBuilder();
        // The link base is the event's own content link when one is present; otherwise it is a
        // path built from the event id.
        if (!TextUtils.isEmpty(activityInfo.getContentLink())) {
            shareLink.append(activityInfo.getContentLink());

        } else {
            shareLink.append("").append("ixbetiaActivityShare?activityId=").append(activityInfo.getId());
        }
        // Order matters: shareUrl copies shareLink before "&ifShare=0" is appended. For a base of
        // "p?x=1", shareUrl becomes "p?x=1&ifShare=1" and shareLink becomes "p?x=1&ifShare=0".
        shareUrl.append(shareLink).append("&ifShare=1");
        shareLink.append("&ifShare=0");

        shareTitle = activityInfo.getTitle();
        shareDesc = activityInfo.getDescription();

        // The popup gets shareUrl, and its four share views route their clicks to onClick in this
        // activity.
        shareDialog = new WechatSharePopup(this, shareUrl.toString(), activityInfo.getTitle(), activityInfo.getDescription(), MainApplication.wxApi);
        shareDialog.ivFriend.setOnClickListener(this);
        shareDialog.ivList.setOnClickListener(this);
        shareDialog.tvFriend.setOnClickListener(this);
        shareDialog.tvList.setOnClickListener(this);
        hideLoading();
    }

    @Override
    public void showTags(List<String> tags) {

    }

    @Override
    public void showCollected(ACDetailBean favoriteBean) {
        // A "2000" result switches the icon and collectState to collected. Any non-null result
        // shows the server message, and a null result changes nothing.
        if (favoriteBean != null && "2000".equals(favoriteBean.getCode())) {
            Toast.makeText(this, favoriteBean.getMessage(), Toast.LENGTH_SHORT).show();
            mCollection.setBackgroundResource(R.drawable.collect_done);
            collectState = "1";
        } else if (favoriteBean != null) {
            Toast.makeText(this, favoriteBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Always reports not loading.
     */
    public boolean isLoading() {
        return false;
    }


    @Override
    public void showUncollected(ACDetailBean uncollectBean) {
        // Mirror of showCollected: success returns collectState to "0", so the next tap collects
        // again.
        if (uncollectBean != null && "2000".equals(uncollectBean.getCode())) {
            Toast.makeText(this, uncollectBean.getMessage(), Toast.LENGTH_SHORT).show();
            mCollection.setBackgroundResource(R.drawable.collect);
            collectState = "0";
        } else if (uncollectBean != null) {
            Toast.makeText(this, uncollectBean.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    public void initData() {
        // Without extras no request is made, and the share icon is not made visible here.
        if (getIntent().getExtras() == null) {
            return;
        }
        // Unboxes the id put there by start; extras without a "data" key would throw
        // NullPointerException during unboxing.
        int activityId = (Integer) getIntent().getSerializableExtra("data");
        if (presenter != null) {
            presenter.loadCategories();
            // A logged-in user's id goes with the detail request; without a user, null is sent.
            LoginBean.AverageUser user = UserPreferences.getInstance().getUser();

            if (user != null) {
                presenter.loadACDetail(activityId, String.valueOf(user.getId()));
            } else {
                presenter.loadACDetail(activityId, null);

            }
        }
        mShare.setVisibility(View.VISIBLE);

    }

    @Override
    public void reload() {

    }

    //微信分享
    @Override
    public void onClick(View v) {
        // Every click builds the request, but only the four share views' ids send it. Any other id
        // just frees the bitmaps and dismisses the popup.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        // The thumbnail is the launcher icon scaled to 150x150 and PNG-encoded into thumbData
        // before any send.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        WXWebpageObject webpage = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        SendMessageToWX.Req req = new SendMessageToWX.Req();

        webpage.webpageUrl = shareUrl.toString();
        msg.title = shareTitle;
        msg.description = shareDesc;
        msg.thumbData = BitmapUtils.compressToPng(thumbBmp, true);
        req.transaction = appendTimestamp("webpage");
        req.message = msg;

        switch (v.getId()) {
            case R.id.iv_friend:
                // The icon and the text view of each target use the same scene: Session for a
                // chat, Timeline for the timeline.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                MainApplication.wxApi.sendReq(req);
                break;
            case R.id.iv_list:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                MainApplication.wxApi.sendReq(req);
                break;
            case R.id.tv_friend:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                MainApplication.wxApi.sendReq(req);
                break;
            case R.id.tv_list:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                MainApplication.wxApi.sendReq(req);
                break;
            default:
                break;
        }
        // Safe to recycle here because the thumbnail was already encoded into msg.thumbData as
        // bytes before sendReq.
        bmp.recycle();
        thumbBmp.recycle();

        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied result fails the request. An empty grantResults leaves ok true, and callPhone
        // then re-checks the permission itself.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean ok = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                callPhone();
            } else {
                showCallPermissionDialog();
            }
        }
    }

    @OnClick({R.id.iv_call, R.id.tv_call, R.id.tv_server, R.id.iv_server, R.id.bt_buy, R.id.collect_image, R.id.share_image, R.id.image_back_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_buy:
                // Opens the application screen with activityInfo, which is still null if the
                // detail has not loaded.
                ActivityApplyActivity.start(this, activityInfo);
                break;
            case R.id.image_back_user:
                finish();
                break;
            case R.id.tv_server:
            case R.id.iv_server:
                //未获取融云token时提示
                if (TextUtils.isEmpty(UserPreferences.getInstance().getString("rong_token"))) {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    break;
                }

                CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder()
                        .nickName("")
                        .build();
                RongIM.getInstance().startCustomerServiceChat(ACDetailActivity.this, "YOUR_KEFU_ID", "", csInfo);
                break;
            case R.id.collect_image:
                // Collecting needs a logged-in user. collectState chooses the request: "0"
                // collects and "1" uncollects, and neither is sent before showDetail has set
                // activityInfo and the state.
                LoginBean.AverageUser user = UserPreferences.getInstance().getUser();
                if (user != null) {
                    if (activityInfo != null && "0".equals(collectState)) {

                        if (presenter != null) {
                            presenter.collectActivity(String.valueOf(user.getId()), String.valueOf(activityInfo.getId()), activityInfo.getTitle(), "0");
                        }
                    } else if (activityInfo != null && "1".equals(collectState)) {
                        if (presenter != null) {
                            presenter.uncollectActivity(String.valueOf(activityInfo.getId()), "0");
                        }
                    }
                } else {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_image:
                // The popup exists only after a successful showDetail.
                if (activityInfo != null && shareDialog != null) {
                    shareDialog.showPopupWindow();
                }
                break;

            case R.id.iv_call:
            case R.id.tv_call:
                // Starts the permission check that ends in callPhone. It is skipped until the
                // detail has loaded, because callPhone reads activityInfo.
                if (activityInfo != null) {
                    requestCallPermission();
                }
                break;
            default:
                break;
        }

    }


}
