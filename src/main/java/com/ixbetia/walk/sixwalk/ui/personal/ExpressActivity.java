/*
 * Shows delivery tracking for one shop order passed in under "data". initView reads the order back
 * and fills a header line from its courier name and order number. It builds a tracking-page URL
 * from the same two values and loads it in the embedded web view. The rest of the screen is fixed
 * text plus a back button.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.OrderBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.utils.KX5WebView;

public class ExpressActivity extends BaseActivity {


    @BindView(R.id.image_back_user)
    ImageView mImageView;
    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.tv_express)
    TextView mExpress;
    @BindView(R.id.tv_phone)
    TextView mPhone;
    @BindView(R.id.tv_info)
    TextView mInfo;
    @BindView(R.id.progress_wheel)
    ProgressBar progressWheel;
    @BindView(R.id.web_view)
    KX5WebView mWebView;

    private OrderBean.ShopOrderList mOrder;

    /**
     * The order travels as a Serializable extra, which initView reads back with
     * getSerializableExtra.
     */
    public static void start(Context context,OrderBean.ShopOrderList data) {
        Intent intent = new Intent(context, ExpressActivity.class);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_express;
    }

    @Override
    public void initInjector(AppComponent appComponent) {

    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        mTitle.setText("物流详情");
        // Without extras, only the title is set and no page loads.
        if (getIntent().getExtras() == null) {
            return;
        }
        mOrder = (OrderBean.ShopOrderList) getIntent().getSerializableExtra("data");
        Log.i("Night","----init---" +mOrder.toString());
        // The courier prefix stays empty when there is no logistics name. For example, logistics
        // "X" and number "123" show "X:123", and a missing name shows just "123".
        String courier = "";
        if (mOrder.getLogistics()!=null){
            courier = mOrder.getLogistics() + ":";
        }
        mExpress.setText(courier + mOrder.getOrderNumber());
        mPhone.setText("官方电话：");
        // A null logistics name becomes an empty type value, and the order number fills postid.
        String urlPath = "https://m.kuaidi100.com/index_all.html?type="+(mOrder.getLogistics()!=null ? mOrder.getLogistics() : "")+"&postid="+ mOrder.getOrderNumber();

        mWebView.loadPage(urlPath);

    }

    @Override
    public void initData() {

    }

    @Override
    public void reload() {

    }

    @OnClick(R.id.image_back_user)
    public void onViewClicked(View view) {
        // Only the back button is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
        }
    }
}
