/*
 * Builds the study home page as one list of multi-type rows. Each row is a node whose view type
 * selects a banner, a category grid, a special-topic grid with a rotating headline footer, a
 * three-item trip grid, a vertical notes list or a recommendation list. bindItem creates new
 * nested CategoryAdapter or ChildAdapter instances on every bind and tags the child items with the
 * item type ChildAdapter expects. It also wires click handlers that open the detail, web-view or
 * family screens, and the trip rows write the first sub-node's id to user preferences under a
 * per-type key.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.FirstBean;
import com.ixbetia.walk.sixwalk.bean.StudyBean;
import com.ixbetia.walk.sixwalk.bean.StudyBean.Nodes;
import com.ixbetia.walk.sixwalk.ui.dynamic.DyWebViewActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.Family2Activity;
import com.ixbetia.walk.sixwalk.ui.utils.AdViewSwitcher;
import com.ixbetia.walk.sixwalk.utils.ImageLoader2;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class StudyAdapter extends BaseMultiItemQuickAdapter {
    private Context context;
    /**
     * Both lists are shared by the type 0 and type 6 banner rows and are cleared at the start of
     * each banner bind, so they hold the data of whichever banner row was bound last;
     * onCategoryClick reads bannerImages to decide whether to handle a click.
     */
    private List<String> bannerImages=new ArrayList<>();
    private List<String> bannerTitles=new ArrayList<>();

    /**
     * Type 0 is the front banner; types 3, 4 and 5 reuse one trip layout and differ only in the
     * icon, title and preference key set at bind.
     */
    public StudyAdapter(List<StudyBean.Nodes> data,Context context) {
        super(data);
        addItemType(1, R.layout.study_hot_adapter);
        addItemType(2, R.layout.study_special_adapter);
        addItemType(3, R.layout.study_trip_adapter);
        addItemType(4, R.layout.study_trip_adapter);
        addItemType(5, R.layout.study_trip_adapter);
        addItemType(6, R.layout.study_banner_adapter);
        addItemType(7, R.layout.study_info_adapter);
        addItemType(8, R.layout.study_like_adapter);
        addItemType(0, R.layout.study_banner_main);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (StudyBean.Nodes) item);
    }

    protected void bindItem(BaseViewHolder holder, StudyBean.Nodes item) {
        Nodes nodes;
        // Each sub-node is tagged with this row's view type and collected for a CategoryAdapter,
        // and a null node list gives an empty adapter. The tag changes the node objects
        // themselves, so a sub-node keeps the type of the row that last bound it.
        List<StudyBean.Nodes>nodes1=new ArrayList<>();
        for(int i=0;item.getNodes()!=null&&i<item.getNodes().size();i++){
            nodes=item.getNodes().get(i);
            nodes.setType(holder.getItemViewType());
            nodes1.add(nodes);
        }
        CategoryAdapter adapter1=new CategoryAdapter(nodes1,context);

        List<StudyBean.ChildCategory>childs=new ArrayList<>();
        ChildAdapter adapter;
        Banner banner;
        GridLayoutManager layoutManager;
        RecyclerView rv_category;
        switch (holder.getItemViewType()) {
            case 0:
                banner=holder.getView(R.id.banner);

                // The loader ignores the context the banner passes in and loads through the
                // adapter's own context.
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR).setImageLoader(new ImageLoader() {

                    public void loadImage(Context context, Object path, ImageView imageView) {
                        ImageLoader2.loadImage(StudyAdapter.this.context, path, imageView);
                    }
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        loadImage(context,path,imageView);
                    }
                }).setDelayTime(3000).setIndicatorGravity(BannerConfig.CENTER);

                // The titles here are the banner ids as strings, not display text; a click looks
                // its entry up by position in the item's front banner list.
                bannerImages.clear();
                bannerTitles.clear();
                for (FirstBean.FrontBannerList bean:item.getFrontBannerList()) {
                    bannerImages.add(bean.getImg());
                    bannerTitles.add(String.valueOf(bean.getId()));
                }
                // Images are set and the banner started only when there is at least one image, but
                // the click listener below is attached in either case.
                if(bannerImages.size()>0){
                    banner.setImages(bannerImages);
                    banner.setBannerTitles(bannerTitles);
                    banner.start();
                }
                banner.setOnBannerListener(position -> onBannerClick(item,position));
                break;
            case 1:
                // Four columns with every cell spanning two give two categories per row, e.g. six
                // categories fill three rows.
                layoutManager=new GridLayoutManager(context,4);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        return 2;
                    }
                });

                rv_category=holder.getView(R.id.rv_category);
                rv_category.setLayoutManager(layoutManager);
                rv_category.setAdapter(adapter1);
                rv_category.setVisibility(View.VISIBLE);
                break;
            case 2:

                layoutManager=new GridLayoutManager(context,2);
                // Takes the first child category of each sub-node, so every sub-node needs at
                // least one child; each card spans one of two columns, giving two per row.
                for (int i=0;i<item.getNodes().size();i++) {
                    StudyBean.ChildCategory childCategory=item.getNodes().get(i).getChildCategory().get(0);
                    childCategory.setItemType(2);
                    childs.add(childCategory);
                }
                adapter=new ChildAdapter(childs,context);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        return 1;
                    }
                });

                rv_category=holder.getView(R.id.rv_category);
                rv_category.setLayoutManager(layoutManager);
                rv_category.setAdapter(adapter);
                rv_category.setVisibility(View.VISIBLE);
                //广告切换器
                addAdSwitcher(rv_category,adapter,item);
                break;
            case 3:

                holder.getView(R.id.line).setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(context,R.drawable.cangoushij,(ImageView) holder.getView(R.id.iv_icon));
                // Stores the first sub-node's id under a key for this row type; types 4 and 5 do
                // the same with their own keys, so all three need at least one sub-node.
                UserPreferences.getInstance().putString("three_id",String.valueOf(item.getNodes().get(0).getId()));
                bindCategoryGrid(holder,item,childs);
                break;
            case 4:
                ImageLoader2.loadImage(context,R.drawable.wenlvtanm,(ImageView) holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_title,"文旅探秘");
                UserPreferences.getInstance().putString("four_id",String.valueOf(item.getNodes().get(0).getId()));
                bindCategoryGrid(holder,item,childs);
                break;
            case 5:
                ImageLoader2.loadImage(context,R.drawable.zhonghuafengq,(ImageView) holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_title,"中华风情");
                UserPreferences.getInstance().putString("five_id",String.valueOf(item.getNodes().get(0).getId()));
                bindCategoryGrid(holder,item,childs);
                break;
            case 6:
                banner=holder.getView(R.id.banner);

                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR).setImageLoader(new ImageLoader() {

                    private static final long serialVersionUID = -2300834148227327257L;

                    public void loadImage(Context context, Object path, ImageView imageView) {
                        ImageLoader2.loadImage(StudyAdapter.this.context, path, imageView);
                    }
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        loadImage(context,path,imageView);
                    }
                }).setDelayTime(3000).setIndicatorGravity(BannerConfig.CENTER);
                banner.setOnBannerListener(position -> checkChildCategory(item,position));

                bannerImages.clear();
                bannerTitles.clear();
                // Titles are the child titles here, and a click maps the banner position to the
                // child at the same index.
                for (StudyBean.ChildCategory bean:item.getChildCategory()) {
                    bannerImages.add(bean.getImage());
                    bannerTitles.add(bean.getTitle());
                }
                if(bannerImages.size()>0){
                    banner.setImages(bannerImages);
                    banner.setBannerTitles(bannerTitles);
                    banner.start();
                }
                banner.setOnBannerListener(position -> onCategoryClick(item,position));
                break;
            case 7:
                holder.getView(R.id.cl_world).setOnClickListener(v -> onNotesClick(item,v));
                holder.setText(R.id.tv_title,"游记见闻");
                LinearLayoutManager llm=new LinearLayoutManager(context);
                llm.setOrientation(LinearLayoutManager.VERTICAL);
                // Lists every child of the first sub-node vertically, each tagged as type 7 so
                // ChildAdapter uses its info layout.
                for (int i=0;i<item.getNodes().get(0).getChildCategory().size();i++) {
                    StudyBean.ChildCategory childCategory=item.getNodes().get(0).getChildCategory().get(i);
                    childCategory.setItemType(7);
                    childs.add(childCategory);
                }
                 adapter=new ChildAdapter(childs,context);

                rv_category=holder.getView(R.id.rv_world);
                rv_category.setLayoutManager(llm);
                rv_category.setAdapter(adapter);
                rv_category.setVisibility(View.VISIBLE);
                break;
            case 8:
                holder.setText(R.id.tv_title,"猜你喜欢");
                // Two columns with every item spanning both give each recommendation a full-width
                // row, e.g. five items make five rows.
                layoutManager=new GridLayoutManager(context,2);
                for (int i=0;i<item.getNodes().get(0).getChildCategory().size();i++) {
                    StudyBean.ChildCategory childCategory=item.getNodes().get(0).getChildCategory().get(i);
                    childCategory.setItemType(8);
                    childs.add(childCategory);
                }
                adapter=new ChildAdapter(childs,context);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        return 2;
                    }
                });

                rv_category=holder.getView(R.id.rv_world);
                rv_category.setLayoutManager(layoutManager);
                rv_category.setAdapter(adapter);
                break;
        }
    }

    /**
     * Inflates the switcher against rv without attaching it, then installs it as the footer of the
     * special-topic adapter so it sits below the cards. The headlines come from the node, and the
     * interval 30000 is passed to AdViewSwitcher. A click passes the index of the shown headline
     * to onAdClick.
     */
    private void addAdSwitcher(RecyclerView rv, ChildAdapter adapter1, Nodes item) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_switcher, rv, false);
        AdViewSwitcher adSwitcher = view.findViewById(R.id.ad_switcher);
        adSwitcher.setViewFactory(R.layout.view_switcher_item);
        adSwitcher.setAds(item.getHeadlineNewslists(), 30000);
        adSwitcher.setOnClickListener((AdViewSwitcher.AdClickListener) index -> onAdClick(item, index));

        adapter1.setFooterView(view);
    }


    /**
     * Opens the web view for the headline at the clicked index, passing its id as a string and the
     * fixed second argument 1.
     */
    private void onAdClick(Nodes item, int index) {
        Log.i("Night","----:"+index);
        DyWebViewActivity.start(context,String.valueOf(item.getHeadlineNewslists().get(index).getId()), 1);
    }

    /**
     * Opens the family screen with code 7 and the first sub-node's id, so the notes row needs at
     * least one sub-node.
     */
    private void onNotesClick(Nodes item,View view) {
        Family2Activity.start(context, 7,item.getNodes().get(0).getId());
    }

    private static void checkChildCategory(Nodes item,int position) {
        if(item.getChildCategory().size()<1){

        }
    }

    /**
     * Clicks are ignored while the shared banner image list is empty; otherwise the detail screen
     * opens for the child at the clicked position, which must be a valid index into the child
     * list.
     */
    private void onCategoryClick(Nodes item,int position) {
        if(bannerImages.size()<1){

        }else if(item.getChildCategory().get(position)!=null){
            ACDetailActivity.start(context,item.getChildCategory().get(position).getId());
        }
    }

    /**
     * The article link string is parsed as an integer id for the detail screen, so a non-numeric
     * link throws NumberFormatException; an empty front banner list makes the click do nothing.
     */
    private void onBannerClick(Nodes item,int position) {
        if(item.getFrontBannerList().size()<1){

        }else if(item.getFrontBannerList().get(position)!=null){
            ACDetailActivity.start(context,Integer.valueOf(item.getFrontBannerList().get(position).getArticleLinks()));
        }
    }

    /**
     * Always shows exactly the first three children of the first sub-node, each tagged type 3 so
     * ChildAdapter uses the trip layout even in type 4 and 5 rows, and fewer than three children
     * throws IndexOutOfBoundsException. Three columns with a span of one put them in a single row,
     * and tapping the header area opens the family screen.
     */
    private void bindCategoryGrid(BaseViewHolder holder, Nodes item, List<StudyBean.ChildCategory> childs) {
        holder.getView(R.id.cl_world).setOnClickListener(v -> onFamilyGroupClick(item,v));
        GridLayoutManager layoutManager=new GridLayoutManager(context,3);
        for (int i=0;i<3;i++) {
            StudyBean.ChildCategory childCategory=item.getNodes().get(0).getChildCategory().get(i);
            childCategory.setItemType(3);
            childs.add(childCategory);
        }
        ChildAdapter childAdapter=new ChildAdapter(childs,context);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return 1;
            }
        });

        RecyclerView rv_world=holder.getView(R.id.rv_world);
        rv_world.setLayoutManager(layoutManager);
        rv_world.setAdapter(childAdapter);
        rv_world.setVisibility(View.VISIBLE);
    }

    /**
     * Always passes code 3, whichever of the three trip rows was tapped.
     */
    private void onFamilyGroupClick(Nodes item, View view) {
        Family2Activity.start(context,3, item.getNodes().get(0).getId());
    }

}
