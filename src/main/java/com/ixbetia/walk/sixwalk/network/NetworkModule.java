/*
 * Builds the network repositories for injection: each provider method takes an
 * OkHttpClient.Builder, builds a client from it, wraps that in a Retrofit instance with Gson
 * conversion and RxJava 2 call adaptation, and passes the resulting API proxy to the repository's
 * getInstance. createOkHttpClient is the builder source: it lazily makes one process-wide
 * OkHttpClient with a disk cache, interceptors and a connect timeout, and hands out builders
 * derived from it. The ProvidesFactory classes call these methods on every get(), so each call
 * makes a new client and Retrofit. Two methods target other hosts; the rest share one base URL.
 */
package com.ixbetia.walk.sixwalk.network;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.ixbetia.walk.sixwalk.MainApplication;
import com.ixbetia.walk.sixwalk.api.AccountApi;
import com.ixbetia.walk.sixwalk.api.AccountRepository;
import com.ixbetia.walk.sixwalk.api.ACDetailRepository;
import com.ixbetia.walk.sixwalk.api.ActivityApi;
import com.ixbetia.walk.sixwalk.api.ActivityApi2;
import com.ixbetia.walk.sixwalk.api.ActivityCollectApi;
import com.ixbetia.walk.sixwalk.api.ActivityListApi;
import com.ixbetia.walk.sixwalk.api.ActivityListApi2;
import com.ixbetia.walk.sixwalk.api.ActivityListRepository;
import com.ixbetia.walk.sixwalk.api.ActivityListRepository2;
import com.ixbetia.walk.sixwalk.api.ActivityRepository;
import com.ixbetia.walk.sixwalk.api.ActivityRepository2;
import com.ixbetia.walk.sixwalk.api.AddressApi;
import com.ixbetia.walk.sixwalk.api.AddressRepository;
import com.ixbetia.walk.sixwalk.api.AppreciateApi;
import com.ixbetia.walk.sixwalk.api.AppreciateRepository;
import com.ixbetia.walk.sixwalk.api.CartApi;
import com.ixbetia.walk.sixwalk.api.CartRepository;
import com.ixbetia.walk.sixwalk.api.CategoryApi;
import com.ixbetia.walk.sixwalk.api.CategoryRepository;
import com.ixbetia.walk.sixwalk.api.CollectCommentApi;
import com.ixbetia.walk.sixwalk.api.CollectionApi;
import com.ixbetia.walk.sixwalk.api.CollectionRepository;
import com.ixbetia.walk.sixwalk.api.DataRepositoryHolder;
import com.ixbetia.walk.sixwalk.api.DataSource;
import com.ixbetia.walk.sixwalk.api.DetailApi;
import com.ixbetia.walk.sixwalk.api.DetailRepository;
import com.ixbetia.walk.sixwalk.api.FeedbackRepository;
import com.ixbetia.walk.sixwalk.api.GoodsApi;
import com.ixbetia.walk.sixwalk.api.GoodsInstitutionApi;
import com.ixbetia.walk.sixwalk.api.GoodsInstitutionRepository;
import com.ixbetia.walk.sixwalk.api.GoodsRepository;
import com.ixbetia.walk.sixwalk.api.GoodsShopApi;
import com.ixbetia.walk.sixwalk.api.GoodsShopRepository;
import com.ixbetia.walk.sixwalk.api.HomeApi;
import com.ixbetia.walk.sixwalk.api.HomeRepository;
import com.ixbetia.walk.sixwalk.api.LiteratureApi;
import com.ixbetia.walk.sixwalk.api.LiteratureRepository;
import com.ixbetia.walk.sixwalk.api.LoginApi;
import com.ixbetia.walk.sixwalk.api.LoginRepository;
import com.ixbetia.walk.sixwalk.api.MainApi;
import com.ixbetia.walk.sixwalk.api.MainRepository;
import com.ixbetia.walk.sixwalk.api.MessageApi;
import com.ixbetia.walk.sixwalk.api.MessageRepository;
import com.ixbetia.walk.sixwalk.api.OrderApi;
import com.ixbetia.walk.sixwalk.api.OrderRepository;
import com.ixbetia.walk.sixwalk.api.RetrofitInterceptors;
import com.ixbetia.walk.sixwalk.api.SearchApi;
import com.ixbetia.walk.sixwalk.api.SearchRepository;
import com.ixbetia.walk.sixwalk.api.ShareApi;
import com.ixbetia.walk.sixwalk.api.ShareRepository;
import com.ixbetia.walk.sixwalk.api.StudyApi;
import com.ixbetia.walk.sixwalk.api.StudyRepository;
import com.ixbetia.walk.sixwalk.api.UserApi;
import com.ixbetia.walk.sixwalk.api.UserRepository;
import com.ixbetia.walk.sixwalk.api.WechatApi;
import com.ixbetia.walk.sixwalk.api.WechatRepository;

import java.io.File;
import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The provider methods are instance methods, so a NetworkModule object must be supplied to the
 * factories. The only state shared across instances is the static sharedClient.
 */
@Module
public class NetworkModule {



    /**
     * Wraps a CollectionApi proxy. CollectionProvidesFactory calls this on every get(), so each
     * call constructs a new OkHttpClient and Retrofit even when getInstance hands back an existing
     * repository.
     */
    @Provides
    CollectionRepository createCollectionService(OkHttpClient.Builder client ){
      // The Gson converter maps JSON request and response bodies to Java objects. The RxJava 2
      // adapter lets CollectionApi methods return reactive types instead of Call.
      return CollectionRepository.getInstance( new Retrofit.Builder()
              .addConverterFactory(GsonConverterFactory.create())
              .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
              .client(client.build())
              .baseUrl(ServerUrl.of("http://server.example/"))
              .build().create(CollectionApi.class));
    }


    /**
     * Builds MessageRepository over MessageApi with the same converter, call adapter and base URL
     * as the other same-host services.
     */
    @Provides
    MessageRepository createMessageService(OkHttpClient.Builder client ){
        // When the builder comes from createOkHttpClient, client.build() yields a client that
        // keeps the shared cache, interceptors and 10-second connect timeout.
        return MessageRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(MessageApi.class));
    }

    /**
     * LoginRepository over LoginApi, set up like the other same-host services apart from the
     * interface type.
     */
    @Provides
    LoginRepository createLoginService(OkHttpClient.Builder client ){
        return LoginRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(LoginApi.class));
    }


    /**
     * Process-wide OkHttpClient, created on the first createOkHttpClient call and never reassigned
     * afterwards. It is guarded by the NetworkModule class lock, so every module instance sees the
     * same one.
     */
    private static OkHttpClient sharedClient;

    /**
     * Returns a fresh builder per call rather than the client itself, so each provider method
     * builds its own OkHttpClient from the single configured base. The first call needs
     * MainApplication.getAppContext() to return a context for locating the cache directory.
     */
    @Provides
    OkHttpClient.Builder createOkHttpClient() {
        // Locking on the class ensures concurrent first calls create only one client and one Cache
        // over the HttpCache directory.
        synchronized (NetworkModule.class) {
            // Once sharedClient is set, later calls skip straight to newBuilder(). The check sits
            // inside the lock, so every call still takes the lock.
            if (sharedClient == null) {
                // 100 MB response cache in the app's cache directory
                Cache httpCacheDirectory = new Cache(new File(MainApplication.getAppContext().getCacheDir(), "HttpCache"), 100 * 1024 * 1024);

                // cacheInterceptor is registered twice. As an application interceptor it sees
                // every call, including cache hits; as a network interceptor it sees only
                // exchanges that reach the server, alongside Stetho's inspector. The cache limit
                // is 100 * 1024 * 1024 = 104,857,600 bytes, and only the connect timeout is set
                // here.
                sharedClient = new OkHttpClient()
                        .newBuilder()
                        .cache(httpCacheDirectory)
                        .retryOnConnectionFailure(true)
                        .addInterceptor(RetrofitInterceptors.loggingInterceptor)
                        .addInterceptor(RetrofitInterceptors.cacheInterceptor)
                        .addNetworkInterceptor(RetrofitInterceptors.cacheInterceptor)
                        .addNetworkInterceptor(new StethoInterceptor())
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .build();
            }
        }
        // newBuilder() copies the configuration and shares the connection pool, dispatcher and
        // cache with sharedClient, so changes to the returned builder affect only clients built
        // from it.
        return sharedClient.newBuilder();

    }

    /**
     * AccountRepository over AccountApi; AccountProvidesFactory routes every get() here.
     */
    @Provides
    AccountRepository createAccountService(OkHttpClient.Builder client ){
        // The Retrofit instance is not stored in the module; only the proxy passed to getInstance
        // leaves this method.
        return AccountRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(AccountApi.class));
    }

    /**
     * HomeRepository over HomeApi, reached from HomeProvidesFactory.get().
     */
    @Provides
    HomeRepository createHomeService(OkHttpClient.Builder client ){
        return HomeRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(HomeApi.class));
    }

    /**
     * ActivityListRepository2 over ActivityListApi2, kept apart from createActivityListService so
     * each repository type gets its own API interface.
     */
    @Provides
    ActivityListRepository2 createActivityList2Service(OkHttpClient.Builder client ){
        return ActivityListRepository2.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(ActivityListApi2.class));
    }


    /**
     * Builds DataRepositoryHolder over the DataSource interface against a different host from the
     * rest, so its relative endpoint paths resolve against that host instead of the common base.
     */
    @Provides
    DataRepositoryHolder createJandanService(OkHttpClient.Builder client) {
        // Whatever ServerUrl.of returns must keep the trailing slash that Retrofit requires of a
        // base URL path, or baseUrl throws IllegalArgumentException.
        return DataRepositoryHolder.getInstance(new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://i.jandan.net/"))
                .build()
                .create(DataSource.class));
    }

    /**
     * CategoryRepository over CategoryApi, supplied to CategoryProvidesFactory.
     */
    @Provides
    CategoryRepository createCategoryService(OkHttpClient.Builder client ){
        return CategoryRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(CategoryApi.class));
    }

    /**
     * DetailRepository over DetailApi, used by DetailProvidesFactory; each call yields a separate
     * Retrofit instance.
     */
    @Provides
    DetailRepository createDetailService(OkHttpClient.Builder client ){
        return DetailRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(DetailApi.class));
    }

    /**
     * FeedbackRepository is built over CollectCommentApi, so feedback calls use the endpoints that
     * interface declares; changing the interface changes what FeedbackRepository sends.
     */
    @Provides
    FeedbackRepository createFeedbackService(OkHttpClient.Builder client ){
        return FeedbackRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(CollectCommentApi.class));
    }

    /**
     * AddressRepository over AddressApi, served to AddressProvidesFactory.
     */
    @Provides
    AddressRepository createAddressService(OkHttpClient.Builder client ){
        return AddressRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(AddressApi.class));
    }


    /**
     * GoodsInstitutionRepository over GoodsInstitutionApi, with the same setup as the other
     * same-host services.
     */
    @Provides
    GoodsInstitutionRepository createGoodsInstitutionService(OkHttpClient.Builder client ){
        return GoodsInstitutionRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(GoodsInstitutionApi.class));
    }

    /**
     * UserRepository over UserApi; the chain is split one call per line but matches the other
     * methods step for step.
     */
    @Provides
    UserRepository createUserService(OkHttpClient.Builder client) {
        return UserRepository.getInstance(
                new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(client.build())
                        .baseUrl(ServerUrl.of("http://server.example/"))
                        .build()
                        .create(UserApi.class)
        );
    }
    /**
     * SearchRepository over SearchApi, built the same way.
     */
    @Provides
    SearchRepository createSearchService(OkHttpClient.Builder client) {
        return SearchRepository.getInstance(
                new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(client.build())
                        .baseUrl(ServerUrl.of("http://server.example/"))
                        .build()
                        .create(SearchApi.class)
        );
    }

    /**
     * GoodsRepository over GoodsApi.
     */
    @Provides
    GoodsRepository createGoodsService(OkHttpClient.Builder client ){
        // GsonConverterFactory.create() with no argument uses a default Gson instance, so model
        // fields map to JSON keys by their exact names unless the model classes annotate them
        // otherwise.
        return GoodsRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(GoodsApi.class));
    }

    /**
     * OrderRepository over OrderApi.
     */
    @Provides
    OrderRepository createOrderService(OkHttpClient.Builder client ){
        // The call adapter is what permits Observable-style return types. Without it, Retrofit
        // rejects such API methods with IllegalArgumentException when they are first invoked.
        return OrderRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(OrderApi.class));
    }

    /**
     * CartRepository over CartApi.
     */
    @Provides
    CartRepository createCartService(OkHttpClient.Builder client ){
        // Retrofit uses the first converter that accepts a type, and Gson accepts every type, so
        // any converter added after it would never be consulted.
        return CartRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(CartApi.class));
    }
    /**
     * ActivityRepository over ActivityApi, used by ActivityProvidesFactory.
     */
    @Provides
    ActivityRepository createActivityService(OkHttpClient.Builder client ){
        // When the builder comes from createOkHttpClient, retryOnConnectionFailure carries over,
        // so a failed connection may be retried before the Rx stream sees an error.
        return ActivityRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(ActivityApi.class));
    }



    /**
     * GoodsShopRepository over GoodsShopApi.
     */
    @Provides
    GoodsShopRepository createGoodsShopService(OkHttpClient.Builder client ){
        // create() returns a dynamic proxy over GoodsShopApi; Retrofit throws
        // IllegalArgumentException if the class passed is not an interface.
        return GoodsShopRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(GoodsShopApi.class));
    }




    /**
     * ActivityListRepository over ActivityListApi, used by ActivityListProvidesFactory.
     */
    @Provides
    ActivityListRepository createActivityListService(OkHttpClient.Builder client ){
        return ActivityListRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(ActivityListApi.class));
    }

    /**
     * StudyRepository over StudyApi.
     */
    @Provides
    StudyRepository createStudyService(OkHttpClient.Builder client ){
        // Responses can be served from the shared HttpCache when their caching headers allow it.
        return StudyRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(StudyApi.class));
    }

    /**
     * ShareRepository over ShareApi.
     */
    @Provides
    ShareRepository createShareService(OkHttpClient.Builder client ){
        return ShareRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(ShareApi.class));
    }


    /**
     * AppreciateRepository over AppreciateApi, used by AppreciateProvidesFactory.
     */
    @Provides
    AppreciateRepository createAppreciateService(OkHttpClient.Builder client ){
        return AppreciateRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(AppreciateApi.class));
    }
    /**
     * LiteratureRepository over LiteratureApi.
     */
    @Provides
    LiteratureRepository createLiteratureService(OkHttpClient.Builder client ){
        return LiteratureRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(LiteratureApi.class));
    }
    /**
     * ACDetailRepository is built over ActivityCollectApi; ACDetailProvidesFactory reaches it
     * through this method.
     */
    @Provides
    ACDetailRepository createACDetailService(OkHttpClient.Builder client ){
        return ACDetailRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(ActivityCollectApi.class));
    }

    /**
     * ActivityRepository2 over ActivityApi2, used by Activity2ProvidesFactory.
     */
    @Provides
    ActivityRepository2 createActivity2Service(OkHttpClient.Builder client ){
        return ActivityRepository2.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(ActivityApi2.class));
    }

    /**
     * MainRepository over MainApi.
     */
    @Provides
    MainRepository createMainService(OkHttpClient.Builder client ){
        return MainRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("http://server.example/"))
                .build().create(MainApi.class));
    }


    /**
     * WechatRepository over WechatApi targets the WeChat OAuth2 host over HTTPS instead of the
     * common base. When the builder comes from createOkHttpClient, these calls still pass through
     * the shared cache and interceptors.
     */
    @Provides
    WechatRepository createWechatService(OkHttpClient.Builder client ){
        return WechatRepository.getInstance( new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.build())
                .baseUrl(ServerUrl.of("https://api.weixin.qq.com/sns/oauth2/"))
                .build().create(WechatApi.class));
    }


}
