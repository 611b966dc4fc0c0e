/*
 * Shared navigation helpers: a lazily resolved preferences instance, a service companies screen,
 * and the document picker intent that PickFile and PickImage build.
 */
package ru.melrelix.android

import android.content.Intent
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import ru.melrelix.android.compose_core.presentation.service_companies.ServiceCompaniesFragment
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.koinContext

/**
 * It is resolved from the Koin registry only on first access, then cached for the process.
 */
val userPrefs: UserPreferences by lazy {
    koinContext.instanceRegistry.resolve<UserPreferences>(
        InstanceRequest("", UserPreferences::class, null, emptyParameterDefinition())
    )
}

/** Найти диллера */
val ServiceCompanies: FragmentScreen
    get() = FragmentScreen { ServiceCompaniesFragment() }

fun createPickIntent(fileType: String): Intent {
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
    intent.type = fileType
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    return intent
}
