/*
 * Drives a comment screen from one multi-type adapter. A header row hosts a WebView supplied from
 * outside, comment rows show avatar, nickname, time and text, and an input row's send button
 * forwards the typed text to an OnSendListener. The row kind comes from each holder's view type,
 * and the constructor maps types 0 and 1 to layouts. The header and input rows hand their views to
 * fields, so those fields hold values only after such a row has been bound.
 */
package com.ixbetia.walk.sixwalk.ui.dynamic.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.FeedbackBean;
import com.ixbetia.walk.sixwalk.utils.DateUtils;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

import java.util.List;

public class FeedbackAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Assigned only when an input row (type 2) binds, and read by onSendClick.
     */
    public EditText etFeedback;
    /**
     * Null until the first header bind, after which it also acts as the flag that the WebView is
     * already attached.
     */
    public ConstraintLayout clWeb;
    private TextView tvSend;
    private WebView webView;
    private OnSendListener listener;
    private Context context;

    public FeedbackAdapter(Context context, List<FeedbackBean.InformationCommentlist> feedbackList, WebView webView) {
        super(feedbackList);
        addItemType(0, R.layout.adapter_feedback_header);
        addItemType(1, R.layout.fragment_feedback);
        this.context = context;
        this.webView = webView;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        FeedbackBean.InformationCommentlist feedback = (FeedbackBean.InformationCommentlist) item;
        bindItem(helper, feedback);
    }

    protected void bindItem(BaseViewHolder holder, final FeedbackBean.InformationCommentlist comment) {
        switch (holder.getItemViewType()){
            case 0:
                // header hosts the shared WebView, attached only once
                if (clWeb == null) {
                    clWeb = holder.getView(R.id.cl_web);
                    clWeb.addView(webView);
                }
                break;
            case 1:
                // Uses the same circle-crop and disk-cache-all options as the feed row icon.
                ImageLoader2.loadImageWithOptions(context, comment.getIcon(),
                        (ImageView) holder.getView(R.id.iv_image), new RequestOptions()
                        .circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL));
                holder.setText(R.id.tv_name,comment.getNickName());
                holder.setText(R.id.tv_time,DateUtils.format(DateUtils.parse(comment.getCreateTime(), "MM月dd日 HH:mm")));
                holder.setText(R.id.tv_content,comment.getComment());
                break;
            case 2:
                etFeedback = holder.getView(R.id.et_feedback);
                tvSend = holder.getView(R.id.tv_send);
                tvSend.setOnClickListener(v -> onSendClick(v));
                break;
        }
    }

    /**
     * setOnSendListener must be called, and an input row bound, before the first tap, because both
     * listener and etFeedback are dereferenced here.
     */
    private void onSendClick(View v) {
        listener.onSend(etFeedback.getText().toString());
    }

    public void setOnSendListener(OnSendListener listener) {
        this.listener = listener;
    }
    public interface OnSendListener{
        void onSend(String comment);
    }
}
