/*
 * Declares the Koin modules that wire the app together: navigation, analytics, local storage, the
 * GraphQL-backed repository and the REST API clients. Every definition is a single, so Koin builds
 * each object once and hands the same instance to all who ask. The REST side flows from one
 * OkHttpClient into two Retrofit instances, kept apart by name and given different base URLs, and
 * each API interface is generated from the matching Retrofit. Several definitions call
 * androidContext(), so Koin must be started with an Android context before they are resolved.
 */
package ru.melrelix.android.di

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import ru.melrelix.android.BuildConfig
import ru.melrelix.android.ModuleNavigation
import ru.melrelix.android.analytics.AnalyticHelper
import ru.melrelix.android.analytics.AnalyticHelperOld
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.provider.ResourceProvider
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.data.remote.graphql.GraphQLClient
import ru.melrelix.android.data.remote.impl.RemoteDataRepoImpl
import ru.melrelix.android.data.services.LocationUpdatesProvider
import ru.melrelix.android.library.apis.CommonApi
import ru.melrelix.android.library.apis.CouponsApi
import ru.melrelix.android.library.apis.DealersApi
import ru.melrelix.android.library.apis.DefaultApi
import ru.melrelix.android.library.apis.DocumentsApi
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.apis.LoginApi
import ru.melrelix.android.library.apis.LoyaltyApi
import ru.melrelix.android.library.apis.NewsApi
import ru.melrelix.android.library.apis.NotificationsApi
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.apis.RegistrationApi
import ru.melrelix.android.library.apis.WarrantyProgramsApi
import ru.melrelix.android.online_shop_api.apis.CartApi
import ru.melrelix.android.online_shop_api.apis.CatalogApi
import ru.melrelix.android.online_shop_api.apis.MaintananceApi
import ru.melrelix.android.online_shop_api.apis.ModelsApi
import ru.melrelix.android.online_shop_api.apis.OrderApi
import ru.melrelix.android.online_shop_api.apis.RequestApi
import ru.melrelix.android.utils.Toaster
import ru.melrelix.android.utils.getMoshi
import ru.melrelix.android.utils.network.AuthInterceptor
import ru.melrelix.android.utils.network.TokenAuthenticator
import ru.melrelix.android.view.IModuleNavigation
import ru.melrelix.android.view.dealers.search.callbacks.OnSearchChosen

/**
 * Koin names that keep the two Retrofit definitions apart; each API definition picks its Retrofit
 * by passing the same string to get, so a typo here sends that API to the wrong host or fails
 * resolution.
 */
private const val MAIN_RETROFIT_MODULE = "MAIN_RETROFIT_MODULE"
private const val ONLINE_SHOP_API_RETROFIT_MODULE = "ONLINE_SHOP_API_RETROFIT_MODULE"

val appModule = module {

    // Cicerone.create() yields a Cicerone<Router>; the next two definitions resolve it by that
    // type, so the Router that sends commands and the NavigatorHolder that receives a navigator
    // come from the same Cicerone instance.
    single { Cicerone.create() }
    single<NavigatorHolder> { get<Cicerone<Router>>().getNavigatorHolder() }
    single<Router> { get<Cicerone<Router>>().router }
    single { Toaster(androidContext()) }

    // The analytics helpers below take their constructor arguments from get(), which Koin resolves
    // by the parameter types.
    single<FirebaseAnalytics> { FirebaseAnalytics.getInstance(androidContext()) }
    single { AnalyticHelperOld(get()) }
    single { AnalyticHelper(get(), get()) }
}

val dataModule = module {

    single { ResourceProvider(androidContext().resources) }

    // Preferences file is named after the application package
    single {
        // run scopes the block to the Context, so packageName is that context's package;
        // MODE_PRIVATE keeps the file readable only by this app.
        androidContext().run {
            getSharedPreferences(packageName, Context.MODE_PRIVATE)
        }
    }

    single { UserPreferences(get()) }
    // Built from the context Koin was started with rather than from an activity or fragment, so
    // this shared RequestManager is not tied to any one screen's lifecycle.
    single<RequestManager> { Glide.with(androidContext()) }
    // Being a single, every class that injects this callback gets the same object, which is what
    // lets one screen's choice reach another.
    single { OnSearchChosen() }
    single { LocationUpdatesProvider() }
}

val navigationModule = module {

    // Consumers depend on the interface only; this line is the one place that chooses
    // ModuleNavigation as its implementation.
    single<IModuleNavigation> { ModuleNavigation() }
}

val networkModule = module {

    single { GraphQLClient() }

    // Callers receive the implementation through IRemoteDataRepo, so swapping the data source
    // means changing only this definition.
    single<IRemoteDataRepo> { RemoteDataRepoImpl(get()) }
}

val apiModules = module {
    // One OkHttpClient shared by both Retrofit instances, so they share its interceptors,
    // authenticator, timeouts and connection pool.
    single { provideHttpClient() }
    // Retrofit rejects a base URL whose path does not end in a slash, so BuildConfig.BASE_URL must
    // keep its trailing slash or this definition throws when first resolved.
    single(MAIN_RETROFIT_MODULE) { provideRetrofit(BuildConfig.BASE_URL, get()) }
    single { provideLoginApi(get(MAIN_RETROFIT_MODULE)) }
    single { provideLoyaltyApi(get(MAIN_RETROFIT_MODULE)) }
    single { provideProfileApi(get(MAIN_RETROFIT_MODULE)) }
    single { provideRegistrationApi(get(MAIN_RETROFIT_MODULE)) }
    single { provideCouponsApi(get(MAIN_RETROFIT_MODULE)) }
    single { provideGarageApi(get(MAIN_RETROFIT_MODULE)) }
    single { provideWarrantyProgramsApi(get(MAIN_RETROFIT_MODULE)) }
    single { provideNewsApi(get(MAIN_RETROFIT_MODULE)) }
    single { provideDefaultApi(get(MAIN_RETROFIT_MODULE)) }
    single { provideDealersApi(get(MAIN_RETROFIT_MODULE)) }
    single { provideNotificationsApi(get(MAIN_RETROFIT_MODULE)) }
    single { provideDocumentsApi(get(MAIN_RETROFIT_MODULE)) }
    single { provideMainCommonApi(get(MAIN_RETROFIT_MODULE)) }

    /* Online-shop modules */
    single(ONLINE_SHOP_API_RETROFIT_MODULE) { provideRetrofit(BuildConfig.ONLINE_SHOP_BASE_URL, get()) }
    // This CommonApi is the online-shop interface, a different type from the CommonApi registered
    // above, so Koin keeps both as separate definitions.
    single { provideCommonApi(get(ONLINE_SHOP_API_RETROFIT_MODULE)) }
    single { provideCatalogApi(get(ONLINE_SHOP_API_RETROFIT_MODULE)) }
    single { provideModelsApi(get(ONLINE_SHOP_API_RETROFIT_MODULE)) }
    single { provideCartApi(get(ONLINE_SHOP_API_RETROFIT_MODULE)) }
    single { provideRequestApi(get(ONLINE_SHOP_API_RETROFIT_MODULE)) }
    single { provideOrderApi(get(ONLINE_SHOP_API_RETROFIT_MODULE)) }
    single { provideMaintananceApi(get(ONLINE_SHOP_API_RETROFIT_MODULE)) }
}

//---------------------------------------------

private fun provideHttpClient(): OkHttpClient {
    // AuthInterceptor runs as a network interceptor, after the logging interceptor, which is an
    // application interceptor, so logs show requests before auth headers are added; the
    // authenticator is consulted only when a response asks for authentication, such as a 401. Each
    // of connect, write and read may take up to 30 seconds.
    return OkHttpClient.Builder()
            .addNetworkInterceptor(AuthInterceptor())
            .authenticator(TokenAuthenticator())
            // Request and response bodies (credentials, tokens) are only logged in debug builds
            .addInterceptor(HttpLoggingInterceptor().setLevel(
                    if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE))
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
}

/**
 * Retrofit tries converters in the order added: the scalars converter claims String and primitive
 * bodies first, so they go as plain text, and everything else falls through to Moshi. The RxJava2
 * adapter lets API methods return Rx types instead of Call.
 */
internal fun provideRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
    return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(getMoshi()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
}

/**
 * Each provide function asks Retrofit for a generated proxy of the interface; calls on it become
 * HTTP requests against that Retrofit's base URL through the shared client.
 */
internal fun provideLoginApi(retrofit: Retrofit): LoginApi {
    return retrofit.create(LoginApi::class.java)
}

internal fun provideLoyaltyApi(retrofit: Retrofit): LoyaltyApi {
    return retrofit.create(LoyaltyApi::class.java)
}

internal fun provideProfileApi(retrofit: Retrofit): ProfileApi {
    return retrofit.create(ProfileApi::class.java)
}

internal fun provideRegistrationApi(retrofit: Retrofit): RegistrationApi {
    return retrofit.create(RegistrationApi::class.java)
}

internal fun provideCouponsApi(retrofit: Retrofit): CouponsApi {
    return retrofit.create(CouponsApi::class.java)
}

internal fun provideGarageApi(retrofit: Retrofit): GarageApi {
    return retrofit.create(GarageApi::class.java)
}

internal fun provideWarrantyProgramsApi(retrofit: Retrofit): WarrantyProgramsApi {
    return retrofit.create(WarrantyProgramsApi::class.java)
}

private fun provideNewsApi(retrofit: Retrofit): NewsApi {
    return retrofit.create(NewsApi::class.java)
}

private fun provideDefaultApi(retrofit: Retrofit): DefaultApi {
    return retrofit.create(DefaultApi::class.java)
}

private fun provideDealersApi(retrofit: Retrofit): DealersApi {
    return retrofit.create(DealersApi::class.java)
}

private fun provideNotificationsApi(retrofit: Retrofit): NotificationsApi {
    return retrofit.create(NotificationsApi::class.java)
}

private fun provideDocumentsApi(retrofit: Retrofit): DocumentsApi {
    return retrofit.create(DocumentsApi::class.java)
}

/**
 * Imported from the library package; apiModules passes it the main Retrofit, so its calls go to
 * BASE_URL.
 */
private fun provideMainCommonApi(retrofit: Retrofit): CommonApi {
    return retrofit.create(CommonApi::class.java)
}

//---------------------------------------------
// ONLINE-SHOP API
//---------------------------------------------

private fun provideCommonApi(retrofit: Retrofit): ru.melrelix.android.online_shop_api.apis.CommonApi {
    // Spelled out in full because the imported CommonApi name already refers to the library
    // interface.
    return retrofit.create(ru.melrelix.android.online_shop_api.apis.CommonApi::class.java)
}

/**
 * apiModules passes these online-shop factories the Retrofit built with ONLINE_SHOP_BASE_URL, so
 * their requests never reach the main base URL.
 */
internal fun provideCatalogApi(retrofit: Retrofit): CatalogApi {
    return retrofit.create(CatalogApi::class.java)
}

internal fun provideModelsApi(retrofit: Retrofit): ModelsApi {
    return retrofit.create(ModelsApi::class.java)
}

internal fun provideCartApi(retrofit: Retrofit): CartApi {
    return retrofit.create(CartApi::class.java)
}

internal fun provideRequestApi(retrofit: Retrofit): RequestApi {
    return retrofit.create(RequestApi::class.java)
}

internal fun provideOrderApi(retrofit: Retrofit): OrderApi {
    return retrofit.create(OrderApi::class.java)
}

internal fun provideMaintananceApi(retrofit: Retrofit): MaintananceApi {
    return retrofit.create(MaintananceApi::class.java)
}

//---------------------------------------------
