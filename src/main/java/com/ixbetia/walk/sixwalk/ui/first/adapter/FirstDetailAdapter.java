/*
 * Renders recommended activities as cards showing title, start time, image, fee, entry count and
 * up to three labels. Tapping a card opens FirstApplyActivity for that item. convert casts each
 * item and passes it to bindRecommend, which fills the row. It formats the start date through
 * DateUtils and loads the image through ImageLoader2 using the stored context.
 */
package com.ixbetia.walk.sixwalk.ui.first.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.FirstDetailBean;
import com.ixbetia.walk.sixwalk.ui.first.FirstApplyActivity;
import com.ixbetia.walk.sixwalk.utils.DateUtils;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

import java.util.List;

public class FirstDetailAdapter extends BaseQuickAdapter {
    private Context context;

    public FirstDetailAdapter(List<FirstDetailBean.Recommendlist> list, Context context) {
        super(R.layout.item_first_detail, list);
        this.context = context;
    }

    protected void bindRecommend(BaseViewHolder helper, FirstDetailBean.Recommendlist data) {
        helper.setText(R.id.tv_description, data.getTitle());
        // The start date is first formatted with the month-day hour:minute pattern and then passed
        // through toDisplayDate, and a start suffix is added after it.
        helper.setText(R.id.tv_time, DateUtils.toDisplayDate(DateUtils.formatDate(data.getStartDate(), "MM月dd日 HH:mm")) + "开始");
        ImageLoader2.loadImage(context, data.getImage(), (ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_money, data.getEntryFee() + "元");
        helper.setText(R.id.tv_applied, data.getEntryCount() + "名已报名");
        // The anonymous listener reads this bind's data, so each bind replaces the click target
        // with the current item.
        helper.getView(R.id.cl_first_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirstApplyActivity.start(context, data);
            }
        });
        // up to three comma-separated labels; unused label views are hidden
        String[] split = data.getActivityLabel().split(",");
        // split drops trailing empty strings. "a,b," gives length 2, so label_0 shows a, label_1
        // shows b and label_2 is hidden. An empty label string gives length 1 with an empty first
        // label. Four or more labels match no branch, so all three label views stay as the
        // recycled row left them.
        if (split.length == 1) {
            helper.setText(R.id.tv_label_0, split[0]);
            helper.getView(R.id.tv_label_1).setVisibility(View.GONE);
            helper.getView(R.id.tv_label_2).setVisibility(View.GONE);
        } else if (split.length == 2) {
            helper.setText(R.id.tv_label_0, split[0]);
            helper.setText(R.id.tv_label_1, split[1]);
            helper.getView(R.id.tv_label_1).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_label_2).setVisibility(View.GONE);
        } else if (split.length == 3) {
            helper.setText(R.id.tv_label_0, split[0]);
            helper.setText(R.id.tv_label_1, split[1]);
            helper.setText(R.id.tv_label_2, split[2]);
            helper.getView(R.id.tv_label_1).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_label_2).setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindRecommend(helper, (FirstDetailBean.Recommendlist) item);
    }
}
