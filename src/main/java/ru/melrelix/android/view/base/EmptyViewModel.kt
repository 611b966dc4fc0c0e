package ru.melrelix.android.view.base

import android.app.Application

/**
 * Вьюмодель для [BaseRouteFragment],
 * которая прокидывает стандартную логику, но после нее не нужна никакая дополнительная.
 */
class EmptyViewModel(application: Application) : BaseRouteViewModel(application)
