/*
 * Shows the result of a callback request. Both the toolbar navigation and the back button call
 * back(), which is overridden to return to the DealersOnMap screen through the router, so the
 * callback form is not shown again.
 */
package ru.melrelix.android.view.dealers.map.details

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.github.terrakok.cicerone.Router
import ru.melrelix.android.DealersOnMap
import ru.melrelix.android.R
import ru.melrelix.android.di.inject
import ru.melrelix.android.view.base.BaseFragment

class CallbackResultFragment : BaseFragment() {

    private val router by inject<Router>()

    override fun getLayoutId() = R.layout.fragment_callback_result

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            back()
        }
        requireView().findViewById<Button>(R.id.bnBack).setOnClickListener {
            back()
        }
    }

    override fun back() {
        router.backTo(DealersOnMap)
    }
}
