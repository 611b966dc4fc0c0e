/*
 * Application subclass that configures app-wide libraries in onCreate and exposes its own context
 * through a companion accessor.
 */
package ru.melrelix.android

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.blankj.utilcode.util.Utils
import com.jakewharton.threetenabp.AndroidThreeTen
import com.yandex.mapkit.MapKitFactory
import org.koin.android.ext.android.startKoin
import ru.melrelix.android.di.apiModules
import ru.melrelix.android.di.appModule
import ru.melrelix.android.di.dataModule
import ru.melrelix.android.di.navigationModule
import ru.melrelix.android.di.networkModule

class App : MultiDexApplication() {
    companion object {
        private var instance: App? = null

        fun applicationContext(): Context {
            // Throws NullPointerException if called before the App object is constructed, because
            // instance is set only in init.
            return instance!!.applicationContext
        }
    }
    init {
        instance = this
    }
    override fun onCreate() {
        super.onCreate()
        // Forces light mode regardless of the system night setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        Utils.init(this)
        // Registers five dependency modules with Koin; injection of their bindings works only
        // after this call.
        startKoin(this, listOf(
            appModule,
            dataModule,
            networkModule,
            apiModules,
            navigationModule
        ))
        AndroidThreeTen.init(this)
        MapKitFactory.setApiKey(getString(R.string.yandex_map_key))
    }

}
