/*
 * Adapter whose rows take their view type from each item's getOrderEntityType(): type 0 uses
 * type0LayoutId and is bound by convertHeader, type 2 uses type2LayoutId and is bound by
 * convertFooter, and both span the full row. Any other type falls back to the default layout and
 * binding of BaseQuickAdapter.
 */
package com.ixbetia.walk.sixwalk.ui.base;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.bean.OrderEntityBean;

import java.util.List;

public abstract class BaseSectionFullQuickAdapter<T extends OrderEntityBean, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    protected int type0LayoutId;
    protected int type2LayoutId;


    public BaseSectionFullQuickAdapter(int layoutResId, int type0LayoutID, int type2LayoutID, List<T> data) {
        super(layoutResId, data);
        this.type0LayoutId = type0LayoutID;
        this.type2LayoutId = type2LayoutID;
    }



    protected abstract void convertHeader(K helper, T item);

    protected abstract void convertFooter(K helper, T item);



    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getOrderEntityType();
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 0:
                setFullSpan(holder);
                // Adapter positions include the list's header views, so the data index is position
                // minus getHeaderLayoutCount(); with one header view, position 3 binds item 2.
                convertHeader(holder, getItem(position - this.getHeaderLayoutCount()));
                break;

            case 2:
                setFullSpan(holder);
                convertFooter(holder, getItem(position - this.getHeaderLayoutCount()));
                break;

            default:
                // Any other view type uses the default binding.
                super.onBindViewHolder(holder, position);
                break;
        }
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return createBaseViewHolder(getItemView(type0LayoutId, parent));

            case 2:
                return createBaseViewHolder(getItemView(type2LayoutId, parent));

            default:
                return super.onCreateDefViewHolder(parent, viewType);
        }

    }

}
