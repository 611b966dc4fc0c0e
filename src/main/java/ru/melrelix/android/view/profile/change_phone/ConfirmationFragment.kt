/*
 * Screen where the user enters the confirmation code during the phone flow. The mode from the
 * arguments picks the toolbar title and is passed to the presenter, and then the presenter's timer
 * is created. The presenter drives showTimer and setTimeLeft. The continue button sends the typed
 * code, and the resend button, the back button and the toolbar navigation are all handed to the
 * presenter.
 */
package ru.melrelix.android.view.profile.change_phone

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import org.koin.android.ext.android.get
import ru.melrelix.android.R
import ru.melrelix.android.library.apis.CouponsApi
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.presentation.auth.ICodeEnterViewOld
import ru.melrelix.android.presentation.profile.change_phone.ConfirmationPresenter
import ru.melrelix.android.view.VerifiableEditText
import ru.melrelix.android.view.base.BaseFragment

class ConfirmationFragment : BaseFragment(), ICodeEnterViewOld {

    @InjectPresenter
    lateinit var confirmationPresenter: ConfirmationPresenter

    /**
     * Builds the presenter with ProfileApi and CouponsApi taken from the Koin container. Koin's
     * get throws if either one is not registered.
     */
    @ProvidePresenter
    fun providePresenter(): ConfirmationPresenter {
        val profileApi = get<ProfileApi>()
        val couponsApi = get<CouponsApi>()
        return ConfirmationPresenter(profileApi,couponsApi)
    }

    companion object {
        const val MODE = "mode"

        fun newInstance(mode: ICodeEnterViewOld.Mode): ConfirmationFragment {
            val bundle = Bundle()
            bundle.putSerializable(MODE, mode)
            return ConfirmationFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * While the timer is visible, resend is disabled, and hiding the timer enables resend. So the
     * countdown and the resend button are never active at the same time.
     */
    override fun showTimer(show: Boolean) {
        requireView().findViewById<TextView>(R.id.time_left_tv).visibility = if (show) {View.VISIBLE} else {View.GONE}
        requireView().findViewById<TextView>(R.id.resend_btn).isEnabled = !show
    }

    /**
     * A null value shows empty text.
     */
    override fun setTimeLeft(timeLeft: String?) {
        requireView().findViewById<TextView>(R.id.time_left_tv).text = timeLeft
    }

    override fun getLayoutId() = R.layout.fragment_confirmation

    override fun showLoading(show: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null arguments or a missing key fall back to SET_PHONE. Only CHANGE_PHONE gets the
        // confirmation title.
        val mode = arguments?.getSerializable(MODE) as ICodeEnterViewOld.Mode? ?: ICodeEnterViewOld.Mode.SET_PHONE

        if (mode == ICodeEnterViewOld.Mode.CHANGE_PHONE) {
            requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.confirmation_label)
        } else {
            requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.arigato_label)
        }
        // The mode is set before createTimer below, so the presenter already knows it when the
        // timer starts.
        confirmationPresenter.mode = mode
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            confirmationPresenter.back()
        }

        // This runs every time the view is created, not only the first time the fragment is shown.
        confirmationPresenter.createTimer()

        requireView().findViewById<Button>(R.id.continue_btn).setOnClickListener {
            // The code is read when the button is tapped, so whatever is typed at that moment is
            // sent, with no check on the fragment side.
            confirmationPresenter.checkCode(requireView().findViewById<VerifiableEditText>(R.id.code_et).getText())
        }

        requireView().findViewById<TextView>(R.id.resend_btn).setOnClickListener {
            confirmationPresenter.resend()
        }

        requireView().findViewById<TextView>(R.id.back_btn).setOnClickListener {
            confirmationPresenter.back()
        }

        requireView().findViewById<TextView>(R.id.back_btn).setOnClickListener {
            confirmationPresenter.back()
        }
    }
}
