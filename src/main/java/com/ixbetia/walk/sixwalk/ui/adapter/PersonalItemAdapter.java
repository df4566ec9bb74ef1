/*
 * Binds each PersonalBean to a grid cell that shows its text, coloured by type, and routes a tap
 * through openItem to the screen for the bean's id. Routing uses the id, not the cell position, so
 * reordering the entries does not change where they lead.
 */
package com.ixbetia.walk.sixwalk.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.PersonalBean;
import com.ixbetia.walk.sixwalk.ui.personal.ActivityListActivity;
import com.ixbetia.walk.sixwalk.ui.personal.AddressManagerActivity;
import com.ixbetia.walk.sixwalk.ui.personal.CollectionActivity;
import com.ixbetia.walk.sixwalk.ui.personal.CooperationActivity;
import com.ixbetia.walk.sixwalk.ui.personal.OrderListActivity;
import com.ixbetia.walk.sixwalk.ui.personal.SettingsActivity;

/**
 * The grid of the personal tab, one cell per entry of R.array.personal_item. A cell opens the
 * screen of its entry, by index: 0 orders, 1 activities, 2 collections, 3 addresses,
 * 4 cooperation, 5 settings.
 */
public class PersonalItemAdapter extends BaseQuickAdapter<PersonalBean, BaseViewHolder> {
    /**
     * Used for colour lookups and to start every target screen.
     */
    private Context context;

    public PersonalItemAdapter(Context context) {
        // Starts with no rows; BaseQuickAdapter replaces the null with an empty list, and the data
        // is supplied later.
        super(R.layout.adapter_personal_item, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PersonalBean item) {
        helper.setText(R.id.tv_personal_item, item.getItem());
        // The user's own records (type 1) are set off from the other entries.
        helper.setTextColor(R.id.tv_personal_item, context.getResources().getColor(
                item.getType() == 1 ? R.color.text_activity_label : R.color.text_share_title));
        // A recycled cell gets a new listener on each bind, so a tap always uses the bean
        // currently shown.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openItem(item.getId());
            }
        });
    }

    private void openItem(int id) {
        // An id outside 0 to 5 matches no case, and the tap does nothing.
        switch (id) {
            case 0:
                OrderListActivity.start(context);
                break;
            case 1:
                ActivityListActivity.start(context);
                break;
            case 2:
                CollectionActivity.start(context);
                break;
            case 3:
                AddressManagerActivity.start(context);
                break;
            case 4:
                CooperationActivity.start(context);
                break;
            case 5:
                // Settings is opened with a plain Intent, while the other five go through their
                // activities' static start methods.
                context.startActivity(new Intent(context, SettingsActivity.class));
                break;
        }
    }
}
