/*
 * Shows a popup listing address strings in a vertical RecyclerView backed by AddressPopAdapter.
 * The same list is given to the adapter and kept for click handling, so a tapped position maps
 * directly to its address. A tap posts an ExtendManagerEvent carrying that address on the default
 * EventBus, then closes the popup.
 */
package com.ixbetia.walk.sixwalk.ui.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jph.takephoto.compress.CompressConfig;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.event.ExtendManagerEvent;

import java.util.List;

import org.simple.eventbus.EventBus;

public class AddressPopWindow extends razerdp.basepopup.BasePopupWindow {

    private Context context;
    private CompressConfig compressConfig;
    private RecyclerView recyclerView;
    private AddressPopAdapter adapter;
    private List<String> addresses;

    /**
     * The list is kept by reference in this class, so click lookups see any later changes the
     * caller makes to it.
     */
    public AddressPopWindow(Context context, List<String> addresses) {
        super(context);
        this.context = context;
        this.addresses = addresses;
        compressConfig = new CompressConfig.Builder()
                .setMaxSize(50*1024)
                .setMaxPixel(800)
                .create();
        initViews();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new AddressPopAdapter(addresses);
        LinearLayoutManager linearLayoutManager;
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Clicks are caught by a touch listener on the RecyclerView, which turns each tap into an
        // adapter position. That position indexes the same list the adapter shows.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The event carries the address at the clicked position, and is posted before dismiss()
                // runs.
                EventBus.getDefault().post(new ExtendManagerEvent(addresses.get(position)));
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_item_address);
    }
}
