/*
 * A popup for picking a goods variant and quantity. The variants are shown in a three-column grid,
 * with price, stock and a "selected" label for the current one. The constructor stores the goods
 * and list, and initViews then binds views and loads the first shop image. It also preselects the
 * first variant and attaches the adapter. Tapping a grid item updates the labels and the selection
 * flags on the shared list. The stepper keeps count between 1 and the stock of the selected
 * variant, and count and selectedPosition are public for callers to read.
 */
package com.ixbetia.walk.sixwalk.ui.utils;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jph.takephoto.compress.CompressConfig;
import com.ixbetia.walk.sixwalk.MainApplication;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.GoodsBean;
import com.ixbetia.walk.sixwalk.bean.GoodsBean.Specificationlist;
import com.ixbetia.walk.sixwalk.ui.adapter.SpecificationAdapter;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class SpecificationPopup extends razerdp.basepopup.BasePopupWindow implements View.OnClickListener {
    private ImageView ivImage;
    private TextView tvMoney;
    private TextView tvStock;
    private TextView tvSpecification;

    private ConstraintLayout clMain;
    private RecyclerView recyclerView;
    private SpecificationAdapter adapter;
    private List<Specificationlist> specifications;
    private GoodsBean.IxbetiaGoodslist goods;
    public TextView tvSubmit;
    private CompressConfig compressConfig;
    private Specificationlist selectedSpecification;
    private TextView tvReduce;
    /**
     * Starts at 1 and is replaced by the goods amount when that is non-empty.
     */
    public int count = 1;
    private TextView tvPlus;
    private TextView tvCountNumber;
    /**
     * Index of the last tapped item; stays 0 until a tap, matching the preselected first item.
     */
    public int selectedPosition = 0;

    public SpecificationPopup(Context context, GoodsBean.IxbetiaGoodslist goods, List<Specificationlist> specifications) {
        super(context);
        this.goods = goods;
        this.specifications = specifications;
        // Maximum size 50 * 1024 = 51200 and maximum pixel 800.
        compressConfig = new CompressConfig.Builder().
                setMaxSize(50 * 1024).
                setMaxPixel(800).
                create();
        initViews();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tvSpecification = (TextView) findViewById(R.id.tv_specification);
        tvStock = (TextView) findViewById(R.id.tv_stock);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        ivImage = (ImageView) findViewById(R.id.iv_image);

        tvReduce = (TextView) findViewById(R.id.tv_reduce);
        tvReduce.setOnClickListener(this);
        tvCountNumber = (TextView) findViewById(R.id.tv_count_number);
        if (TextUtils.isEmpty(goods.getAmount())) {
            tvCountNumber.setText("" + count);
        } else {
            tvCountNumber.setText(goods.getAmount());
            // Integer.valueOf throws NumberFormatException if the amount isn't a number.
            count = Integer.valueOf(goods.getAmount());
        }
        tvPlus = (TextView) findViewById(R.id.tv_plus);
        tvPlus.setOnClickListener(this);

        clMain = (ConstraintLayout) findViewById(R.id.cl_main);
        clMain.setOnClickListener(this);

        tvSubmit = (TextView) findViewById(R.id.tv_submit);

        // getShopImage holds image paths separated by ';' and only the first is shown; without a
        // ';' the whole string is used.
        String image = goods.getShopImage().split(";")[0];
        ImageLoader2.loadImage(MainApplication.getAppContext(), image, ivImage);
        Log.i("Night", "---mlist--" + specifications.size());
        // With an empty list the labels stay unset, no adapter is attached and
        // selectedSpecification stays null, so the plus button does nothing; the stepper listeners
        // are already set above.
        if (specifications.size() == 0) {
            return;
        }

        Specificationlist first = specifications.get(0);
        tvMoney.setText("¥ " + first.getGoodsPrice());
        tvStock.setText("库存" + first.getGoodsStock() + "件");
        tvSpecification.setText("已选" + first.getGoodsSpecification());
        first.setSelectState(true);
        // Puts the same object back at index 0.
        specifications.set(0, first);
        selectedSpecification = specifications.get(0);
        adapter = new SpecificationAdapter(specifications);
        // Three columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(adapter);



        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.i("Night", "--onSimple--" + position);
                tvMoney.setText("¥ " + specifications.get(position).getGoodsPrice());
                tvStock.setText("库存" + specifications.get(position).getGoodsStock() + "件");
                tvSpecification.setText("已选" + specifications.get(position).getGoodsSpecification());

                // The tapped item is taken from the adapter and matched against the list by id.
                selectedSpecification = (Specificationlist) adapter.getItem(position);
                List<Specificationlist> temporaryList = new ArrayList<>();

                for (Specificationlist Specificationlist : specifications) {
                    if (Specificationlist.getId() == selectedSpecification.getId()) {
                        // Tapping the already selected item flips it to unselected, while
                        // selectedSpecification and the labels still refer to it.
                        Specificationlist.setSelectState(!selectedSpecification.isSelectState());
                        selectedPosition = position;
                    } else {
                        Specificationlist.setSelectState(false);
                    }
                    temporaryList.add(Specificationlist);
                }
                // The list is refilled in place rather than replaced, so the field keeps pointing
                // to the same list object.
                specifications.clear();
                specifications.addAll(temporaryList);
                SpecificationPopup.this.adapter.notifyDataSetChanged();
            }
        });


    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_specification);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reduce:
                // Count never drops below 1; at 1 the text is just rewritten.
                if (count != 1) {

                    count = count - 1;

                }
                tvCountNumber.setText(count + "");
                break;
            case R.id.tv_plus:
                // Capped by the selected variant's stock. For example, stock "3" lets count go
                // 1→2→3 and then stop. The stock string must parse as an integer.
                if (selectedSpecification != null && count < Integer.valueOf(selectedSpecification.getGoodsStock())) {
                    count = count + 1;
                    tvCountNumber.setText(count + "");
                }
                break;
        }
    }


}
