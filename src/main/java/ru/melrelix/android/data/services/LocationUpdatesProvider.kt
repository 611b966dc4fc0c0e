/*
 * Holds the user's latest location in one RxJava BehaviorSubject: setLocation pushes each fix into
 * it, location reads its current value synchronously, and subscribers receive the stream.
 */
package ru.melrelix.android.data.services

import io.reactivex.subjects.BehaviorSubject

import ru.melrelix.android.data.domain.Location

/**
 * Последнее известное местоположение пользователя: AppActivity передаёт сюда каждое новое,
 * экраны карты и главного экрана его читают.
 */
class LocationUpdatesProvider {

    /**
     * Replays the last known location to each new subscriber, then every later one; a subscriber
     * that comes before the first fix waits for it.
     */
    val locationSubject: BehaviorSubject<Location> = BehaviorSubject.create()

    /** Null until the first fix. */
    val location: Location?
        get() = locationSubject.value

    /**
     * Emits to current subscribers and replaces the value that location returns.
     */
    fun setLocation(location: Location) {
        locationSubject.onNext(location)
    }
}
