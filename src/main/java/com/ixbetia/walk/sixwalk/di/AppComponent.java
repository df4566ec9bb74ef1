/*
 * Declares one inject method per screen class, each taking that concrete type so the component can
 * fill the class's injected fields. Java picks the overload at compile time from the argument's
 * declared type. Dagger then injects the fields of that type and its supertypes only, so a
 * subclass handed over as a listed superclass keeps its own fields empty. A screen with no
 * overload for its type or for a supertype cannot call inject at all.
 */
package com.ixbetia.walk.sixwalk.di;

import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.ui.dynamic.DyDetailFragment;
import com.ixbetia.walk.sixwalk.ui.dynamic.DyWebViewActivity;
import com.ixbetia.walk.sixwalk.ui.dynamic.DynamicFragment;
import com.ixbetia.walk.sixwalk.ui.dynamic.DynamicFragment2;
import com.ixbetia.walk.sixwalk.ui.first.ActivityApplyActivity;
import com.ixbetia.walk.sixwalk.ui.first.DetailFragment;
import com.ixbetia.walk.sixwalk.ui.first.FirstFragment;
import com.ixbetia.walk.sixwalk.ui.first.SearchActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.appreciate.AppreciateFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.inherit.InheritFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.literature.LiteratureFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.share.ShareFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.StudyFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.ACSearchActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.EliteActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.ExtendActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.ExtendDetailFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.Family2Activity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.FamilyActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.HistoryActivity;
import com.ixbetia.walk.sixwalk.ui.login.AccountActivity;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity;
import com.ixbetia.walk.sixwalk.ui.login.LoginMessageActivity;
import com.ixbetia.walk.sixwalk.ui.market.ApplyOrderActivity;
import com.ixbetia.walk.sixwalk.ui.market.GoodSearchActivity;
import com.ixbetia.walk.sixwalk.ui.market.GoodsDetailActivity;
import com.ixbetia.walk.sixwalk.ui.market.GoodsFragment;
import com.ixbetia.walk.sixwalk.ui.market.MarketFragment;
import com.ixbetia.walk.sixwalk.ui.market.ShoppingCartActivity;
import com.ixbetia.walk.sixwalk.ui.personal.ActivityListFragment;
import com.ixbetia.walk.sixwalk.ui.personal.AddressAddActivity;
import com.ixbetia.walk.sixwalk.ui.personal.AddressManagerActivity;
import com.ixbetia.walk.sixwalk.ui.personal.CollectionFragment;
import com.ixbetia.walk.sixwalk.ui.personal.OrderListFragment;
import com.ixbetia.walk.sixwalk.ui.personal.PersonalFragment;
import com.ixbetia.walk.sixwalk.ui.personal.UserInfoActivity;
import com.ixbetia.walk.sixwalk.wxapi.WXEntryActivity;

/**
 * The component every screen is injected from: BaseActivity and BaseFragment hand it to the
 * screen's initInjector, which calls the inject overload for its own type.
 */
public interface AppComponent {
    /**
     * MainActivity's fields are filled only when it calls inject with itself.
     */
    void inject(MainActivity activity);

    /**
     * CategoryPagerAdapter creates one DyDetailFragment per category, and each of those pages is
     * the type this overload takes.
     */
    void inject(DyDetailFragment fragment);

    void inject(DyWebViewActivity activity);

    /**
     * DynamicFragment2 and DynamicFragment each need their own overload, because each is matched
     * by its declared type.
     */
    void inject(DynamicFragment2 fragment);

    void inject(DynamicFragment fragment);

    void inject(ActivityApplyActivity activity);

    void inject(DetailFragment fragment);

    void inject(FirstFragment fragment);

    void inject(SearchActivity activity);

    void inject(ACDetailActivity activity);

    void inject(AppreciateFragment fragment);

    void inject(InheritFragment fragment);

    void inject(LiteratureFragment fragment);

    void inject(ShareFragment fragment);

    void inject(StudyFragment fragment);

    void inject(ACSearchActivity activity);

    void inject(EliteActivity activity);

    void inject(ExtendActivity activity);

    void inject(ExtendDetailFragment fragment);

    void inject(Family2Activity activity);

    void inject(FamilyActivity activity);

    void inject(HistoryActivity activity);

    void inject(AccountActivity activity);

    void inject(LoginActivity activity);

    void inject(LoginMessageActivity activity);

    void inject(ApplyOrderActivity activity);

    void inject(GoodSearchActivity activity);

    void inject(GoodsDetailActivity activity);

    void inject(GoodsFragment fragment);

    void inject(MarketFragment fragment);

    void inject(ShoppingCartActivity activity);

    /**
     * PersonalItemAdapter opens ActivityListActivity, CollectionActivity and OrderListActivity,
     * and none of them has an overload here; only ActivityListFragment, CollectionFragment and
     * OrderListFragment are injected.
     */
    void inject(ActivityListFragment fragment);

    void inject(AddressAddActivity activity);

    /**
     * AddressManagerActivity, opened from the personal grid, is injected directly through this
     * overload, as is AddressAddActivity.
     */
    void inject(AddressManagerActivity activity);

    void inject(CollectionFragment fragment);

    void inject(OrderListFragment fragment);

    void inject(PersonalFragment fragment);

    void inject(UserInfoActivity activity);

    /**
     * Adding a screen means adding an overload for its exact class, and the component then has to
     * provide every dependency that class injects.
     */
    void inject(WXEntryActivity activity);
}
