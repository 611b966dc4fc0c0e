/*
 * Asks the user to rate the app. As soon as the view is created, it records the current time as
 * the last rate prompt time, whether or not the user then rates. The rate button hands off to
 * startRateAppActivity with the same preferences and then closes. The other button only closes.
 */
package ru.melrelix.android.presentation_mvvm

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.utils.startRateAppActivity
import ru.melrelix.android.view.base.FixedBottomSheetFragment
import java.util.Date

class RateAppBottomSheet : FixedBottomSheetFragment(R.layout.bottom_sheet_rate_app) {

    private val prefsParameters = emptyParameterDefinition()

    /**
     * This is resolved from the Koin instance registry on first access, which is the save in
     * onViewCreated, and then reused by the rate button.
     */
    private val prefs: UserPreferences by lazy {
        getKoinContext().instanceRegistry.resolve<UserPreferences>(
            InstanceRequest("", UserPreferences::class, null, prefsParameters)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Date().time is milliseconds since the epoch, and it is stored the moment the sheet's
        // view appears.
        prefs.saveLastAppRateTime(Date().time)

        requireView().findViewById<AppCompatButton>(R.id.btn_rate).setOnClickListener {
            startRateAppActivity(requireContext(), prefs)
            dismiss()
        }

        requireView().findViewById<AppCompatButton>(R.id.btn_not_now).setOnClickListener {
            dismiss()
        }
    }
}
