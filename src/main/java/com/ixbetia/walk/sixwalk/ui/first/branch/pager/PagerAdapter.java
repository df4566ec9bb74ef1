/*
 * Shows grid cells, each with a drawable and a label taken from a PagerBean, and opens a screen
 * chosen by that label when a cell is tapped. convert passes each row to bindItem. bindItem sets
 * the image from the bean's drawable resource id, the text from its position label, and a click
 * listener that calls openPage. openPage compares the label with eight fixed strings and starts
 * the matching screen with the bean's id. The stored Context is used both to look up resources and
 * to start those screens, so it must be able to start activities.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.pager;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.PagerBean;
import com.ixbetia.walk.sixwalk.ui.first.branch.appreciate.AppreciateFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.inherit.InheritFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.literature.LiteratureFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.share.ShareFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.EliteActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.ExtendActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.Family2Activity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.HistoryActivity;

import java.util.List;

public class PagerAdapter extends BaseQuickAdapter<PagerBean, BaseViewHolder> {

        /**
         * Supplied by whoever creates the adapter (PagerFragment passes its activity), and used by
         * bindItem for resources and by openPage for navigation.
         */
        private Context mContext;

        public PagerAdapter(Context context, List<PagerBean> list) {
            super(R.layout.adapter_pager, list);
            this.mContext = context;
        }

        /**
         * Matching is by exact string equality on getPosition, so a label that matches none of the
         * eight branches, or a null label, makes a tap do nothing. The first four branches also
         * pass a fixed number (1, 2, 3 and 0) along with the id. The view argument is not used.
         */
        private void openPage(PagerBean pagerBean, View view) {
                if ("亲子游".equals(pagerBean.getPosition())) {
                    Family2Activity.start(mContext, 1, pagerBean.getId());
                } else if ("名校游".equals(pagerBean.getPosition())) {
                    EliteActivity.start(mContext, 2, pagerBean.getId());
                } else if ("历史游".equals(pagerBean.getPosition())) {
                    HistoryActivity.start(mContext, 3, pagerBean.getId());
                } else if ("扩展".equals(pagerBean.getPosition())) {
                    ExtendActivity.start(mContext, 0, pagerBean.getId());
                } else if ("分享".equals(pagerBean.getPosition())) {
                    ShareFragment.start(mContext, pagerBean.getId());
                } else if ("鉴赏".equals(pagerBean.getPosition())) {
                    AppreciateFragment.start(mContext, pagerBean.getId());
                } else if ("人文".equals(pagerBean.getPosition())) {
                    LiteratureFragment.start(mContext, pagerBean.getId());
                } else if ("传承".equals(pagerBean.getPosition())) {
                    InheritFragment.start(mContext, pagerBean.getId());
                }
        }

        protected void bindItem(BaseViewHolder holder, PagerBean pagerBean) {
            // getPager is used as a drawable resource id; an id that names no drawable makes
            // getDrawable throw Resources.NotFoundException.
            holder.getView(R.id.iv_image).setBackground(mContext.getResources().getDrawable(pagerBean.getPager()));
            holder.setText(R.id.tv_text, pagerBean.getPosition());
            // A new listener is set on every bind, so a recycled cell always opens the page of the
            // bean it currently shows.
            holder.getView(R.id.cl_main).setOnClickListener(v -> openPage(pagerBean, v));
        }

        @Override
    protected void convert(BaseViewHolder helper, PagerBean item) {
        bindItem(helper, item);
    }
}
