/*
 * Shows the outcome screen for a VIN check that found nothing. It displays the checked VIN and a
 * contact text built from a string resource with the email and phone filled in, and its buttons
 * and toolbar pass navigation to the injected Cicerone router. The Vin comes from a Koin property
 * under the VIN key, read the first time onViewCreated touches it.
 */
package ru.melrelix.android.view.vin.states

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.github.terrakok.cicerone.Router
import org.koin.android.ext.android.property
import ru.melrelix.android.CheckVinDetail
import ru.melrelix.android.DealersOnMap
import ru.melrelix.android.Main
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Vin
import ru.melrelix.android.di.inject
import ru.melrelix.android.view.base.BaseFragment

class NoResultFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_no_result

    protected val router: Router by inject()

    /**
     * Delegated Koin property looked up by the VIN key; the key is the constant in the companion
     * object below.
     */
    private val mVinValue by property<Vin>(VIN)
    private val phoneNumber = "8 (800) 000 00 00"
    private val email = "service@company.example"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.vin_value).text = mVinValue.vin
        // The arguments go in the order email, then phone, so they must match the placeholder
        // order in the grey_vin format string.
        val htmlText = String.format(resources.getString(R.string.grey_vin), email, phoneNumber)
        val spanString = SpannableString(htmlText)
        view.findViewById<TextView>(R.id.textView5).text =  spanString
        // LinkMovementMethod lets any link spans in the TextView respond to taps.
        view.findViewById<TextView>(R.id.textView5).movementMethod =  LinkMovementMethod.getInstance()
        // The contact text is hidden when the Vin's sold flag is true and shown otherwise.
        view.findViewById<TextView>(R.id.textView5).visibility = if (mVinValue.isSubaruSold) View.GONE else View.VISIBLE

        view.findViewById<Button>(R.id.bnAgain).setOnClickListener { router.navigateTo(CheckVinDetail) }
        view.findViewById<Button>(R.id.bnDealers).setOnClickListener { router.navigateTo(DealersOnMap) }
        // backTo returns to the Main screen in the router's chain instead of only popping the
        // previous screen.
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { router.backTo(Main) }
    }

    companion object {
        const val VIN = "VIN"
    }
}
