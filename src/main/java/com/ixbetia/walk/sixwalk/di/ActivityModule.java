/*
 * Supplies one repository per screen type to the component. The constructor derives a single
 * OkHttp client builder provider from the NetworkModule. Each @Provides method then passes that
 * module and provider to its network factory's create and returns the factory's get() at once. No
 * repository is kept here, so each injection of a type builds a new factory and asks it again. The
 * module must be fully constructed before any provider method runs, because every one reads both
 * fields; DaggerAppComponent does this with the application's NetworkModule.
 */
package com.ixbetia.walk.sixwalk.di;

import com.ixbetia.walk.sixwalk.api.ACDetailRepository;
import com.ixbetia.walk.sixwalk.api.AccountRepository;
import com.ixbetia.walk.sixwalk.api.ActivityListRepository;
import com.ixbetia.walk.sixwalk.api.ActivityListRepository2;
import com.ixbetia.walk.sixwalk.api.ActivityRepository;
import com.ixbetia.walk.sixwalk.api.ActivityRepository2;
import com.ixbetia.walk.sixwalk.api.AddressRepository;
import com.ixbetia.walk.sixwalk.api.AppreciateRepository;
import com.ixbetia.walk.sixwalk.api.CartRepository;
import com.ixbetia.walk.sixwalk.api.CategoryRepository;
import com.ixbetia.walk.sixwalk.api.CollectionRepository;
import com.ixbetia.walk.sixwalk.api.DataRepositoryHolder;
import com.ixbetia.walk.sixwalk.api.DetailRepository;
import com.ixbetia.walk.sixwalk.api.FeedbackRepository;
import com.ixbetia.walk.sixwalk.api.GoodsInstitutionRepository;
import com.ixbetia.walk.sixwalk.api.GoodsRepository;
import com.ixbetia.walk.sixwalk.api.GoodsShopRepository;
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
import com.ixbetia.walk.sixwalk.network.ACDetailProvidesFactory;
import com.ixbetia.walk.sixwalk.network.AccountProvidesFactory;
import com.ixbetia.walk.sixwalk.network.Activity2ProvidesFactory;
import com.ixbetia.walk.sixwalk.network.ActivityListProvidesFactory;
import com.ixbetia.walk.sixwalk.network.ActivityProvidesFactory;
import com.ixbetia.walk.sixwalk.network.AddressProvidesFactory;
import com.ixbetia.walk.sixwalk.network.AppServiceFactory;
import com.ixbetia.walk.sixwalk.network.AppreciateProvidesFactory;
import com.ixbetia.walk.sixwalk.network.CartRepositoryFactory;
import com.ixbetia.walk.sixwalk.network.CategoryProvidesFactory;
import com.ixbetia.walk.sixwalk.network.CollectionProvidesFactory;
import com.ixbetia.walk.sixwalk.network.DataRepositoryHolderFactory;
import com.ixbetia.walk.sixwalk.network.DetailProvidesFactory;
import com.ixbetia.walk.sixwalk.network.FeedbackProvidesFactory;
import com.ixbetia.walk.sixwalk.network.GoodsInstitutionRepositoryFactory;
import com.ixbetia.walk.sixwalk.network.GoodsRepositoryFactory;
import com.ixbetia.walk.sixwalk.network.GoodsShopRepositoryFactory;
import com.ixbetia.walk.sixwalk.network.HomeProvidesFactory;
import com.ixbetia.walk.sixwalk.network.LiteratureRepositoryFactory;
import com.ixbetia.walk.sixwalk.network.LoginRepositoryFactory;
import com.ixbetia.walk.sixwalk.network.MainRepositoryFactory;
import com.ixbetia.walk.sixwalk.network.MessageRepositoryFactory;
import com.ixbetia.walk.sixwalk.network.NetworkModule;
import com.ixbetia.walk.sixwalk.network.OkHttpClientFactory;
import com.ixbetia.walk.sixwalk.network.OrderRepositoryFactory;
import com.ixbetia.walk.sixwalk.network.SearchRepositoryFactory;
import com.ixbetia.walk.sixwalk.network.ShareRepositoryFactory;
import com.ixbetia.walk.sixwalk.network.StudyRepositoryFactory;
import com.ixbetia.walk.sixwalk.network.UserRepositoryFactory;
import com.ixbetia.walk.sixwalk.network.WechatRepositoryFactory;

import dagger.Module;
import dagger.Provides;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Hands DaggerAppComponent2 the repository of every screen. Each one is built by its factory in
 * network/ from the one NetworkModule and OkHttp client builder of the application.
 */
@Module
public class ActivityModule {
    /**
     * Shared by the constructor and every provider method, and never replaced after construction.
     */
    private final NetworkModule networkModule;
    /**
     * Created once per module, so all repositories this module hands out are built from the same
     * client builder provider.
     */
    private final Provider<OkHttpClient.Builder> clientProvider;

    /**
     * No null check happens here; DaggerAppComponent's builder rejects a null NetworkModule before
     * this constructor is reached.
     */
    public ActivityModule(NetworkModule networkModule) {
        this.networkModule = networkModule;
        // Must be assigned in the constructor, before any @Provides call, because every factory
        // below receives clientProvider and would otherwise get null.
        this.clientProvider = OkHttpClientFactory.create(networkModule);
    }

    /**
     * The provider methods are instance methods, so Dagger needs this module object itself, which
     * DaggerAppComponent passes in through DaggerAppComponent2's builder.
     */
    @Provides
    public LoginRepository loginRepository() {
        // create makes a new factory on every call and get() is invoked at once, so the repository
        // is built when a screen is injected, not when the module is made.
        return LoginRepositoryFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public AccountRepository accountRepository() {
        return AccountProvidesFactory.create(networkModule, clientProvider).get();
    }

    /**
     * ActivityListRepository2 comes from AppServiceFactory, not from a factory named after the
     * type; a change to how this type is built belongs in that factory.
     */
    @Provides
    public ActivityListRepository2 firstDetailRepository() {
        return AppServiceFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public HomeRepository homeRepository() {
        return HomeProvidesFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public CategoryRepository categoryRepository() {
        return CategoryProvidesFactory.create(networkModule, clientProvider).get();
    }

    /**
     * DataRepositoryHolder is built the same way as the repositories, from the same module and
     * client builder provider.
     */
    @Provides
    public DataRepositoryHolder dataRepositoryHolder() {
        return DataRepositoryHolderFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public DetailRepository detailRepository() {
        return DetailProvidesFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public FeedbackRepository feedbackRepository() {
        return FeedbackProvidesFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public AddressRepository addressRepository() {
        return AddressProvidesFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public GoodsRepository goodsRepository() {
        // GoodsRepository and GoodsInstitutionRepository come from separate factories, although
        // both factories take the same two arguments.
        return GoodsRepositoryFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public GoodsInstitutionRepository goodsInstitutionRepository() {
        return GoodsInstitutionRepositoryFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public UserRepository userRepository() {
        return UserRepositoryFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public SearchRepository searchRepository() {
        return SearchRepositoryFactory.create(networkModule, clientProvider).get();
    }

    /**
     * Returns a GoodsShopRepository from GoodsShopRepositoryFactory, the same type and factory
     * that goodSearchRepository uses.
     */
    @Provides
    public GoodsShopRepository goodsDetailRepository() {
        return GoodsShopRepositoryFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public OrderRepository orderRepository() {
        return OrderRepositoryFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public CartRepository cartRepository() {
        return CartRepositoryFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public ActivityRepository activityRepository() {
        // Built by ActivityProvidesFactory. ACDetailRepository, ActivityListRepository and
        // ActivityRepository2 each come from their own factory, so changing this one leaves the
        // others as they are.
        return ActivityProvidesFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public GoodsShopRepository goodSearchRepository() {
        return GoodsShopRepositoryFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public ActivityListRepository activityListRepository() {
        // ActivityListRepository, unlike ActivityListRepository2, is built by
        // ActivityListProvidesFactory.
        return ActivityListProvidesFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public ShareRepository shareRepository() {
        return ShareRepositoryFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public StudyRepository studyRepository() {
        return StudyRepositoryFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public AppreciateRepository appreciateRepository() {
        return AppreciateProvidesFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public LiteratureRepository literatureRepository() {
        return LiteratureRepositoryFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public ACDetailRepository acDetailRepository() {
        return ACDetailProvidesFactory.create(networkModule, clientProvider).get();
    }

    /**
     * ActivityRepository2 is built by Activity2ProvidesFactory, separately from the
     * ActivityRepository that activityRepository returns.
     */
    @Provides
    public ActivityRepository2 extendRepository() {
        return Activity2ProvidesFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public MainRepository mainRepository() {
        return MainRepositoryFactory.create(networkModule, clientProvider).get();
    }

    /**
     * WechatRepository gets the same client builder provider as every other repository here.
     */
    @Provides
    public WechatRepository wechatRepository() {
        return WechatRepositoryFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public CollectionRepository collectionRepository() {
        return CollectionProvidesFactory.create(networkModule, clientProvider).get();
    }

    @Provides
    public MessageRepository messageRepository() {
        return MessageRepositoryFactory.create(networkModule, clientProvider).get();
    }
}
