/*
 * Product detail screen: the goods object arrives as the "data" extra, put there by start or by
 * startFromCollection, which first copies a collection entry's details into a new goods object.
 * initView reads that extra and sets the collect icon; initData then fills the banner, price,
 * freight and sales count, and sets up WeChat sharing from the same goods. The buy and add-to-cart
 * buttons both request specifications; showSpecifications opens a popup whose confirm either adds
 * to the cart or opens ApplyOrderActivity, depending on isBuyNow. Collecting toggles between
 * collectGoods and uncollectGoods according to collectStatus, which only the collect callbacks
 * change when the server answers code "2000".
 */
package com.ixbetia.walk.sixwalk.ui.market;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.CollectionBean;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.bean.LoginBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity;
import com.ixbetia.walk.sixwalk.ui.market.contract.GoodsDetailContract;
import com.ixbetia.walk.sixwalk.ui.market.presenter.GoodsPresenter;
import com.ixbetia.walk.sixwalk.ui.utils.KX5WebView;
import com.ixbetia.walk.sixwalk.ui.utils.SpecificationPopup;
import com.ixbetia.walk.sixwalk.ui.utils.WechatSharePopup;
import com.ixbetia.walk.sixwalk.utils.BitmapUtils;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseActivity<GoodsPresenter> implements View.OnClickListener, GoodsDetailContract.View {
    @BindView(R.id.image_back_user)
    ImageView mBack;
    @BindView(R.id.share_image)
    ImageView mShare;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_address)
    TextView mAddress;
    @BindView(R.id.tv_money)
    TextView mMoney;
    @BindView(R.id.tv_express)
    TextView mExpress;
    @BindView(R.id.progressWheel)
    ProgressBar progressWheel;
    @BindView(R.id.mWebView)
    KX5WebView mWebView;
    @BindView(R.id.tv_product_info)
    TextView mProductInfo;
    @BindView(R.id.tv_sold)
    TextView mSold;
    @BindView(R.id.collect_image)
    ImageView mCollection;

    /**
     * Built in initData and read again by onClick, so both the popup and the sent message share
     * one URL.
     */
    private StringBuilder shareUrl;
    private IWXAPI wxApi;
    private WechatSharePopup shareDialog;
    private SpecificationPopup specDialog;
    /**
     * Set by the buy or add-to-cart button before specifications are requested, and read later in
     * onSpecConfirm when the popup is confirmed.
     */
    private boolean isBuyNow = false;
    private GoodsBean.IxbetiaGoodslist goods;
    /**
     * "0" means not collected and "1" collected; it matches the icon set in initView and in the
     * collect callbacks.
     */
    private String collectStatus;
    // Unique transaction id for a WeChat request
    private String TranId(String api) {
        // Gives "webpage" followed by the current milliseconds, or only the milliseconds when api
        // is null; two calls in the same millisecond get the same id.
        return api == null ? String.valueOf(System.currentTimeMillis()) : api + System.currentTimeMillis();
    }

    /**
     * Fields are copied one by one from the collection details; soldQuantity is turned into a
     * String because the goods object keeps it as text.
     */
    public static void startFromCollection(Context context, CollectionBean.MyCollectlist collectlist) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        GoodsBean.IxbetiaGoodslist goods = new GoodsBean.IxbetiaGoodslist();
        goods.setId(collectlist.getDetails().getId());
        goods.setShopCategoryName(collectlist.getDetails().getShopCategoryName());
        goods.setShopName(collectlist.getDetails().getShopName());
        goods.setSoldQuantity(String.valueOf(collectlist.getDetails().getSoldQuantity()));
        goods.setShopImage(collectlist.getDetails().getShopImage());
        goods.setProductCode(collectlist.getDetails().getProductCode());
        goods.setShopDescription(collectlist.getDetails().getShopDescription());
        goods.setInventory(collectlist.getDetails().getInventory());
        goods.setCommodityPrice(collectlist.getDetails().getCommodityPrice());
        goods.setFreight(collectlist.getDetails().getFreight());
        goods.setContentEditing(collectlist.getDetails().getContentEditing());
        goods.setInstitution(collectlist.getDetails().getInstitution());
        goods.setCreateBy(collectlist.getDetails().getCreateBy());
        goods.setSchoolAddress(collectlist.getDetails().getSchoolAddress());
        intent.putExtra("data", goods);
        context.startActivity(intent);
    }

    public static void start(Context context, GoodsBean.IxbetiaGoodslist goods) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("data", goods);
        context.startActivity(intent);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Circle indicator, 3000 ms between slides, with each image loaded through ImageLoader2.
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        ImageLoader2.loadImage(GoodsDetailActivity.this, path, imageView);
                    }
                })
                .setDelayTime(3000)
                .setIndicatorGravity(BannerConfig.CENTER);
        // getSerializableExtra returns null when there is no "data" extra, and the next line reads
        // from it, so the screen must be opened through start or startFromCollection.
        goods = (GoodsBean.IxbetiaGoodslist) getIntent().getSerializableExtra("data");
        // Any value but "0", including null, is treated as already collected, so the first tap on
        // the icon sends uncollect.
        if ("0".equals(goods.getIfCollect())) {
            mCollection.setVisibility(View.VISIBLE);
            collectStatus="0";
            mCollection.setBackgroundResource(R.drawable.collect);
        } else {
            collectStatus="1";
            mCollection.setVisibility(View.VISIBLE);
            mCollection.setBackgroundResource(R.drawable.collect_done);
        }
        mShare.setVisibility(View.VISIBLE);
        showContent();
        initWebView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void initData() {
        mTitle.setText(R.string.goods_detail);
        // The image field holds paths joined by ";", e.g. "a.jpg;b.jpg" gives two banner pages;
        // each path is also used as that page's title.
        String[] images = goods.getShopImage().split(";");
        List<String> list = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (String image : images) {
            list.add(image);
            titleList.add(image);
        }
        if (list.size() > 0) {
            mBanner.setImages(list);
            mBanner.setBannerTitles(titleList);
            mBanner.start();
        }
        mProductInfo.setText(goods.getShopDescription());
        mMoney.setText("¥ " + goods.getCommodityPrice());
        mExpress.setText("快递：" + goods.getFreight() + "元");
        mSold.setText("已售" + goods.getSoldQuantity());
        // The API object must exist before the share popup is built, because the popup receives
        // it.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        shareUrl = new StringBuilder();
        // The goods id becomes the goodsId query value, e.g. id 42 gives a URL ending in
        // goodsId=42.
        shareUrl.append("http://shop.example/").append("ixbetiaGoodsShare?goodsId=").append(goods.getId());
        shareDialog = new WechatSharePopup(this, shareUrl.toString(), goods.getShopName(), goods.getShopDescription(), wxApi);
        // All four share targets come back to onClick, which picks the WeChat scene from the
        // clicked view's id.
        shareDialog.ivFriend.setOnClickListener(this);
        shareDialog.ivList.setOnClickListener(this);
        shareDialog.tvFriend.setOnClickListener(this);
        shareDialog.tvList.setOnClickListener(this);
    }

    private void onSpecConfirm(GoodsBean goodsSpecList, View view) {
        // With no stored user the login screen opens and nothing is added or ordered, but the
        // popup is still dismissed below.
        LoginBean.AverageUser user = UserPreferences.getInstance().getUser();
        if (user == null) {
            LoginActivity.start(GoodsDetailActivity.this);
        } else {
            // selectedPosition from the popup indexes the same specification list the popup was
            // built from in showSpecifications.
            GoodsBean.Specificationlist specificationlist = goodsSpecList.getSpecificationlist().get(specDialog.selectedPosition);
            if (!isBuyNow) {
                if (presenter != null)
                    presenter.addToCart(String.valueOf(specificationlist.getGoodsId()), String.valueOf(user.getId()), String.valueOf(specificationlist.getId()), specDialog.count);
            } else {
                // For buying now, the chosen count is written onto the specification object so
                // ApplyOrderActivity receives it with the goods.
                specificationlist.setAmount(specDialog.count);
                ApplyOrderActivity.startWithGoods(GoodsDetailActivity.this, goods, specificationlist);
            }
        }
        specDialog.dismiss();
    }

    @Override
    public void showSpecifications(GoodsBean goodsBean) {
        // A null or empty specification list shows a toast and opens no popup, so specDialog keeps
        // its earlier value or stays null.
        if (goodsBean.getSpecificationlist() == null || goodsBean.getSpecificationlist().size() == 0) {
            Toast.makeText(GoodsDetailActivity.this, "没有商品", Toast.LENGTH_SHORT).show();
        } else {
            specDialog = new SpecificationPopup(GoodsDetailActivity.this, goods, goodsBean.getSpecificationlist());
            // The lambda captures goodsBean, so the confirm reads the list that this popup shows,
            // not a later response.
            specDialog.tvSubmit.setOnClickListener(v -> GoodsDetailActivity.this.onSpecConfirm(goodsBean, v));
            specDialog.showPopupWindow();
        }
    }

    @Override
    public void showAddedToCart(GoodsBean goodsBean) {
        Toast.makeText(GoodsDetailActivity.this, goodsBean.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCollected(GoodsBean bean) {
        if (bean == null) {
            return;
        }
        // Only code "2000" changes the icon and collectStatus; any other code shows the server
        // message and leaves the state unchanged.
        if ("2000".equals(bean.getCode())) {
            Toast.makeText(GoodsDetailActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
            mCollection.setBackgroundResource(R.drawable.collect_done);
            collectStatus="1";

        } else {
            Toast.makeText(GoodsDetailActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void reload() {
    }

    @Override
    public void onClick(View view) {
        // The launcher icon scaled to 150x150 and compressed to PNG bytes becomes the message
        // thumbnail.
        Bitmap bmp = BitmapFactory.decodeResource(GoodsDetailActivity.this.getResources(), R.mipmap.ic_launcher);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        WXWebpageObject webpage = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        webpage.webpageUrl = shareUrl.toString();
        msg.title = goods.getShopName();
        msg.description = goods.getShopDescription();
        msg.thumbData = BitmapUtils.compressToPng(thumbBmp, true);
        req.transaction = TranId("webpage");
        req.message = msg;
        // Friend views send to a chat session and list views to the timeline; for any other id
        // nothing is sent, but the bitmaps are still recycled and the popup closed.
        switch (view.getId()) {
            case R.id.iv_friend:
            case R.id.tv_friend:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                wxApi.sendReq(req);
                break;
            case R.id.iv_list:
            case R.id.tv_list:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                wxApi.sendReq(req);
                break;
        }
        // Recycling is safe here because the thumbnail has already been copied into msg.thumbData
        // as bytes.
        bmp.recycle();
        thumbBmp.recycle();
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    @Override
    public void showUncollected(GoodsBean goodsBean) {
        if (goodsBean == null) {
            return;
        }
        // Mirrors showCollected: success returns the icon to not-collected and sets collectStatus
        // back to "0".
        if ("2000".equals(goodsBean.getCode())) {
            Toast.makeText(GoodsDetailActivity.this, goodsBean.getMessage(), Toast.LENGTH_SHORT).show();
            mCollection.setBackgroundResource(R.drawable.collect);
            collectStatus="0";
        } else {
            Toast.makeText(GoodsDetailActivity.this, goodsBean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.image_back_user, R.id.rl_bug, R.id.rl_add, R.id.rl_share, R.id.rl_cs, R.id.collect_image, R.id.share_image})
    public void onViewClicked(View view) {
        // rl_bug and rl_add request the same specifications and differ only in the isBuyNow flag
        // that onSpecConfirm reads.
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
            case R.id.rl_bug:
                isBuyNow = true;
                if (presenter != null) {
                    presenter.loadSpecifications(String.valueOf(goods.getId()), 10, 0);
                }
                break;
            case R.id.rl_add:
                isBuyNow = false;
                if (presenter != null) {
                    presenter.loadSpecifications(String.valueOf(goods.getId()), 10, 0);
                }
                break;
            case R.id.rl_share:
                // Customer service chat needs a chat token from login
                if (!TextUtils.isEmpty(UserPreferences.getInstance().getString("rong_token"))) {
                    CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder().nickName("融云").build();
                    RongIM.getInstance().startCustomerServiceChat(GoodsDetailActivity.this, "YOUR_CUSTOMER_SERVICE_ID", "在线客服", csInfo);

                } else {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_cs:
                // rl_cs and share_image both open the same share popup built in initData.
                if (shareDialog != null) {
                    shareDialog.showPopupWindow();
                }
                break;
            case R.id.collect_image:
                // A return, not a break, leaves the method when no user is stored.
                LoginBean.AverageUser user = UserPreferences.getInstance().getUser();
                if (user == null) {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request is picked from collectStatus, which changes only in the callbacks,
                // so tapping again before a reply sends the same request again.
                if (goods != null && "0".equals(collectStatus)) {
                    if (presenter != null) {
                        presenter.collectGoods(String.valueOf(user.getId()), String.valueOf(goods.getId()), goods.getShopName(), "1");
                    }
                } else if (goods != null && "1".equals(collectStatus)) {
                    if (presenter != null)
                        presenter.uncollectGoods(String.valueOf(goods.getId()), "1");
                }
                break;
            case R.id.share_image:
                if (shareDialog != null) {
                    shareDialog.showPopupWindow();
                }
                break;
        }
    }

    private void initWebView() {
        // The local HTML template loads first; the goods content is put into it only after
        // onPageFinished.
        mWebView.loadUrl("file:///android_asset/jd/post_detail.html");
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //设置详情
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        progressWheel.setVisibility(View.GONE);
                        // JSONObject.quote turns the content into a JavaScript string literal,
                        // e.g. He said "hi" becomes "He said \"hi\"", so quotes in it do not break
                        // the call.
                        String testJs = "javascript:show_content(" + JSONObject.quote(goods.getContentEditing()) + ")";
                        mWebView.loadUrl(testJs);
                    }
                });
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

        });
    }

}
