/*
 * Shows the information menu screen and passes every user action to InformationPresenter, which
 * answers through the IInformationView methods below. After the view is created, initViews
 * attaches click listeners, and each one calls a single presenter method. The presenter then
 * drives the screen through these callbacks: the loading indicator, the selected-cities label, the
 * notification switch, copying a token to the clipboard, and showing the road-assistance row.
 */
package ru.melrelix.android.view.information

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_information.*
import ru.melrelix.android.R
import ru.melrelix.android.presentation.information.IInformationView
import ru.melrelix.android.presentation.information.InformationPresenter
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.base.BaseFragment

class InformationFragment : BaseFragment(), IInformationView {

    override fun getLayoutId(): Int = R.layout.fragment_information

    @InjectPresenter
    lateinit var informationPresenter: InformationPresenter

    private var isIgnoreChangeState: Boolean = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super so that the inflated layout exists, because the synthetic view
        // references used in initViews look up views inside it.
        initViews()
    }


    private fun initViews() {
        toolbar.setNavigationOnClickListener { informationPresenter.back() }
        tvAboutApp.setOnClickListener { informationPresenter.aboutClicked() }
        tvHelpOnRoads.setOnClickListener { informationPresenter.roadAssistanceClicked() }
        tvHowToUse.setOnClickListener { informationPresenter.howToUseClicked() }
        yourCity.setOnClickListener { informationPresenter.yourCityClicked() }
        btnFeedback?.setOnClickListener {
            // The feedback tap reports the "feedback" screen through trackOpenScreen before it
            // hands control to the presenter.
            trackOpenScreen("feedback")
            informationPresenter.feedbackClicked()
        }
        root.setOnClickListener {
            informationPresenter.firebaseClick()
        }
        ViewCompat.setElevation(btnFeedback, 0f)
        // The indicator gets a higher elevation than the feedback button, so it is drawn above the
        // button where the two overlap.
        ViewCompat.setElevation(loading_indicator, 10f)
    }

    override fun setNotificationsEnabled(notificationsEnabled: Boolean) {
        // The listener is removed before isChecked is set, so a state pushed by the presenter does
        // not come back as a changeNotificationState call. It is attached again afterwards so that
        // user toggles still reach the presenter.
        swNotifications?.setOnCheckedChangeListener(null)
        swNotifications?.isChecked = notificationsEnabled
        swNotifications?.setOnCheckedChangeListener { buttonView, isChecked ->
            informationPresenter.changeNotificationState(isChecked)
        }
    }



    override fun showLoading(show: Boolean) {
        if (show) loading_indicator.visible() else loading_indicator.gone()
    }

    override fun showCities(cities: String) {
        // The label is made visible first because an earlier hideCities call may have hidden it.
        tvSelectedCities.visible()
        tvSelectedCities.text = cities
    }

    override fun hideCities() {
        tvSelectedCities.gone()
    }
    override fun pastIntoClip(token: String?) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(resources.getString(R.string.firebase_token), token)
        // This replaces the current primary clip with the token as plain text, labelled with the
        // firebase_token string.
        clipboard.setPrimaryClip(clip)
    }

    override fun showRoadAssistance() {
        // Nothing in this fragment hides the row again once it is shown.
        tvHelpOnRoads.visibility = View.VISIBLE
    }

}
