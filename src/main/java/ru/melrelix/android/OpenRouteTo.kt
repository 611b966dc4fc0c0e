/*
 * Activity screen that shows a given map point in an external app the user chooses.
 */
package ru.melrelix.android

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.yandex.mapkit.geometry.Point

/** Показ маршрута на карте */
class OpenRouteTo(private val mToAddress: Point) : ActivityScreen {
    override fun createIntent(context: Context): Intent {
        // The 0,0 part is a placeholder and the q parameter carries the point, so latitude 55.75
        // and longitude 37.62 give geo:0,0?q=55.75,37.62.
        val uri = "geo:0,0?q=${mToAddress.latitude},${mToAddress.longitude}"

        // The chooser makes the user pick the map app on every call.
        return Intent
            .createChooser(
                Intent(
                    ACTION_VIEW,
                    Uri.parse(uri)
                ),
                "Маршрут"
            )
    }
}
