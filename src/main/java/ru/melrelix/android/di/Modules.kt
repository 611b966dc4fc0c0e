package ru.melrelix.android.di

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module.module
import ru.melrelix.android.ModuleNavigation
import ru.melrelix.android.analytics.AnalyticHelper
import ru.melrelix.android.analytics.AnalyticHelperOld
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.provider.ResourceProvider
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.data.remote.graphql.GraphQLClient
import ru.melrelix.android.data.remote.impl.RemoteDataRepoImpl
import ru.melrelix.android.data.services.LocationUpdatesProvider
import ru.melrelix.android.utils.Toaster
import ru.melrelix.android.view.IModuleNavigation
import ru.melrelix.android.view.dealers.search.callbacks.OnSearchChosen

val appModule = module {

    single { Cicerone.create() }
    // NavigatorHolder and Router are taken from the one Cicerone single, so the navigator set on
    // the holder receives the commands sent through the injected Router; building a second
    // Cicerone would split them.
    single<NavigatorHolder> { get<Cicerone<Router>>().getNavigatorHolder() }
    single<Router> { get<Cicerone<Router>>().router }
    single { Toaster(androidContext()) }

    // One FirebaseAnalytics instance is shared by both helpers below, each resolving it through
    // get().
    single<FirebaseAnalytics> { FirebaseAnalytics.getInstance(androidContext()) }
    single { AnalyticHelperOld(get()) }
    single { AnalyticHelper(get()) }
}

val dataModule = module {

    single { ResourceProvider(androidContext().resources) }

    // Preferences file is named after the application package
    single {
        androidContext().run {
            getSharedPreferences(packageName, Context.MODE_PRIVATE)
        }
    }

    single { UserPreferences(get()) }
    // Glide.with on the application context gives a RequestManager tied to the application
    // lifecycle, not to any screen.
    single<RequestManager> { Glide.with(androidContext()) }
    single { OnSearchChosen() }
    single { LocationUpdatesProvider() }
}

val navigationModule = module {

    single<IModuleNavigation> { ModuleNavigation() }
}

val networkModule = module {

    single { GraphQLClient() }

    // Bound to the interface so callers depend on IRemoteDataRepo; get() resolves the
    // GraphQLClient single.
    single<IRemoteDataRepo> { RemoteDataRepoImpl(get()) }
}
