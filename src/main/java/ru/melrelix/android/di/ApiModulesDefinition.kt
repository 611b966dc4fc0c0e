/*
 * Registers the app's HTTP stack with a Koin module: one OkHttpClient, two named Retrofit
 * instances, and a singleton for each API interface of the main library and the online shop
 * library. Every entry is a Kind.Single BeanDefinition appended to the module's definitions list,
 * so each object is built once, on first request, and then reused. Apart from the client's, every
 * factory is handed the module itself and resolves its own dependencies from it only when Koin
 * builds it. For that reason the order of registration here need not follow the order in which the
 * objects depend on each other.
 */
package ru.melrelix.android.di

import okhttp3.OkHttpClient
import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind
import retrofit2.Retrofit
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

/**
 * Has the shape of a function that takes a ModuleDefinition and returns nothing, so it can stand
 * in for a module body.
 */
internal object ApiModulesDefinition : (ModuleDefinition) -> Unit {
	override operator fun invoke(module2: ModuleDefinition) {
		// The OkHttpClient is registered first and unnamed, and it is the only definition here
		// whose factory is not handed the module.
		val definition: BeanDefinition<OkHttpClient> = BeanDefinition("", OkHttpClient::class, kind = Kind.Single, definition = OkHttpClientFactory)
		// Adding to definitions only records the recipe; no client exists until something first
		// asks for one.
		module2.definitions += definition
		// The two Retrofit singles share the Retrofit type, so only their names,
		// MAIN_RETROFIT_MODULE here and ONLINE_SHOP_API_RETROFIT_MODULE further down, tell them
		// apart. Renaming either one needs matching changes wherever it is looked up by name.
		val definition3: BeanDefinition<Retrofit> = BeanDefinition("MAIN_RETROFIT_MODULE", Retrofit::class, kind = Kind.Single, definition = MainRetrofitFactory(module2))
		module2.definitions += definition3
		// From here down to CommonApi, each library API interface gets its own single, and its
		// factory receives the module so it can resolve what it needs.
		val definition5: BeanDefinition<LoginApi> = BeanDefinition("", LoginApi::class, kind = Kind.Single, definition = LoginApiFactory(module2))
		module2.definitions += definition5
		val definition7: BeanDefinition<LoyaltyApi> = BeanDefinition("", LoyaltyApi::class, kind = Kind.Single, definition = LoyaltyApiFactory(module2))
		module2.definitions += definition7
		val definition9: BeanDefinition<ProfileApi> = BeanDefinition("", ProfileApi::class, kind = Kind.Single, definition = ProfileApiFactory(module2))
		module2.definitions += definition9
		val definition11: BeanDefinition<RegistrationApi> = BeanDefinition("", RegistrationApi::class, kind = Kind.Single, definition = RegistrationApiFactory(module2))
		module2.definitions += definition11
		val definition13: BeanDefinition<CouponsApi> = BeanDefinition("", CouponsApi::class, kind = Kind.Single, definition = CouponsApiFactory(module2))
		module2.definitions += definition13
		val definition15: BeanDefinition<GarageApi> = BeanDefinition("", GarageApi::class, kind = Kind.Single, definition = GarageApiFactory(module2))
		module2.definitions += definition15
		val definition17: BeanDefinition<WarrantyProgramsApi> = BeanDefinition("", WarrantyProgramsApi::class, kind = Kind.Single, definition = WarrantyProgramsApiFactory(module2))
		module2.definitions += definition17
		val definition19: BeanDefinition<NewsApi> = BeanDefinition("", NewsApi::class, kind = Kind.Single, definition = NewsApiFactory(module2))
		module2.definitions += definition19
		val definition21: BeanDefinition<DefaultApi> = BeanDefinition("", DefaultApi::class, kind = Kind.Single, definition = DefaultApiFactory(module2))
		module2.definitions += definition21
		val definition23: BeanDefinition<DealersApi> = BeanDefinition("", DealersApi::class, kind = Kind.Single, definition = DealersApiFactory(module2))
		module2.definitions += definition23
		val definition25: BeanDefinition<NotificationsApi> = BeanDefinition("", NotificationsApi::class, kind = Kind.Single, definition = NotificationsApiFactory(module2))
		module2.definitions += definition25
		val definition27: BeanDefinition<DocumentsApi> = BeanDefinition("", DocumentsApi::class, kind = Kind.Single, definition = DocumentsApiFactory(module2))
		module2.definitions += definition27
		// This is the library CommonApi that AnalyticHelperFactory resolves; the online shop type
		// with the same simple name is registered separately below.
		val definition29: BeanDefinition<CommonApi> = BeanDefinition("", CommonApi::class, kind = Kind.Single, definition = CommonApiFactory(module2))
		module2.definitions += definition29
		val definition31: BeanDefinition<Retrofit> = BeanDefinition("ONLINE_SHOP_API_RETROFIT_MODULE", Retrofit::class, kind = Kind.Single, definition = OnlineShopRetrofitFactory(module2))
		module2.definitions += definition31
		// The online shop CommonApi is written with its full package name because the library
		// CommonApi imported above has the same simple name; both are registered, each under its
		// own class.
		val definition33: BeanDefinition<ru.melrelix.android.online_shop_api.apis.CommonApi> = BeanDefinition("", ru.melrelix.android.online_shop_api.apis.CommonApi::class, kind = Kind.Single, definition = OnlineShopCommonApiFactory(module2))
		module2.definitions += definition33
		val definition35: BeanDefinition<CatalogApi> = BeanDefinition("", CatalogApi::class, kind = Kind.Single, definition = CatalogApiFactory(module2))
		module2.definitions += definition35
		val definition37: BeanDefinition<ModelsApi> = BeanDefinition("", ModelsApi::class, kind = Kind.Single, definition = ModelsApiFactory(module2))
		module2.definitions += definition37
		val definition39: BeanDefinition<CartApi> = BeanDefinition("", CartApi::class, kind = Kind.Single, definition = CartApiFactory(module2))
		module2.definitions += definition39
		val definition41: BeanDefinition<RequestApi> = BeanDefinition("", RequestApi::class, kind = Kind.Single, definition = RequestApiFactory(module2))
		module2.definitions += definition41
		val definition43: BeanDefinition<OrderApi> = BeanDefinition("", OrderApi::class, kind = Kind.Single, definition = OrderApiFactory(module2))
		module2.definitions += definition43
		val definition45: BeanDefinition<MaintananceApi> = BeanDefinition("", MaintananceApi::class, kind = Kind.Single, definition = MaintananceApiFactory(module2))
		module2.definitions += definition45
	}
}
