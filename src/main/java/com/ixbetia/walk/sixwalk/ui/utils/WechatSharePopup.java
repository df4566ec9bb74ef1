/*
 * A popup offering two WeChat share targets for a web page: a chat and Moments. Tapping either the
 * icon or the label of a target builds a webpage message from the stored URL, title and
 * description. The message gets a 150×150 thumbnail made from the launcher icon and is sent
 * through the IWXAPI passed in. Any other click only frees the bitmaps.
 */
package com.ixbetia.walk.sixwalk.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.utils.BitmapUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WechatSharePopup extends razerdp.basepopup.BasePopupWindow implements View.OnClickListener {

    public ImageView ivFriend;
    public ImageView ivList;
    public TextView tvFriend;
    public TextView tvList;

    /**
     * Kept to load the launcher icon resource on each click.
     */
    private Context context;
    private String title;
    private String description;
    private String url;
    private IWXAPI api;

    public WechatSharePopup(Context context, String url, String title, String description, IWXAPI api) {
        super(context);
        this.url = url;
        this.title = title;
        this.description = description;
        this.context = context;
        this.api = api;
        initViews();
    }

    /**
     * 生成唯一的mTransaction
     *
     * @param type type: null - text; image - image; webpage - webpage
     * @return 生成的mTransaction，用于唯一标示一个请求
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void initViews() {
        ivFriend = (ImageView) findViewById(R.id.iv_friend);
        ivFriend.setOnClickListener(this);

        ivList = (ImageView) findViewById(R.id.iv_list);
        ivList.setOnClickListener(this);

        tvFriend = (TextView) findViewById(R.id.tv_friend);
        tvFriend.setOnClickListener(this);

        tvList = (TextView) findViewById(R.id.tv_list);
        tvList.setOnClickListener(this);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_wechat);
    }

    @Override
    public void onClick(View v) {
        // Decoding and scaling happen on every click, including ones that share nothing.
        Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        // Scaled to exactly 150×150 with filtering, without keeping the aspect ratio.
        Bitmap bitmap = Bitmap.createScaledBitmap(originalBitmap, 150, 150, true);
        WXWebpageObject webObject = new WXWebpageObject();

        WXMediaMessage message = new WXMediaMessage(webObject);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        switch (v.getId()) {
            case R.id.iv_friend:
            case R.id.tv_friend:
                webObject.webpageUrl = url;
                message.title = title;
                message.description = description;
                originalBitmap.recycle();
                // thumbData holds PNG bytes of the scaled bitmap, so the bitmaps are not needed
                // once this returns.
                message.thumbData = BitmapUtils.compressToPng(bitmap, true);
                // Produces "webpage" followed by the current time in milliseconds.
                req.transaction = buildTransaction("webpage");
                req.message = message;
                // WXSceneSession sends to a chat the user picks in WeChat.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
                originalBitmap.recycle();
                bitmap.recycle();
                break;
            case R.id.iv_list:
            case R.id.tv_list:
                webObject.webpageUrl = url;
                message.title = title;
                message.description = description;
                message.thumbData = BitmapUtils.compressToPng(bitmap, true);
                req.transaction = buildTransaction("webpage");
                req.message = message;
                //朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                api.sendReq(req);
                // The message already holds the encoded bytes, so both bitmaps can be freed after
                // sending.
                originalBitmap.recycle();
                bitmap.recycle();
                break;
            default:
                originalBitmap.recycle();
                bitmap.recycle();
                break;
        }
    }
}
