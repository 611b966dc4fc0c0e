/*
 * Opens MainFragmentOld through a FragmentScreen built in place. The user and the car are set up
 * before launch, so the screen's first load finds exactly one car in its list.
 */
package ru.melrelix.android.older

import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrelix.android.R
import ru.melrelix.android.view.main.MainFragmentOld

/** The older main screen, which nothing in the running program opens, shows the user's car. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : OlderScreens() {

    @Test
    fun olderMainScreenShowsTheUsersCar() {
        signIn()
        addCar()
        launch()
        open(FragmentScreen { MainFragmentOld() })
        shown<MainFragmentOld>()
        waitFor("the car") { view<RecyclerView>(R.id.my_cars_rv).adapter!!.itemCount == 1 }
    }
}
