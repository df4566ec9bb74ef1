package com.ixbetia.walk.sixwalk.ui.first.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.SearchBean;
import com.ixbetia.walk.sixwalk.ui.first.FirstApplyActivity;
import com.ixbetia.walk.sixwalk.utils.DateUtils;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

/**
 * 搜索View 列表
 */
public class SearchAdapter extends BaseQuickAdapter {
    private Context context;

    public SearchAdapter(Context context) {
        super(R.layout.adapter_search);
        this.context = context;
    }

    protected void bindSearchResult(BaseViewHolder helper, SearchBean.IxbetiaActivityList data) {
        helper.setText(R.id.tv_description, data.getTitle());
        helper.setText(R.id.tv_time, DateUtils.toDisplayDate(DateUtils.formatDate(data.getStartDate(), "MM月dd日 HH:mm")));
        ImageLoader2.loadImage(context, data.getImage(), (ImageView) helper.getView(R.id.iv_image));
        // The fee is shown exactly as returned, with no "元" suffix added.
        helper.setText(R.id.tv_money, data.getEntryFee());
        // A count of 12 reads "12已报名".
        helper.setText(R.id.tv_applied, data.getEntryCount() + "已报名");
        // up to three comma-separated labels; unused label views are hidden
        String[] split = data.getActivityLabel().split(",");
        // split drops trailing empty parts: "a,b," gives two labels and hides tv_label_2. More
        // than three labels show the first three; the views a recycled row hid are shown again.
        if (split.length == 1) {
            helper.setText(R.id.tv_label_0, split[0]);
            helper.getView(R.id.tv_label_1).setVisibility(View.GONE);
            helper.getView(R.id.tv_label_2).setVisibility(View.GONE);
        } else if (split.length == 2) {
            helper.setText(R.id.tv_label_0, split[0]);
            helper.setText(R.id.tv_label_1, split[1]);
            helper.getView(R.id.tv_label_1).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_label_2).setVisibility(View.GONE);
        } else if (split.length >= 3) {
            helper.setText(R.id.tv_label_0, split[0]);
            helper.setText(R.id.tv_label_1, split[1]);
            helper.setText(R.id.tv_label_2, split[2]);
            helper.getView(R.id.tv_label_1).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_label_2).setVisibility(View.VISIBLE);
        }
        // The handler captures this row's item, so each rebind points the click at the current
        // result.
        helper.getView(R.id.cl_first_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirstApplyActivity.start(context, data);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be IxbetiaActivityList; any other type throws ClassCastException when the row
        // binds.
        bindSearchResult(helper, (SearchBean.IxbetiaActivityList) item);
    }
}
