/*
 * Shows a news item, headline or static page in a WebView, with a paged comment list, a comment
 * box, a collect toggle and WeChat sharing below it. The start overload sets the intent extras,
 * and they pick the target: "data" carries an item, "data1" a child category, and "id" with "type"
 * a headline (1) or a page with no comments (2). initView reads the extras, builds the WebView and
 * share URLs, then wires pull-to-refresh and load-more, while initData asks the presenter for the
 * first ten comments. The presenter answers through the show* callbacks, which replace or extend
 * the adapter rows and keep offset in step with them.
 */
package com.ixbetia.walk.sixwalk.ui.dynamic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.CollectionBean;
import com.ixbetia.walk.sixwalk.bean.DyDetailBean;
import com.ixbetia.walk.sixwalk.bean.FeedbackBean;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.bean.ShareBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.network.ServerUrl;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.dynamic.adapter.FeedbackAdapter;
import com.ixbetia.walk.sixwalk.ui.dynamic.contract.FeedbackContract;
import com.ixbetia.walk.sixwalk.ui.dynamic.presenter.FeedbackPresenter;
import com.ixbetia.walk.sixwalk.ui.utils.WechatSharePopup;
import com.ixbetia.walk.sixwalk.utils.BitmapUtils;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.ixbetia.walk.sixwalk.widget.CustomLoadMoreView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, as the adapter's send listener and as the click listener for the
 * share popup's four targets, which all end in onClick.
 */
public class DyWebViewActivity extends BaseActivity<FeedbackPresenter> implements View.OnClickListener, FeedbackContract.FeedbackViewContract, FeedbackAdapter.OnSendListener {


    @BindView(R.id.text_title)
    TextView        mTitle;
    @BindView(R.id.share_image)
    ImageView       mShare;
    @BindView(R.id.mRecyclerView)
    RecyclerView    mRecyclerView;
    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout  mPtrFrameLayout;
    @BindView(R.id.cl_main_web)
    ConstraintLayout mWeb;
    @BindView(R.id.cl_bottom)
    ConstraintLayout mBottom;
    @BindView(R.id.et_feedback)
    EditText        mEditText;
    @BindView(R.id.collect_image)
    ImageView       mCollection;

    /**
     * Created in code rather than inflated, so it can go into mWeb for type 2 or be handed to the
     * adapter otherwise; onDestroy detaches it from whichever parent holds it.
     */
    private WebView              webView;
    private WebSettings          webSettings;
    private DyDetailBean.InformationList informationList;
    private String               title;
    private String               description;
    private ShareBean.ChildCategory         childCategory;
    /**
     * Stays 0 when the intent has no "type" extra, so only the id-based start overload can select
     * the headline or static-page branches.
     */
    private int                  type;
    private String               id;
    private LoginBean.AverageUser currentUser;
    private boolean              loaded = false;
    private IWXAPI               wxApi;

    /**
     * shareUrl is the address loaded into the WebView and ends in ifShare=0, while
     * shareUrlWithFlag is the address sent in shares and ends in ifShare=1.
     */
    private StringBuilder      shareUrl;
    private StringBuilder      shareUrlWithFlag;
    private WechatSharePopup   shareDialog;
    private FeedbackAdapter    adapter;
    private List<FeedbackBean.InformationCommentlist> commentList = new ArrayList<>();
    private int                                       page        = 1;
    /**
     * Count of comments fetched so far, not counting the header row; it is the start position of
     * the next page request.
     */
    private int                                       offset      = 0;
    /**
     * Holds "0" or "1" and decides whether a tap on the collect icon adds or cancels; only the
     * collect callbacks change it after initWebView.
     */
    private String             ifCollect;
    /**
     * Mirrors the comment rows without the header row; showFeedbackRefresh clears it and both show
     * callbacks append to it.
     */
    List<FeedbackBean.InformationCommentlist> comments = new ArrayList<>();

    /**
     * Copies the collection entry's details into a new InformationList and marks it "1", so the
     * icon opens as collected and a first tap cancels.
     */
    public static void start(Context context, CollectionBean.MyCollectlist collectlist) {
        Intent intent = new Intent(context, DyWebViewActivity.class);
        DyDetailBean.InformationList informationList = new DyDetailBean.InformationList(collectlist);
        informationList.setId(collectlist.getDetails().getId());
        informationList.setTitle(collectlist.getDetails().getTitle());
        informationList.setDescriptions(collectlist.getDetails().getDescriptions());
        informationList.setImage(collectlist.getDetails().getImage());
        informationList.setIfCollect("1");

        intent.putExtra("data", informationList);
        context.startActivity(intent);
    }

    public static void start(Context context, DyDetailBean.InformationList informationList) {
        Intent intent = new Intent(context, DyWebViewActivity.class);
        intent.putExtra("data", informationList);
        context.startActivity(intent);
    }

    public static void start(Context context, ShareBean.ChildCategory childCategory) {
        Intent intent = new Intent(context, DyWebViewActivity.class);
        intent.putExtra("data1", childCategory);
        context.startActivity(intent);
    }

    /**
     * Type 1 loads the headline share page and keys comments by id, and type 2 loads a page with
     * the list and comment bar hidden.
     */
    public static void start(Context context, String id, int type) {
        Intent intent = new Intent(context, DyWebViewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The result becomes the WeChat request's transaction value, for example "webpage" followed by
     * the millisecond clock; a null prefix leaves just the clock digits.
     */
    private String buildId(String type) {
        if (type == null)
            return String.valueOf(System.currentTimeMillis());

        return type + System.currentTimeMillis();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置js可用
        webSettings.setUseWideViewPort(true);//双击缩放打开
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(true);//显示放大缩小缩放控件
        webSettings.setDisplayZoomControls(false);//隐藏webview自带的缩放按钮
        webSettings.setAppCacheEnabled(false);//关闭WebView的缓存
        // With no cache, each opening fetches the page again rather than showing a stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        shareUrl = new StringBuilder();
        shareUrlWithFlag = new StringBuilder();

        // The base URL is copied into shareUrlWithFlag before shareUrl gets its own suffix;
        // reversing the two appends would carry ifShare=0 into the shared link. For id 42, the
        // WebView loads "…informationId=42&ifShare=0" and shares send
        // "…informationId=42&ifShare=1".
        if (informationList != null) {
            shareUrl.append("http://share.example/").append("ixbetiaInformationShare?" +
                    "informationId=").append(informationList.getId());
            shareUrlWithFlag.append(shareUrl).append("&ifShare=1");
            shareUrl.append("&ifShare=0");
            // Only the exact string "0" counts as not collected; any other value, null included,
            // shows the collected icon and sets ifCollect to "1".
            if ("0".equals(informationList.getIfCollect())) {
                mCollection.setVisibility(View.VISIBLE);
                ifCollect = "0";
                mCollection.setBackgroundResource(R.drawable.collect);
            } else {
                ifCollect = "1";
                mCollection.setVisibility(View.VISIBLE);
                mCollection.setBackgroundResource(R.drawable.collect_done);
            }
        } else if (childCategory != null) {
            shareUrl.append("http://share.example/").append("ixbetiaInformationShare?" +
                    "informationId=").append(childCategory.getId());
            shareUrlWithFlag.append(shareUrl).append("&ifShare=1");
            shareUrl.append("&ifShare=0");
        }
        if (type == 1) {
            shareUrl.append("http://share.example/").append("ixbetiaHeadlineNewsShare?" +
                    "newsId=").append(id);
            shareUrlWithFlag.append(shareUrl).append("&ifShare=1");
            shareUrl.append("&ifShare=0");

        } else if (type == 2) {
            shareUrl.append("http://img.example/").append("mianzeshengming.html");
            mWeb.addView(webView);
            mPtrFrameLayout.setVisibility(View.GONE);
            mWeb.setVisibility(View.VISIBLE);
            mBottom.setVisibility(View.GONE);

            showContent();
        }

        // The popup captures the shared URL, title and description as they stand now, so it must
        // be built after the branches above have filled them.
        shareDialog = new WechatSharePopup(this, shareUrlWithFlag.toString(), title, description, wxApi);
        shareDialog.ivFriend.setOnClickListener(this);
        shareDialog.ivList.setOnClickListener(this);
        shareDialog.tvFriend.setOnClickListener(this);
        shareDialog.tvList.setOnClickListener(this);

        webView.loadUrl(ServerUrl.of(shareUrl.toString()));
        webView.setWebViewClient(new WebViewClient() {
            //在当前WebView中继续加载链接，不跳转到浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("DyWebView", "-----mWebView-----");
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * A page holds ten comments, and fewer than ten rows means nothing more can be fetched. For
     * example, a header row plus 10 comments makes 11 rows, so offset becomes 10 and comments are
     * requested from position 10 on.
     */
    private void loadMoreFeedback() {
        if (adapter.getData().size() < 10) {
            adapter.disableLoadMoreIfNotFullPage();
            adapter.loadMoreComplete();
            adapter.loadMoreEnd();
        } else {
            if (presenter != null) {
                // The header row is no comment: the comments shown are one fewer than the rows.
                offset = adapter.getData().size() - 1;
                // The target is chosen in the same order as refresh and send: the "data" item,
                // then the "data1" category, then the headline id, the last only when type is 1.
                if (getIntent().getSerializableExtra("data") != null) {
                    informationList = (DyDetailBean.InformationList) getIntent().getSerializableExtra("data");
                    presenter.loadFeedback(String.valueOf(informationList.getId()), "10", String
                            .valueOf(offset));
                } else if (getIntent().getSerializableExtra("data1") != null) {
                    presenter.loadFeedback(String.valueOf(childCategory.getId()), "10", String.valueOf
                            (offset));
                } else {
                    if (type == 1) {
                        if (!TextUtils.isEmpty(id))
                            presenter.loadFeedback(id, "10", String.valueOf(offset));
                    }
                }
                adapter.notifyLoadMoreToLoading();
            }
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mTitle.setText(R.string.detail);
        currentUser = UserPreferences.getInstance().getUser();
        if (getIntent().getExtras() == null) {
            return;
        }
        if (getIntent().getSerializableExtra("data") != null) {
            informationList = (DyDetailBean.InformationList) getIntent().getSerializableExtra("data");
            title = informationList.getTitle();
            description = informationList.getDescriptions();
        }
        // Read after "data", so if both extras were present the title and description come from
        // the category, while informationList stays set and still wins for comments.
        if (getIntent().getSerializableExtra("data1") != null) {
            childCategory = (ShareBean.ChildCategory) getIntent().getSerializableExtra("data1");
            title = childCategory.getTitle();
            description = childCategory.getDescriptions();
        }
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        webView = new WebView(this);
        // Full width with height wrapping the page, so the page grows inside the list instead of
        // scrolling on its own.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(lp);
        mShare.setVisibility(View.VISIBLE);
        // ----------share--------------
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        initWebView();

        // Horizontal swipes do not start a pull, so panning a zoomed page is not taken as a
        // refresh.
        mPtrFrameLayout.disableWhenHorizontalMove(true);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets offset to 0 and requests the first page; showFeedbackRefresh then
                // replaces all rows and sets offset from the reply.
                offset = 0;
                if (presenter != null) {
                    if (getIntent().getSerializableExtra("data") != null) {
                        informationList = (DyDetailBean.InformationList) getIntent().getSerializableExtra("data");
                        presenter.loadFeedback(String.valueOf(informationList.getId()), "10", String
                                .valueOf(offset));
                    } else if (getIntent().getSerializableExtra("data1") != null) {
                        presenter.loadFeedback(String.valueOf(childCategory.getId()), "10", String
                                .valueOf(offset));
                    } else {
                        if (type == 1) {
                            if (!TextUtils.isEmpty(id))
                                presenter.loadFeedback(id, "10", String.valueOf(offset));
                        }
                    }
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when the recycler is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }
        });

        // The adapter starts with the empty commentList and keeps the WebView for its header row.
        adapter = new FeedbackAdapter(this, commentList, webView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setOnSendListener(this);
        adapter.setOnLoadMoreListener(() -> loadMoreFeedback(), mRecyclerView);
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showFeedbackRefresh(FeedbackBean bean) {
        // refreshComplete runs on every reply so the pull header always closes. Any code other
        // than "2000" calls showLoading and keeps the current rows. Otherwise a type-0 header row
        // is placed first and each comment is tagged type 1, so 10 comments give 11 rows and an
        // offset of 10.
        comments.clear();
        mPtrFrameLayout.refreshComplete();
        if (!"2000".equals(bean.getCode())) {
            showLoading();
        } else {
            FeedbackBean.InformationCommentlist commentlist = new FeedbackBean.InformationCommentlist();
            commentlist.setType(0);
            List<FeedbackBean.InformationCommentlist> datas = new ArrayList<>();
            datas.add(commentlist);
            offset = bean.getInformationCommentlist().size();
            for (int i = 0; i < bean.getInformationCommentlist().size(); i++) {
                FeedbackBean.InformationCommentlist bean1 = bean.getInformationCommentlist().get
                        (i);
                bean1.setType(1);
                datas.add(bean1);
                comments.add(bean1);
            }
            adapter.setNewData(datas);
            showContent();
        }
    }

    /**
     * Reads the user from preferences again at send time. The tv_send path uses currentUser, which
     * is captured once in initView.
     */
    @Override
    public void onSend(String comment) {
        if (presenter != null) {
            LoginBean.AverageUser u = UserPreferences.getInstance().getUser();
            if (u != null) {
                presenter.sendFeedback(String.valueOf(u.getId()), u.getNetworkIcon(), u.getNickName
                        (), feedbackTargetId(), comment);
            } else {
                Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void showFeedbackMore(FeedbackBean bean) {
        // New rows are tagged type 1 and appended. offset grows by the reply size, for example
        // from 10 to 14 for four comments, and a short page (under ten) marks the end so load-more
        // stops.
        mPtrFrameLayout.refreshComplete();
        adapter.loadMoreComplete();
        offset += bean.getInformationCommentlist().size();
        List<FeedbackBean.InformationCommentlist> datas = new ArrayList<>();
        for (int i = 0; i < bean.getInformationCommentlist().size(); i++) {
            FeedbackBean.InformationCommentlist bean1 = bean.getInformationCommentlist().get(i);
            bean1.setType(1);
            comments.add(bean1);
            datas.add(bean1);
        }
        adapter.addData(datas);
        if (bean.getInformationCommentlist().size() < 10) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showFeedbackSent(FeedbackBean bean) {
        // Hides the keyboard, clears the input and reloads from offset 0, so the new comment
        // appears through showFeedbackRefresh rather than being inserted locally.
        Log.d("DyWebView", "------loadFeedback-11--" + bean.toString());
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
        mEditText.setText("");
        offset = 0;
        if (presenter != null) {
            if (getIntent().getSerializableExtra("data") != null) {
                informationList = (DyDetailBean.InformationList) getIntent().getSerializableExtra("data");
                presenter.loadFeedback(String.valueOf(informationList.getId()), "10", String
                        .valueOf(offset));
            } else if (getIntent().getSerializableExtra("data1") != null) {
                presenter.loadFeedback(String.valueOf(childCategory.getId()), "10", String
                        .valueOf(offset));
            } else {
                if (type == 1) {
                    if (!TextUtils.isEmpty(id))
                        presenter.loadFeedback(id, "10", String.valueOf(offset));
                }
            }
        }
    }

    @Override
    public void showCollected(FeedbackBean bean) {
        // Only code "2000" switches the icon and sets ifCollect to "1"; any other code only shows
        // the server message, and a null bean does nothing.
        if (bean != null && "2000".equals(bean.getCode())) {
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            mCollection.setBackgroundResource(R.drawable.collect_done);
            ifCollect = "1";
        } else {
            if (bean != null) {
                Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only code "2000" switches the icon back and sets ifCollect to "0", the opposite of
     * showCollected.
     */
    @Override
    public void showUncollected(FeedbackBean bean) {
        if (bean != null && "2000".equals(bean.getCode())) {
            Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            mCollection.setBackgroundResource(R.drawable.collect);
            ifCollect = "0";
        } else {
            if (bean != null) {
                Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_dy_web_view;
    }

    @Override
    public void initData() {
        refreshData();
    }

    /**
     * Always asks for the first page at "0" without touching the offset field; showFeedbackRefresh
     * sets offset when the reply arrives.
     */
    public void refreshData() {
        if (presenter != null) {
            if (getIntent().getExtras() == null) {
                return;
            }
            if (getIntent().getSerializableExtra("data") != null) {
                informationList = (DyDetailBean.InformationList) getIntent().getSerializableExtra("data");
                presenter.loadFeedback(String.valueOf(informationList.getId()), "10", "0");
            } else if (getIntent().getSerializableExtra("data1") != null) {
                presenter.loadFeedback(String.valueOf(childCategory.getId()), "10", "0");
            } else {
                if (type == 1) {
                    if (!TextUtils.isEmpty(id))
                        presenter.loadFeedback(id, "10", "0");
                }
            }
        }

    }

    @Override
    public void reload() {

    }

    /**
     * Uses the same order as the load paths, item first, then category, then the raw id, which can
     * be null when no id extra was given.
     */
    private String feedbackTargetId() {
        if (informationList != null) {
            return String.valueOf(informationList.getId());
        }
        if (childCategory != null) {
            return String.valueOf(childCategory.getId());
        }
        return id;
    }

    @OnClick({R.id.collect_image, R.id.image_back_user, R.id.share_image, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
            case R.id.share_image:
                if (shareDialog != null) {
                    shareDialog.showPopupWindow();
                }
                break;
            case R.id.tv_send:
                // Uses currentUser as read in initView, and empty text is ignored without a
                // message.
                if (currentUser != null) {
                    if (!TextUtils.isEmpty(mEditText.getText()) && presenter != null) {
                        presenter.sendFeedback(String.valueOf(currentUser.getId()),
                                currentUser.getNetworkIcon(), currentUser.getNickName(),
                                feedbackTargetId(), mEditText.getText().toString());
                    }
                } else {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.collect_image:
                // Acts only when informationList is set: ifCollect "0" adds and "1" cancels, and
                // the callbacks flip ifCollect only after the server answers.
                if (currentUser != null) {
                    if (informationList != null && "0".equals(ifCollect)) {
                        if (presenter != null) {
                            presenter.addCollection(String.valueOf
                                    (currentUser.getId()), String.valueOf(informationList.getId
                                    ()), informationList.getTitle(), "2");
                        }
                    } else if (informationList != null && "1".equals(ifCollect)) {
                        if (presenter != null) {
                            presenter.cancelCollection(String.valueOf(informationList.getId()), "2");
                        }
                    }
                } else {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Shared handler for the four popup targets. The session scene (a chat) and the timeline scene
     * each serve both the icon and the text of their pair.
     */
    @Override
    public void onClick(View view) {
        // The thumbnail is the launcher icon scaled to 150×150 and sent as PNG bytes, and the link
        // is the ifShare=1 URL. The chat scene serves iv_friend and tv_friend, and the timeline
        // scene serves iv_list and tv_list.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);
        Bitmap bmpThumbnail = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        WXWebpageObject webPage = new WXWebpageObject();

        final WXMediaMessage msg = new WXMediaMessage(webPage);
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        webPage.webpageUrl = shareUrlWithFlag.toString();
        msg.title = title;
        msg.description = description;
        msg.thumbData = BitmapUtils.compressToPng(bmpThumbnail, true);
        req.transaction = buildId("webpage");
        req.message = msg;

        switch (view.getId()) {
            case R.id.iv_friend:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                wxApi.sendReq(req);
                break;
            case R.id.iv_list:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                wxApi.sendReq(req);
                break;
            case R.id.tv_friend:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                wxApi.sendReq(req);
                break;
            case R.id.tv_list:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                wxApi.sendReq(req);
                break;
        }

        // Both bitmaps can be recycled here because thumbData already holds the compressed bytes;
        // the popup is dismissed whichever target was tapped.
        bmp.recycle();
        bmpThumbnail.recycle();
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Loading empty HTML stops the current page before destroy. The first branch detaches the
        // WebView from the adapter's container and clears the field, so the second branch runs
        // only when the adapter held no container, as for type 2 in mWeb. There it empties the
        // current parent, and super.onDestroy runs last.
        if (adapter.clWeb != null && webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.removeAllViews();
            adapter.clWeb.removeView(webView);
            webView.destroy();
            webView = null;
        }
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            Log.i("DyWebView", "---webView--" + webView.getParent());
            webView.removeAllViews();

            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeAllViews();
            }

            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
