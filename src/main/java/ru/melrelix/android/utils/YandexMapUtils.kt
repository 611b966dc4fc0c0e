/*
 * Extensions that move a MapKit camera with a smooth animation of duration 1f; the point overload
 * builds a CameraPosition with zero azimuth and tilt, and zoomIn/zoomOut keep the current target.
 */
package ru.melrelix.android.utils

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map

const val MOSCOW_LAT = 55.7522200
const val MOSCOW_LONG = 37.6155600

val DEFAULT_POSITION = Point(MOSCOW_LAT, MOSCOW_LONG)

/**
 * Omitting zoom keeps the camera's current zoom.
 */
fun Map.toPosition(point: Point, zoom: Float = cameraPosition.zoom) =
        toPosition(CameraPosition(point, zoom, 0f, 0f))

fun Map.toPosition(position: CameraPosition) =
        move(position, Animation(Animation.Type.SMOOTH, 1f), null)

fun Map.zoomIn() {
    val target = cameraPosition.target
    // Zoom steps by exactly one level, e.g. 10 becomes 11.
    toPosition(target, cameraPosition.zoom + 1)
}

fun Map.zoomOut() {
    val target = cameraPosition.target
    toPosition(target, cameraPosition.zoom - 1)
}
