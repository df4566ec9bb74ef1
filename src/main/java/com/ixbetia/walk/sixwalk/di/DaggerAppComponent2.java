/*
 * Implements AppComponent by wiring one ActivityModule into every screen that takes a presenter.
 * Each repository the module supplies becomes a Provider. Each presenter factory is given one of
 * those providers, and each screen's members injector is given a presenter provider. A Builder
 * must receive the module before build(); the constructor then runs initialize() once to assemble
 * the whole graph. Within this class the module is reached only through the providers' get()
 * methods. The inject overloads just hand the screen to its prebuilt injector.
 */
package com.ixbetia.walk.sixwalk.di;

import com.ixbetia.walk.sixwalk.MainActivity;
import com.ixbetia.walk.sixwalk.MainActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.MainPresenter;
import com.ixbetia.walk.sixwalk.MainPresenter_Factory;
import com.ixbetia.walk.sixwalk.api.ACDetailRepository;
import com.ixbetia.walk.sixwalk.api.AccountRepository;
import com.ixbetia.walk.sixwalk.api.ActivityListRepository;
import com.ixbetia.walk.sixwalk.api.ActivityRepository;
import com.ixbetia.walk.sixwalk.api.AddressRepository;
import com.ixbetia.walk.sixwalk.api.AppreciateRepository;
import com.ixbetia.walk.sixwalk.api.CartRepository;
import com.ixbetia.walk.sixwalk.api.CategoryRepository;
import com.ixbetia.walk.sixwalk.api.CollectionRepository;
import com.ixbetia.walk.sixwalk.api.DataRepositoryHolder;
import com.ixbetia.walk.sixwalk.api.DetailRepository;
import com.ixbetia.walk.sixwalk.api.ActivityRepository2;
import com.ixbetia.walk.sixwalk.api.FeedbackRepository;
import com.ixbetia.walk.sixwalk.api.ActivityListRepository2;
import com.ixbetia.walk.sixwalk.api.GoodsShopRepository;
import com.ixbetia.walk.sixwalk.api.GoodsShopRepository;
import com.ixbetia.walk.sixwalk.api.GoodsRepository;
import com.ixbetia.walk.sixwalk.api.HomeRepository;
import com.ixbetia.walk.sixwalk.api.LiteratureRepository;
import com.ixbetia.walk.sixwalk.api.LoginRepository;
import com.ixbetia.walk.sixwalk.api.MainRepository;
import com.ixbetia.walk.sixwalk.api.MessageRepository;
import com.ixbetia.walk.sixwalk.api.OrderRepository;
import com.ixbetia.walk.sixwalk.api.SearchRepository;
import com.ixbetia.walk.sixwalk.api.ShareRepository;
import com.ixbetia.walk.sixwalk.api.StudyRepository;
import com.ixbetia.walk.sixwalk.api.UserRepository;
import com.ixbetia.walk.sixwalk.api.WechatRepository;
import com.ixbetia.walk.sixwalk.ui.dynamic.DyDetailFragment;
import com.ixbetia.walk.sixwalk.ui.dynamic.DyDetailFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.dynamic.DyWebViewActivity;
import com.ixbetia.walk.sixwalk.ui.dynamic.DyWebViewActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.dynamic.DynamicFragment;
import com.ixbetia.walk.sixwalk.ui.dynamic.DynamicFragment2;
import com.ixbetia.walk.sixwalk.ui.dynamic.DynamicFragment2_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.dynamic.DynamicFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.dynamic.presenter.CourseCategoryPresenter;
import com.ixbetia.walk.sixwalk.ui.dynamic.presenter.CourseCategoryPresenter_Factory;
import com.ixbetia.walk.sixwalk.ui.dynamic.presenter.DyDetailPresenter;
import com.ixbetia.walk.sixwalk.ui.dynamic.presenter.DyDetailPresenter_Factory;
import com.ixbetia.walk.sixwalk.ui.dynamic.presenter.FeedbackPresenter;
import com.ixbetia.walk.sixwalk.ui.dynamic.presenter.FeedbackPresenter_Factory;
import com.ixbetia.walk.sixwalk.ui.first.ActivityApplyActivity;
import com.ixbetia.walk.sixwalk.ui.first.ActivityApplyActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.DetailFragment;
import com.ixbetia.walk.sixwalk.ui.first.DetailFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.FirstFragment;
import com.ixbetia.walk.sixwalk.ui.first.FirstFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.SearchActivity;
import com.ixbetia.walk.sixwalk.ui.first.SearchActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.activity.ACDetailActivityMembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.branch.appreciate.AppreciateFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.appreciate.AppreciateFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.branch.inherit.InheritFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.inherit.InheritFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.branch.literature.LiteratureFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.literature.LiteratureFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.branch.share.ShareFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.share.ShareFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.StudyFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.StudyFragmentMembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.ACSearchActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.ACSearchActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.EliteActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.EliteActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.ExtendActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.ExtendActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.ExtendDetailFragment;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.ExtendDetailFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.Family2Activity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.Family2Activity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.FamilyActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.FamilyActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.HistoryActivity;
import com.ixbetia.walk.sixwalk.ui.first.branch.study.child.HistoryActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ACPresenter;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ACPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ActivityPresenter;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ActivityPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.first.presenter.AppreciatePresenter;
import com.ixbetia.walk.sixwalk.ui.first.presenter.AppreciatePresenterFactory;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ExtendPresenter;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ExtendPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.first.presenter.FirstDetailPresenter;
import com.ixbetia.walk.sixwalk.ui.first.presenter.FirstDetailPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.first.presenter.FirstPresenter;
import com.ixbetia.walk.sixwalk.ui.first.presenter.FirstPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.first.presenter.LiteraturePresenter;
import com.ixbetia.walk.sixwalk.ui.first.presenter.LiteraturePresenterFactory;
import com.ixbetia.walk.sixwalk.ui.first.presenter.SearchPresenter;
import com.ixbetia.walk.sixwalk.ui.first.presenter.SearchPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.first.presenter.SharePresenter;
import com.ixbetia.walk.sixwalk.ui.first.presenter.SharePresenterFactory;
import com.ixbetia.walk.sixwalk.ui.first.presenter.StudyPresenter;
import com.ixbetia.walk.sixwalk.ui.first.presenter.StudyPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.login.AccountActivity;
import com.ixbetia.walk.sixwalk.ui.login.AccountActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity;
import com.ixbetia.walk.sixwalk.ui.login.LoginActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.login.LoginMessageActivity;
import com.ixbetia.walk.sixwalk.ui.login.LoginMessageActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.login.presenter.AccountPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.login.presenter.AccountPresenterImpl;
import com.ixbetia.walk.sixwalk.ui.login.presenter.LoginPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.login.presenter.LoginPresenterImpl;
import com.ixbetia.walk.sixwalk.ui.login.presenter.MessagePresenterFactory;
import com.ixbetia.walk.sixwalk.ui.login.presenter.MessagePresenterImpl;
import com.ixbetia.walk.sixwalk.ui.market.ApplyOrderActivity;
import com.ixbetia.walk.sixwalk.ui.market.ApplyOrderActivityMembersInjector;
import com.ixbetia.walk.sixwalk.ui.market.GoodSearchActivity;
import com.ixbetia.walk.sixwalk.ui.market.GoodSearchActivityMembersInjector;
import com.ixbetia.walk.sixwalk.ui.market.GoodsDetailActivity;
import com.ixbetia.walk.sixwalk.ui.market.GoodsDetailActivityMembersInjector;
import com.ixbetia.walk.sixwalk.ui.market.GoodsFragment;
import com.ixbetia.walk.sixwalk.ui.market.GoodsFragmentMembersInjector;
import com.ixbetia.walk.sixwalk.ui.market.MarketFragment;
import com.ixbetia.walk.sixwalk.ui.market.MarketFragmentMembersInjector;
import com.ixbetia.walk.sixwalk.ui.market.ShoppingCartActivity;
import com.ixbetia.walk.sixwalk.ui.market.ShoppingCartActivityMembersInjector;
import com.ixbetia.walk.sixwalk.ui.market.presenter.CartPresenter;
import com.ixbetia.walk.sixwalk.ui.market.presenter.CartPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.market.presenter.CoursePresenter;
import com.ixbetia.walk.sixwalk.ui.market.presenter.CoursePresenterFactory;
import com.ixbetia.walk.sixwalk.ui.market.presenter.GoodsDetailPresenter;
import com.ixbetia.walk.sixwalk.ui.market.presenter.GoodsDetailPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.market.presenter.GoodsDetailPresenter;
import com.ixbetia.walk.sixwalk.ui.market.presenter.GoodsDetailPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.market.presenter.GoodsPresenter;
import com.ixbetia.walk.sixwalk.ui.market.presenter.GoodsPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.market.presenter.GoodsSpecPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.market.presenter.OrderPresenter;
import com.ixbetia.walk.sixwalk.ui.market.presenter.OrderPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.personal.ActivityListFragment;
import com.ixbetia.walk.sixwalk.ui.personal.ActivityListFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.personal.AddressAddActivity;
import com.ixbetia.walk.sixwalk.ui.personal.AddressAddActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.personal.AddressManagerActivity;
import com.ixbetia.walk.sixwalk.ui.personal.AddressManagerActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.personal.CollectionFragment;
import com.ixbetia.walk.sixwalk.ui.personal.CollectionFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.personal.OrderListFragment;
import com.ixbetia.walk.sixwalk.ui.personal.OrderListFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.personal.PersonalFragment;
import com.ixbetia.walk.sixwalk.ui.personal.PersonalFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.personal.UserInfoActivity;
import com.ixbetia.walk.sixwalk.ui.personal.UserInfoActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.ActivityListPresenter;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.ActivityListPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.AddressPresenter;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.AddressPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.CollectionPresenter;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.CollectionPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.PersonalPresenter;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.PersonalPresenterFactory;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.UserInfoPresenter;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.UserInfoPresenterFactory;
import com.ixbetia.walk.sixwalk.wxapi.WXEntryActivity;
import com.ixbetia.walk.sixwalk.wxapi.WXEntryActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.wxapi.WXEntryPresenter;
import com.ixbetia.walk.sixwalk.wxapi.WXEntryPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Fields come in chains of repository provider, presenter provider and members injector. All of
 * them are assigned once in initialize() and never reassigned. Several injectors share one
 * presenter provider, and several presenters share one repository provider. Changing the wiring of
 * one field can therefore reach more than one screen; the comments in initialize() name each
 * shared link.
 */
public final class DaggerAppComponent2 implements AppComponent {
    private Provider<LoginRepository> loginRepositoryProvider;
    private Provider<LoginPresenterImpl> loginPresenterImplProvider;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<AccountPresenterImpl> accountPresenterImplProvider;
    private MembersInjector<AccountActivity> accountActivityMembersInjector;
    /**
     * Holds an ActivityListRepository2 from module.firstDetailRepository(). The field name follows
     * the module method, not the repository type. Its only consumer is the FirstDetailPresenter
     * chain that ends at DetailFragment.
     */
    private Provider<ActivityListRepository2> firstDetailRepositoryProvider;
    private Provider<FirstDetailPresenter> firstDetailPresenterProvider;
    private MembersInjector<DetailFragment> detailFragmentMembersInjector;
    private Provider<HomeRepository> homeRepositoryProvider;
    private Provider<FirstPresenter> firstPresenterProvider;
    private MembersInjector<FirstFragment> firstFragmentMembersInjector;
    private Provider<CategoryRepository> categoryRepositoryProvider;
    private Provider<CourseCategoryPresenter> courseCategoryPresenterProvider;
    private MembersInjector<DynamicFragment> dynamicFragmentMembersInjector;
    private Provider<DataRepositoryHolder> dataRepositoryHolderProvider;
    private Provider<PersonalPresenter> personalPresenterProvider;
    private MembersInjector<PersonalFragment> personalFragmentMembersInjector;
    private Provider<DetailRepository> detailRepositoryProvider;
    private Provider<DyDetailPresenter> dyDetailPresenterProvider;
    private MembersInjector<DyDetailFragment> dyDetailFragmentMembersInjector;
    private Provider<FeedbackRepository> feedbackRepositoryProvider;
    private Provider<FeedbackPresenter> feedbackPresenterProvider;
    private MembersInjector<DyWebViewActivity> dyWebViewActivityMembersInjector;
    private Provider<AddressRepository> addressRepositoryProvider;
    private Provider<AddressPresenter> addressPresenterProvider;
    private MembersInjector<AddressManagerActivity> addressManagerActivityMembersInjector;
    private MembersInjector<AddressAddActivity> addressAddActivityMembersInjector;
    private Provider<CoursePresenter> coursePresenterProvider;
    private MembersInjector<MarketFragment> marketFragmentMembersInjector;
    private Provider<GoodsRepository> goodsRepositoryProvider;
    private Provider<GoodsPresenter> goodsPresenterProvider;
    private MembersInjector<GoodsFragment> goodsFragmentMembersInjector;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<UserInfoPresenter> userInfoPresenterProvider;
    private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;
    private Provider<SearchRepository> searchRepositoryProvider;
    private Provider<SearchPresenter> searchPresenterProvider;
    private MembersInjector<SearchActivity> searchActivityMembersInjector;
    /**
     * Same GoodsShopRepository type as goodSearchRepositoryProvider, but backed by a different
     * module method, goodsDetailRepository(). The two providers are separate objects, so they
     * share nothing through this class.
     */
    private Provider<GoodsShopRepository> goodsDetailRepositoryProvider;
    private Provider<GoodsDetailPresenter> goodsDetailPresenterProvider;
    private MembersInjector<GoodsDetailActivity> goodsDetailActivityMembersInjector;
    private Provider<OrderRepository> orderRepositoryProvider;
    /**
     * Written with its full package name because the simple name OrderPresenter is already
     * imported from the market presenter package. This is the personal-screen presenter given to
     * OrderListFragment.
     */
    private Provider<com.ixbetia.walk.sixwalk.ui.personal.presenter.OrderPresenter> orderListPresenterProvider;
    private MembersInjector<OrderListFragment> orderListFragmentMembersInjector;
    private Provider<CartRepository> cartRepositoryProvider;
    private Provider<CartPresenter> cartPresenterProvider;
    private MembersInjector<ShoppingCartActivity> shoppingCartActivityMembersInjector;
    /**
     * The market OrderPresenter, which ends at ApplyOrderActivity. It is built over
     * addressRepositoryProvider rather than a repository of its own.
     */
    private Provider<OrderPresenter> orderPresenterProvider;
    private MembersInjector<ApplyOrderActivity> applyOrderActivityMembersInjector;
    private Provider<ActivityRepository> activityRepositoryProvider;
    private Provider<ActivityPresenter> activityPresenterProvider;
    private MembersInjector<ActivityApplyActivity> activityApplyActivityMembersInjector;
    /**
     * Second GoodsShopRepository provider, fed by module.goodSearchRepository(). It backs the
     * presenter that GoodSearchActivity receives.
     */
    private Provider<GoodsShopRepository> goodSearchRepositoryProvider;
    private Provider<GoodsDetailPresenter> goodSearchPresenterProvider;
    private MembersInjector<GoodSearchActivity> goodSearchActivityMembersInjector;
    private Provider<ActivityListRepository> activityListRepositoryProvider;
    private Provider<ActivityListPresenter> activityListPresenterProvider;
    private MembersInjector<ActivityListFragment> activityListFragmentMembersInjector;
    private Provider<ShareRepository> shareRepositoryProvider;
    private Provider<SharePresenter> sharePresenterProvider;
    private MembersInjector<ShareFragment> shareFragmentMembersInjector;
    private Provider<StudyRepository> studyRepositoryProvider;
    private Provider<StudyPresenter> studyPresenterProvider;
    private MembersInjector<StudyFragment> studyFragmentMembersInjector;
    private Provider<AppreciateRepository> appreciateRepositoryProvider;
    private Provider<AppreciatePresenter> appreciatePresenterProvider;
    private MembersInjector<AppreciateFragment> appreciateFragmentMembersInjector;
    private Provider<LiteratureRepository> literatureRepositoryProvider;
    private Provider<LiteraturePresenter> literaturePresenterProvider;
    private MembersInjector<LiteratureFragment> literatureFragmentMembersInjector;
    /**
     * InheritFragment has no repository or presenter field of its own. Its injector is built from
     * sharePresenterProvider.
     */
    private MembersInjector<InheritFragment> inheritFragmentMembersInjector;
    private Provider<ACDetailRepository> acDetailRepositoryProvider;
    private Provider<ACPresenter> acPresenterProvider;
    private MembersInjector<ACDetailActivity> acDetailActivityMembersInjector;
    /**
     * Holds an ActivityRepository2 from module.extendRepository(). It is the single source behind
     * extendPresenterProvider, which seven screen injectors share.
     */
    private Provider<ActivityRepository2> extendRepositoryProvider;
    private Provider<ExtendPresenter> extendPresenterProvider;
    private MembersInjector<ExtendActivity> extendActivityMembersInjector;
    private MembersInjector<ExtendDetailFragment> extendDetailFragmentMembersInjector;
    private MembersInjector<FamilyActivity> familyActivityMembersInjector;
    private MembersInjector<Family2Activity> family2ActivityMembersInjector;
    private MembersInjector<EliteActivity> eliteActivityMembersInjector;
    private MembersInjector<HistoryActivity> historyActivityMembersInjector;
    private MembersInjector<ACSearchActivity> acSearchActivityMembersInjector;
    private MembersInjector<DynamicFragment2> dynamicFragment2MembersInjector;
    private Provider<MainRepository> mainRepositoryProvider;
    private Provider<MainPresenter> mainPresenterProvider;
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    private Provider<WechatRepository> wechatRepositoryProvider;
    private Provider<WXEntryPresenter> wxEntryPresenterProvider;
    private MembersInjector<WXEntryActivity> wxEntryActivityMembersInjector;
    private Provider<CollectionRepository> collectionRepositoryProvider;
    private Provider<CollectionPresenter> collectionPresenterProvider;
    private MembersInjector<CollectionFragment> collectionFragmentMembersInjector;
    private Provider<MessageRepository> messageRepositoryProvider;
    private Provider<MessagePresenterImpl> messagePresenterImplProvider;
    private MembersInjector<LoginMessageActivity> loginMessageActivityMembersInjector;

    /**
     * Entry point for creating the component. Chain module(...) and then build(), for example
     * builder().module(m).build(); build() throws if module(...) was skipped.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so Builder.build() is the only caller. build() passes its own Builder, so the
     * argument is not null in practice.
     */
    private DaggerAppComponent2(Builder builder) {
        // Runs only when the JVM has assertions enabled. Without them, a null builder would fail
        // inside initialize() when the first factory reads builder.module.
        assert builder != null;
        // Every field must be set here, before the component is returned. An inject(...) call on a
        // field still null would throw NullPointerException.
        initialize(builder);
    }

    // Each module-backed provider rejects a null value returned by the module.
    private void initialize(final Builder builder) {
        // Order inside initialize() matters. Each presenter provider is created from a repository
        // provider assigned on an earlier line, and each injector from a presenter provider
        // assigned before it. Moving an assignment below its first use would pass null into a
        // create() call. Each anonymous factory copies builder.module into its own final field
        // when it is constructed, so it keeps the module the builder held at that moment.
        loginRepositoryProvider = new Factory<LoginRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public LoginRepository get() {
                // Calls module.loginRepository() on every get(). Nothing in this class caches the
                // result, so whether one repository is reused depends on ActivityModule. A null
                // return throws NullPointerException with this message when get() runs during
                // injection, not at build().
                return Preconditions.checkNotNull(module.loginRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // MembersInjectors.noOp() is the presenter's own members injector and does nothing. The
        // presenter therefore receives its dependency only through the repository provider passed
        // alongside.
        loginPresenterImplProvider = LoginPresenterFactory.create(MembersInjectors.noOp(), loginRepositoryProvider);
        // LoginActivity's injector holds the presenter provider rather than a presenter. A
        // presenter is requested from it only when inject(LoginActivity) runs.
        loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterImplProvider);
        accountRepositoryProvider = new Factory<AccountRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public AccountRepository get() {
                return Preconditions.checkNotNull(module.accountRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Account chain: AccountRepository feeds AccountPresenterImpl, whose provider is then
        // handed to AccountActivity's injector on the next line.
        accountPresenterImplProvider = AccountPresenterFactory.create(MembersInjectors.noOp(), accountRepositoryProvider);
        accountActivityMembersInjector = AccountActivity_MembersInjector.create(accountPresenterImplProvider);
        firstDetailRepositoryProvider = new Factory<ActivityListRepository2>() {
            private final ActivityModule module = builder.module;

            @Override
            public ActivityListRepository2 get() {
                // module.firstDetailRepository() must return an ActivityListRepository2, matching
                // the Factory's type parameter. A null return fails in the same way as the other
                // checked repositories.
                return Preconditions.checkNotNull(module.firstDetailRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        firstDetailPresenterProvider = FirstDetailPresenterFactory.create(MembersInjectors.noOp(), firstDetailRepositoryProvider);
        detailFragmentMembersInjector = DetailFragment_MembersInjector.create(firstDetailPresenterProvider);
        homeRepositoryProvider = new Factory<HomeRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public HomeRepository get() {
                return Preconditions.checkNotNull(module.homeRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // HomeRepository feeds FirstPresenter, and only FirstFragment's injector receives that
        // presenter provider.
        firstPresenterProvider = FirstPresenterFactory.create(MembersInjectors.noOp(), homeRepositoryProvider);
        firstFragmentMembersInjector = FirstFragment_MembersInjector.create(firstPresenterProvider);
        categoryRepositoryProvider = new Factory<CategoryRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public CategoryRepository get() {
                return Preconditions.checkNotNull(module.categoryRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // categoryRepositoryProvider is shared. CoursePresenter is also built from it for
        // MarketFragment, so changing this provider affects both DynamicFragment and
        // MarketFragment.
        courseCategoryPresenterProvider = CourseCategoryPresenter_Factory.create(MembersInjectors.noOp(), categoryRepositoryProvider);
        dynamicFragmentMembersInjector = DynamicFragment_MembersInjector.create(courseCategoryPresenterProvider);
        dataRepositoryHolderProvider = new Factory<DataRepositoryHolder>() {
            private final ActivityModule module = builder.module;

            @Override
            public DataRepositoryHolder get() {
                return Preconditions.checkNotNull(module.dataRepositoryHolder(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // DataRepositoryHolder feeds PersonalPresenter alone; PersonalFragment is its only
        // consumer.
        personalPresenterProvider = PersonalPresenterFactory.create(MembersInjectors.noOp(), dataRepositoryHolderProvider);
        personalFragmentMembersInjector = PersonalFragment_MembersInjector.create(personalPresenterProvider);
        detailRepositoryProvider = new Factory<DetailRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public DetailRepository get() {
                return Preconditions.checkNotNull(module.detailRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // dyDetailPresenterProvider is later given to DynamicFragment2's injector as well.
        // DyDetailFragment and DynamicFragment2 therefore draw from one presenter provider.
        dyDetailPresenterProvider = DyDetailPresenter_Factory.create(MembersInjectors.noOp(), detailRepositoryProvider);
        dyDetailFragmentMembersInjector = DyDetailFragment_MembersInjector.create(dyDetailPresenterProvider);
        feedbackRepositoryProvider = new Factory<FeedbackRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public FeedbackRepository get() {
                return Preconditions.checkNotNull(module.feedbackRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The feedback presenter is wired to DyWebViewActivity, not to a screen named after
        // feedback. Keep this pairing if either side is renamed.
        feedbackPresenterProvider = FeedbackPresenter_Factory.create(MembersInjectors.noOp(), feedbackRepositoryProvider);
        dyWebViewActivityMembersInjector = DyWebViewActivity_MembersInjector.create(feedbackPresenterProvider);
        addressRepositoryProvider = new Factory<AddressRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public AddressRepository get() {
                return Preconditions.checkNotNull(module.addressRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // One AddressPresenter provider serves both AddressManagerActivity and AddressAddActivity.
        // The same addressRepositoryProvider is also passed to the market OrderPresenter further
        // down.
        addressPresenterProvider = AddressPresenterFactory.create(MembersInjectors.noOp(), addressRepositoryProvider);
        addressManagerActivityMembersInjector = AddressManagerActivity_MembersInjector.create(addressPresenterProvider);
        addressAddActivityMembersInjector = AddressAddActivity_MembersInjector.create(addressPresenterProvider);
        // Reuses categoryRepositoryProvider instead of creating another category repository
        // provider. CoursePresenter and CourseCategoryPresenter therefore both read from
        // module.categoryRepository() on each get().
        coursePresenterProvider = CoursePresenterFactory.create(MembersInjectors.noOp(), categoryRepositoryProvider);
        marketFragmentMembersInjector = MarketFragmentMembersInjector.create(coursePresenterProvider);
        goodsRepositoryProvider = new Factory<GoodsRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public GoodsRepository get() {
                return Preconditions.checkNotNull(module.goodsRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // goodsPresenterProvider is not handed to GoodsFragment. Its consumer is
        // GoodsDetailActivity's injector, assigned after the goods detail presenter.
        goodsPresenterProvider = GoodsPresenterFactory.create(MembersInjectors.noOp(), goodsRepositoryProvider);
        // GoodsFragment's presenter provider is built inline and kept in no field. Its repository
        // comes from the method reference builder.module::goodsInstitutionRepository. That
        // reference binds the module now and calls goodsInstitutionRepository() on each get()
        // without the checkNotNull wrapper the other repositories use. A null from that module
        // method therefore reaches the factory unchanged.
        goodsFragmentMembersInjector = GoodsFragmentMembersInjector.create(GoodsSpecPresenterFactory.create(MembersInjectors.noOp(), builder.module::goodsInstitutionRepository));
        userRepositoryProvider = new Factory<UserRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public UserRepository get() {
                return Preconditions.checkNotNull(module.userRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // UserRepository feeds UserInfoPresenter for UserInfoActivity. Neither provider is shared
        // with another chain.
        userInfoPresenterProvider = UserInfoPresenterFactory.create(MembersInjectors.noOp(), userRepositoryProvider);
        userInfoActivityMembersInjector = UserInfoActivity_MembersInjector.create(userInfoPresenterProvider);
        searchRepositoryProvider = new Factory<SearchRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public SearchRepository get() {
                return Preconditions.checkNotNull(module.searchRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // SearchRepository feeds SearchPresenter, used only by SearchActivity's injector; goods
        // search has its own chain below.
        searchPresenterProvider = SearchPresenterFactory.create(MembersInjectors.noOp(), searchRepositoryProvider);
        searchActivityMembersInjector = SearchActivity_MembersInjector.create(searchPresenterProvider);
        // GoodsDetailPresenter searches goods by shop name through this repository. The goods
        // detail screen itself uses goodsRepositoryProvider, the goods list the institution one.
        goodsDetailRepositoryProvider = new Factory<GoodsShopRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public GoodsShopRepository get() {
                return Preconditions.checkNotNull(module.goodsDetailRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Built with GoodsDetailPresenterFactory over goodsDetailRepositoryProvider. The same
        // factory class is used again for goodSearchPresenterProvider with a different repository,
        // giving two independent providers of one presenter type.
        goodsDetailPresenterProvider = GoodsDetailPresenterFactory.create(MembersInjectors.noOp(), goodsDetailRepositoryProvider);
        // This line depends on goodsPresenterProvider having been assigned earlier in
        // initialize(), which it was. The injector's parameter type must accept a GoodsPresenter
        // provider.
        goodsDetailActivityMembersInjector = GoodsDetailActivityMembersInjector.create(goodsPresenterProvider);
        // orderRepositoryProvider feeds only the personal OrderPresenter. The order presenter for
        // ApplyOrderActivity does not use it.
        orderRepositoryProvider = new Factory<OrderRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public OrderRepository get() {
                return Preconditions.checkNotNull(module.orderRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Uses the personal package's OrderPresenterFactory, named in full to avoid a clash with
        // the imported market OrderPresenterFactory. Its repository is orderRepositoryProvider.
        orderListPresenterProvider = com.ixbetia.walk.sixwalk.ui.personal.presenter.OrderPresenterFactory.create(MembersInjectors.noOp(), orderRepositoryProvider);
        orderListFragmentMembersInjector = OrderListFragment_MembersInjector.create(orderListPresenterProvider);
        cartRepositoryProvider = new Factory<CartRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public CartRepository get() {
                return Preconditions.checkNotNull(module.cartRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // CartRepository feeds CartPresenter, and ShoppingCartActivity is its only consumer.
        cartPresenterProvider = CartPresenterFactory.create(MembersInjectors.noOp(), cartRepositoryProvider);
        shoppingCartActivityMembersInjector = ShoppingCartActivityMembersInjector.create(cartPresenterProvider);
        // The market OrderPresenter takes addressRepositoryProvider, so that field must already be
        // assigned when this line runs. Any change to how addresses are supplied reaches
        // ApplyOrderActivity as well as both address screens.
        orderPresenterProvider = OrderPresenterFactory.create(MembersInjectors.noOp(), addressRepositoryProvider);
        applyOrderActivityMembersInjector = ApplyOrderActivityMembersInjector.create(orderPresenterProvider);
        activityRepositoryProvider = new Factory<ActivityRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public ActivityRepository get() {
                return Preconditions.checkNotNull(module.activityRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // ActivityRepository feeds ActivityPresenter, used by ActivityApplyActivity alone.
        activityPresenterProvider = ActivityPresenterFactory.create(MembersInjectors.noOp(), activityRepositoryProvider);
        activityApplyActivityMembersInjector = ActivityApplyActivity_MembersInjector.create(activityPresenterProvider);
        goodSearchRepositoryProvider = new Factory<GoodsShopRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public GoodsShopRepository get() {
                // goodSearchRepository() is a separate module method, although its return type
                // matches goodsDetailRepository(). The null check and its message follow the same
                // pattern as every other anonymous factory here.
                return Preconditions.checkNotNull(module.goodSearchRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Same factory class as goodsDetailPresenterProvider, but over the search repository.
        // GoodSearchActivity receives this provider, not goodsDetailPresenterProvider.
        goodSearchPresenterProvider = GoodsDetailPresenterFactory.create(MembersInjectors.noOp(), goodSearchRepositoryProvider);
        goodSearchActivityMembersInjector = GoodSearchActivityMembersInjector.create(goodSearchPresenterProvider);
        activityListRepositoryProvider = new Factory<ActivityListRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public ActivityListRepository get() {
                return Preconditions.checkNotNull(module.activityListRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // ActivityListRepository feeds ActivityListPresenter for ActivityListFragment. It is
        // distinct from the ActivityListRepository2 behind DetailFragment.
        activityListPresenterProvider = ActivityListPresenterFactory.create(MembersInjectors.noOp(), activityListRepositoryProvider);
        activityListFragmentMembersInjector = ActivityListFragment_MembersInjector.create(activityListPresenterProvider);
        shareRepositoryProvider = new Factory<ShareRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public ShareRepository get() {
                return Preconditions.checkNotNull(module.shareRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // sharePresenterProvider is consumed twice: here by ShareFragment, and later by
        // InheritFragment.
        sharePresenterProvider = SharePresenterFactory.create(MembersInjectors.noOp(), shareRepositoryProvider);
        shareFragmentMembersInjector = ShareFragment_MembersInjector.create(sharePresenterProvider);
        studyRepositoryProvider = new Factory<StudyRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public StudyRepository get() {
                return Preconditions.checkNotNull(module.studyRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // StudyRepository feeds StudyPresenter for StudyFragment alone. The study child screens
        // use extendPresenterProvider instead.
        studyPresenterProvider = StudyPresenterFactory.create(MembersInjectors.noOp(), studyRepositoryProvider);
        studyFragmentMembersInjector = StudyFragmentMembersInjector.create(studyPresenterProvider);
        appreciateRepositoryProvider = new Factory<AppreciateRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public AppreciateRepository get() {
                return Preconditions.checkNotNull(module.appreciateRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // AppreciateRepository feeds AppreciatePresenter, whose only consumer is
        // AppreciateFragment.
        appreciatePresenterProvider = AppreciatePresenterFactory.create(MembersInjectors.noOp(), appreciateRepositoryProvider);
        appreciateFragmentMembersInjector = AppreciateFragment_MembersInjector.create(appreciatePresenterProvider);
        literatureRepositoryProvider = new Factory<LiteratureRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public LiteratureRepository get() {
                return Preconditions.checkNotNull(module.literatureRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // LiteratureRepository feeds LiteraturePresenter for LiteratureFragment.
        literaturePresenterProvider = LiteraturePresenterFactory.create(MembersInjectors.noOp(), literatureRepositoryProvider);
        literatureFragmentMembersInjector = LiteratureFragment_MembersInjector.create(literaturePresenterProvider);
        // InheritFragment gets the SharePresenter provider, so it depends on
        // sharePresenterProvider being assigned above.
        inheritFragmentMembersInjector = InheritFragment_MembersInjector.create(sharePresenterProvider);
        acDetailRepositoryProvider = new Factory<ACDetailRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public ACDetailRepository get() {
                return Preconditions.checkNotNull(module.acDetailRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // ACDetailRepository feeds ACPresenter, which only ACDetailActivity receives.
        // ACSearchActivity uses the extend presenter rather than this one.
        acPresenterProvider = ACPresenterFactory.create(MembersInjectors.noOp(), acDetailRepositoryProvider);
        acDetailActivityMembersInjector = ACDetailActivityMembersInjector.create(acPresenterProvider);
        extendRepositoryProvider = new Factory<ActivityRepository2>() {
            private final ActivityModule module = builder.module;

            @Override
            public ActivityRepository2 get() {
                return Preconditions.checkNotNull(module.extendRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // extendPresenterProvider is shared by seven injectors: ExtendActivity,
        // ExtendDetailFragment, FamilyActivity, Family2Activity, EliteActivity, HistoryActivity
        // and ACSearchActivity. Replacing it or its repository changes all seven.
        extendPresenterProvider = ExtendPresenterFactory.create(MembersInjectors.noOp(), extendRepositoryProvider);
        extendActivityMembersInjector = ExtendActivity_MembersInjector.create(extendPresenterProvider);
        extendDetailFragmentMembersInjector = ExtendDetailFragment_MembersInjector.create(extendPresenterProvider);
        familyActivityMembersInjector = FamilyActivity_MembersInjector.create(extendPresenterProvider);
        family2ActivityMembersInjector = Family2Activity_MembersInjector.create(extendPresenterProvider);
        eliteActivityMembersInjector = EliteActivity_MembersInjector.create(extendPresenterProvider);
        historyActivityMembersInjector = HistoryActivity_MembersInjector.create(extendPresenterProvider);
        acSearchActivityMembersInjector = ACSearchActivity_MembersInjector.create(extendPresenterProvider);
        // DynamicFragment2 reuses dyDetailPresenterProvider. It relies on that field having been
        // set in the detail repository chain earlier.
        dynamicFragment2MembersInjector = DynamicFragment2_MembersInjector.create(dyDetailPresenterProvider);
        mainRepositoryProvider = new Factory<MainRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public MainRepository get() {
                return Preconditions.checkNotNull(module.mainRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // MainRepository feeds MainPresenter, and MainActivity's injector is its single consumer.
        mainPresenterProvider = MainPresenter_Factory.create(MembersInjectors.noOp(), mainRepositoryProvider);
        mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider);
        wechatRepositoryProvider = new Factory<WechatRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public WechatRepository get() {
                return Preconditions.checkNotNull(module.wechatRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // WechatRepository feeds WXEntryPresenter for WXEntryActivity only.
        wxEntryPresenterProvider = WXEntryPresenter_Factory.create(MembersInjectors.noOp(), wechatRepositoryProvider);
        wxEntryActivityMembersInjector = WXEntryActivity_MembersInjector.create(wxEntryPresenterProvider);
        collectionRepositoryProvider = new Factory<CollectionRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public CollectionRepository get() {
                return Preconditions.checkNotNull(module.collectionRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // CollectionRepository feeds CollectionPresenter for CollectionFragment.
        collectionPresenterProvider = CollectionPresenterFactory.create(MembersInjectors.noOp(), collectionRepositoryProvider);
        collectionFragmentMembersInjector = CollectionFragment_MembersInjector.create(collectionPresenterProvider);
        messageRepositoryProvider = new Factory<MessageRepository>() {
            private final ActivityModule module = builder.module;

            @Override
            public MessageRepository get() {
                return Preconditions.checkNotNull(module.messageRepository(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The last chain in initialize(). MessageRepository feeds MessagePresenterImpl for
        // LoginMessageActivity; after this line every injector field used by the inject methods is
        // set.
        messagePresenterImplProvider = MessagePresenterFactory.create(MembersInjectors.noOp(), messageRepositoryProvider);
        loginMessageActivityMembersInjector = LoginMessageActivity_MembersInjector.create(messagePresenterImplProvider);
    }

    /**
     * Hands MainActivity to the injector built on MainPresenter over module.mainRepository(). The
     * module is reached only when that injector asks the presenter provider for an instance.
     */
    @Override
    public void inject(MainActivity activity) {
        mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * DyDetailFragment's injector draws on dyDetailPresenterProvider, the same provider
     * DynamicFragment2 uses.
     */
    @Override
    public void inject(DyDetailFragment fragment) {
        dyDetailFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses the FeedbackPresenter chain backed by module.feedbackRepository().
     */
    @Override
    public void inject(DyWebViewActivity activity) {
        dyWebViewActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Shares dyDetailPresenterProvider with DyDetailFragment, so both screens' presenters come
     * from module.detailRepository().
     */
    @Override
    public void inject(DynamicFragment2 fragment) {
        dynamicFragment2MembersInjector.injectMembers(fragment);
    }

    /**
     * DynamicFragment receives the CourseCategoryPresenter chain over the shared category
     * repository provider.
     */
    @Override
    public void inject(DynamicFragment fragment) {
        dynamicFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Reaches module.activityRepository() through ActivityPresenter.
     */
    @Override
    public void inject(ActivityApplyActivity activity) {
        activityApplyActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses FirstDetailPresenter over the ActivityListRepository2 from
     * module.firstDetailRepository().
     */
    @Override
    public void inject(DetailFragment fragment) {
        detailFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses FirstPresenter over module.homeRepository().
     */
    @Override
    public void inject(FirstFragment fragment) {
        firstFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses SearchPresenter over module.searchRepository(), separate from the goods search chain.
     */
    @Override
    public void inject(SearchActivity activity) {
        searchActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses ACPresenter over module.acDetailRepository().
     */
    @Override
    public void inject(ACDetailActivity activity) {
        acDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses AppreciatePresenter over module.appreciateRepository().
     */
    @Override
    public void inject(AppreciateFragment fragment) {
        appreciateFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses the SharePresenter chain, the same provider ShareFragment receives, over
     * module.shareRepository().
     */
    @Override
    public void inject(InheritFragment fragment) {
        inheritFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses LiteraturePresenter over module.literatureRepository().
     */
    @Override
    public void inject(LiteratureFragment fragment) {
        literatureFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses SharePresenter over module.shareRepository().
     */
    @Override
    public void inject(ShareFragment fragment) {
        shareFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses StudyPresenter over module.studyRepository().
     */
    @Override
    public void inject(StudyFragment fragment) {
        studyFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * One of seven screens on extendPresenterProvider; its repository is
     * module.extendRepository(), not the AC detail repository.
     */
    @Override
    public void inject(ACSearchActivity activity) {
        acSearchActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Shares extendPresenterProvider with the other study child screens.
     */
    @Override
    public void inject(EliteActivity activity) {
        eliteActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses extendPresenterProvider over module.extendRepository().
     */
    @Override
    public void inject(ExtendActivity activity) {
        extendActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Same extendPresenterProvider as ExtendActivity.
     */
    @Override
    public void inject(ExtendDetailFragment fragment) {
        extendDetailFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Shares extendPresenterProvider with FamilyActivity and the other study child screens.
     */
    @Override
    public void inject(Family2Activity activity) {
        family2ActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses extendPresenterProvider as well.
     */
    @Override
    public void inject(FamilyActivity activity) {
        familyActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses extendPresenterProvider, the last of its seven consumers in this list.
     */
    @Override
    public void inject(HistoryActivity activity) {
        historyActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses AccountPresenterImpl over module.accountRepository().
     */
    @Override
    public void inject(AccountActivity activity) {
        accountActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses LoginPresenterImpl over module.loginRepository().
     */
    @Override
    public void inject(LoginActivity activity) {
        loginActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses MessagePresenterImpl over module.messageRepository().
     */
    @Override
    public void inject(LoginMessageActivity activity) {
        loginMessageActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses the market OrderPresenter, whose repository is the shared address provider, not
     * module.orderRepository().
     */
    @Override
    public void inject(ApplyOrderActivity activity) {
        applyOrderActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses the GoodsDetailPresenter provider built over module.goodSearchRepository().
     */
    @Override
    public void inject(GoodSearchActivity activity) {
        goodSearchActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Receives the GoodsPresenter chain over module.goodsRepository().
     */
    @Override
    public void inject(GoodsDetailActivity activity) {
        goodsDetailActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The injector holds the inline GoodsSpecPresenterFactory provider, which calls
     * module.goodsInstitutionRepository() directly without a null check.
     */
    @Override
    public void inject(GoodsFragment fragment) {
        goodsFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses CoursePresenter over the category repository provider shared with DynamicFragment.
     */
    @Override
    public void inject(MarketFragment fragment) {
        marketFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses CartPresenter over module.cartRepository().
     */
    @Override
    public void inject(ShoppingCartActivity activity) {
        shoppingCartActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses ActivityListPresenter over module.activityListRepository().
     */
    @Override
    public void inject(ActivityListFragment fragment) {
        activityListFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Shares addressPresenterProvider with AddressManagerActivity.
     */
    @Override
    public void inject(AddressAddActivity activity) {
        addressAddActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Shares addressPresenterProvider with AddressAddActivity; both draw on
     * module.addressRepository().
     */
    @Override
    public void inject(AddressManagerActivity activity) {
        addressManagerActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses CollectionPresenter over module.collectionRepository().
     */
    @Override
    public void inject(CollectionFragment fragment) {
        collectionFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses the personal OrderPresenter over module.orderRepository().
     */
    @Override
    public void inject(OrderListFragment fragment) {
        orderListFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses PersonalPresenter over module.dataRepositoryHolder().
     */
    @Override
    public void inject(PersonalFragment fragment) {
        personalFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Uses UserInfoPresenter over module.userRepository().
     */
    @Override
    public void inject(UserInfoActivity activity) {
        userInfoActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Uses WXEntryPresenter over module.wechatRepository().
     */
    @Override
    public void inject(WXEntryActivity activity) {
        wxEntryActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Holds the one ActivityModule the component needs. The private constructor forces callers
     * through DaggerAppComponent2.builder().
     */
    public static final class Builder {
        /**
         * Stays null until module(...) succeeds, and build() uses that null as the "not set"
         * signal.
         */
        private ActivityModule module;

        private Builder() {
        }

        /**
         * The single-argument checkNotNull throws NullPointerException on null, so a null module
         * fails here instead of at build(). A second call replaces the stored module, and
         * returning this allows chaining.
         */
        public Builder module(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Each call constructs a new component with its own provider graph. A later module(...)
         * call on the same builder does not affect components already built, because their
         * factories copied the module during construction.
         */
        public AppComponent build() {
            // module can only be null here if module(...) was never called, since that method
            // rejects null.
            if (this.module != null) {
                return new DaggerAppComponent2(this);
            }
            // ActivityModule sits in this package, so the message reads
            // "com.ixbetia.walk.sixwalk.di.ActivityModule must be set".
            throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
        }
    }
}
