/*
 * Shows a tabbed set of category pages and lets the user filter them through three drop-down
 * spinners. initData reads the node id from the launching intent, asks the presenter to load
 * categories, and fills each spinner from a string-array resource. Spinner choices become
 * ExtendManagerEvent posts on the default EventBus. showExtend takes the loaded bean, builds a
 * CategoryPagerAdapter from its categories, and links that adapter to the view pager and the tab
 * strip. The activity registers with EventBus in initView and unregisters in onDestroy, so its own
 * subscriber receives events only between those two calls.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixbetia.walk.sixwalk.MainApplication;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.ExtendBean;
import com.ixbetia.walk.sixwalk.di.AppComponent;
import com.ixbetia.walk.sixwalk.event.ExtendManagerEvent;
import com.ixbetia.walk.sixwalk.ui.base.BaseActivity;
import com.ixbetia.walk.sixwalk.ui.first.base.ExtendContract;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ExtendPresenter;
import com.ixbetia.walk.sixwalk.ui.utils.AddressPopWindow;
import com.ixbetia.walk.sixwalk.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ExtendActivity extends BaseActivity<ExtendPresenter> implements AppBarLayout.OnOffsetChangedListener, ExtendContract.ExtendView {

    /**
     * Starts the screen with two int extras; initData reads back only "nodes".
     */
    public static void start(Context context, int data, int nodes) {
        Intent intent = new Intent(context, ExtendActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("nodes", nodes);
        context.startActivity(intent);
    }


    @BindView(R.id.SlidingTabLayout)
    SlidingTabLayout mCommonTabLayout;
    @BindView(R.id.include_title)
    ConstraintLayout mLayout;
    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.viewpager)
    CustomViewPager mViewpager;
    @BindView(R.id.cl_search)
    ConstraintLayout mSearch;
    @BindView(R.id.nice_spinner1)
    NiceSpinner mSpinner1;
    @BindView(R.id.nice_spinner2)
    NiceSpinner mSpinner2;
    @BindView(R.id.nice_spinner4)
    NiceSpinner mSpinner4;
    private CategoryPagerAdapter pagerAdapter;
    /**
     * Zero until the first offset callback, which reads the app bar's range once; later callbacks
     * reuse it.
     */
    private int totalScrollRange;
    /**
     * Flipped by onOffsetChanged as the bar scrolls past 20 percent of its range.
     */
    private boolean titleVisible = true;
    /**
     * Holds the categories from the last successful load. It is cleared and refilled rather than
     * replaced, then handed to the pager adapter.
     */
    private List<ExtendBean.LiuyixinCategorylist> categories = new ArrayList<>();
    private int nodes;
    /**
     * Reassigned each time the user picks "国内" or "国外" in the first spinner, so it refers only to
     * the most recent popup.
     */
    private AddressPopWindow popup;

    /**
     * Receives ExtendManagerEvent posts while registered. Null events and events without an area
     * are ignored; otherwise the area becomes the first spinner's text.
     */
    @Subscriber
    private void selectExtendEvent(ExtendManagerEvent extendManagerEvent) {
        if (extendManagerEvent == null) {
            return;
        }
        if (extendManagerEvent.getArea() != null) {
            mSpinner1.setText(extendManagerEvent.getArea());
        }


    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (totalScrollRange == 0) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }
        // The offset is zero or negative as the bar collapses, so its absolute value is turned
        // into a percentage of the range with integer division. For example, an offset of -90 with
        // a range of 300 gives 9000 / 300 = 30, which clears titleVisible.
        int res = (Math.abs(verticalOffset) * 100) / totalScrollRange;
        if (res >= 20 && titleVisible) {
            titleVisible = false;
        }
        if (res <= 20 && !titleVisible) {
            titleVisible = true;
        }
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        mTitle.setText("拓展营");
        // Registering here pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mLayout.setBackgroundColor(getResources().getColor(R.color.text_activity_label));
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_extend;
    }

    @Override
    public void initData() {
        // The extra was stored as an int, so it comes back as a boxed Integer that is cast and
        // unboxed here.
        nodes = (int) getIntent().getSerializableExtra("nodes");

        // Loading starts only when injection supplied a presenter and the node is zero or greater.
        if (null != presenter && nodes > -1){
            presenter.loadExtend(nodes,5);
        }


        // Items come from a string-array resource, and the listener below matches on their literal
        // text, so renaming an entry in the resource changes which branch runs.
        final List<String> spinner1Items = Arrays.asList(MainApplication.getAppContext().getResources().getStringArray(R.array.nice_spinner1));
        mSpinner1.attachDataSource(spinner1Items);
        mSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i("Night","---view--"+view);

                // "全部区域" posts an event right away. "国内" and "国外" each open an AddressPopWindow
                // listing entries from their own array. Any other entry does nothing.
                if ("全部区域".equals(spinner1Items.get(position))) {
                    EventBus.getDefault().post(new ExtendManagerEvent(null));
                } else if ("国内".equals(spinner1Items.get(position))) {
                    List<String> spinner2Items = Arrays.asList(MainApplication.getAppContext().getResources().getStringArray(R.array.nice_s2_inside));
                    popup = new AddressPopWindow(ExtendActivity.this, spinner2Items);
                    popup.showPopupWindow();
                } else if ("国外".equals(spinner1Items.get(position))) {
                    List<String> spinner2Items = Arrays.asList(MainApplication.getAppContext().getResources().getStringArray(R.array.nice_s2_outside));
                    popup = new AddressPopWindow(ExtendActivity.this, spinner2Items);
                    popup.showPopupWindow();
                }


            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        final List<String> spinner2Items = Arrays.asList(MainApplication.getAppContext().getResources().getStringArray(R.array.nice_spinner2));
        mSpinner2.attachDataSource(spinner2Items);
        mSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i("Night","---spinner2:"+spinner2Items.get(position));
                // Each known day range posts an event whose first argument is 1 to 4 in list order
                // and whose second argument is 1, marking this spinner. Any other entry posts 0
                // with the same marker.
                if ("1-5天".equals(spinner2Items.get(position))) {
                    EventBus.getDefault().post(new ExtendManagerEvent(1,1));
                }else if ("6-10天".equals(spinner2Items.get(position))) {
                    EventBus.getDefault().post(new ExtendManagerEvent(2,1));
                }else if ("11-30天".equals(spinner2Items.get(position))) {
                    EventBus.getDefault().post(new ExtendManagerEvent(3,1));
                }else if ("1个月及以上".equals(spinner2Items.get(position))) {
                    EventBus.getDefault().post(new ExtendManagerEvent(4,1));
                }else {
                    EventBus.getDefault().post(new ExtendManagerEvent(0,1));

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        final List<String> spinner4Items = Arrays.asList(MainApplication.getAppContext().getResources().getStringArray(R.array.nice_spinner4));
        mSpinner4.attachDataSource(spinner4Items);
        mSpinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i("Night","---spinner4:"+spinner4Items.get(position));
                // Uses the same scheme as the second spinner, with marker 3: the six known entries
                // map to 1 through 6 and anything else maps to 0.
                if ("升序".equals(spinner4Items.get(position))) {
                    EventBus.getDefault().post(new ExtendManagerEvent(1,3));
                }else if ("降序".equals(spinner4Items.get(position))) {
                    EventBus.getDefault().post(new ExtendManagerEvent(2,3));
                }else if ("3000元以下".equals(spinner4Items.get(position))) {
                    EventBus.getDefault().post(new ExtendManagerEvent(3,3));
                }else if ("5000元以下".equals(spinner4Items.get(position))) {
                    EventBus.getDefault().post(new ExtendManagerEvent(4,3));
                }else if ("10000元以下".equals(spinner4Items.get(position))) {
                    EventBus.getDefault().post(new ExtendManagerEvent(5,3));
                }else if ("10000元以上".equals(spinner4Items.get(position))) {
                    EventBus.getDefault().post(new ExtendManagerEvent(6,3));
                }else {
                    EventBus.getDefault().post(new ExtendManagerEvent(0,3));

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
    }

    @Override
    public void reload() {

    }

    /**
     * Unregistering before super.onDestroy stops EventBus delivery to this activity once it is
     * being destroyed.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The back arrow closes the screen. The search box opens ACSearchActivity, passing 11 and the
     * node read in initData.
     */
    @OnClick({R.id.cl_search, R.id.image_back_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                finish();
                break;
            case R.id.cl_search:
                ACSearchActivity.start(this, 11,nodes);

                break;
        }
    }

    @Override
    public void showExtend(ExtendBean bean) {
        // Any code other than "2000" leaves the pager as it was and shows the loading state. With
        // "2000", the category list is replaced and a new adapter is built.
        if (!"2000".equals(bean.getCode())) {
            showLoading();
        } else {
            categories.clear();
            categories.addAll(bean.getLiuyixinCategorylist());
            pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(), categories);
            mViewpager.setAdapter(pagerAdapter);
            // Keeps one page on each side of the current one alive.
            mViewpager.setOffscreenPageLimit(1);
            // Jumps to the first tab without animation; setViewPager then links the tab strip to
            // the pager holding the new adapter.
            mViewpager.setCurrentItem(0,false);
            mCommonTabLayout.setViewPager(mViewpager);
        }
        // Runs after either branch.
        showContent();

    }

    /**
     * Left empty; of the view contract's callbacks, only showExtend does work on this screen.
     */
    @Override
    public void showExtendTags(ExtendBean bean) {

    }

    @Override
    public void showExtendStatus(ExtendBean bean) {

    }

    @Override
    public void showExtendDetail(ExtendBean bean) {

    }

    @Override
    public void showExtendFooter(ExtendBean bean) {

    }
}
