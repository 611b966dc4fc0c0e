package ru.melrelix.android.view.base

import android.app.Application

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.melrelix.android.utils.SingleLiveEvent

/**
 * Базовая вьюмодель для реализации навигации для диаграммы SC с Route
 *
 * @param application - приложение
 */
@Suppress("PropertyName")
abstract class BaseRouteViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts with an empty event, so collectors get nothing to act on until a route is posted.
     */
    val _nextRoute: MutableStateFlow<SingleLiveEvent<RouteInfo>> =
        MutableStateFlow(SingleLiveEvent())

    /**
     * Each RouteAction is sent to the router as a result under its key.
     */
    val _routeAction: MutableStateFlow<SingleLiveEvent<RouteAction<*>>> =
        MutableStateFlow(SingleLiveEvent())

    /** Поток следующего перехода */
    val nextRoute: StateFlow<SingleLiveEvent<RouteInfo>>
        get() = _nextRoute

    /** Поток запросов к [Router] */
    val routeAction: StateFlow<SingleLiveEvent<RouteAction<*>>>
        get() = _routeAction
}
