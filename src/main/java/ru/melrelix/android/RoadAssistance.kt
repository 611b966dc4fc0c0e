/*
 * Navigation screen that opens road assistance information, creating a new RoadAssistanceFragment
 * whenever it is reached.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.information.roadassistance.RoadAssistanceFragment

/** Авто помощь */
object RoadAssistance : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return RoadAssistanceFragment()
    }
}
