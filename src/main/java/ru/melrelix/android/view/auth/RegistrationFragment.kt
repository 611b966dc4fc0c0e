/*
 * Shows a screen that either registers a user or resets a password, chosen by a Mode read from the
 * fragment arguments. It displays the phone stored as a Koin property. It sends the password and
 * its confirmation to RegPresenter when the finish button is pressed.
 */
package ru.melrelix.android.view.auth

import android.os.Bundle
import android.view.View

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import kotlinx.android.synthetic.main.fragment_registration.*

import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin

import ru.melrelix.android.presentation.auth.IRegView
import ru.melrelix.android.presentation.auth.RegPresenter
import ru.melrelix.android.presentation.auth.RegPresenter.Mode
import ru.melrelix.android.view.base.BaseFragment
import ru.melrelix.android.R

class RegistrationFragment : BaseFragment(), IRegView {

    @InjectPresenter
    lateinit var regPresenter: RegPresenter

    /**
     * Read from Koin on first use, in onViewCreated, and cached for the life of the fragment.
     */
    private val mPhone: String by lazy { getKoin().getProperty<String>(PHONE) }

    @ProvidePresenter
    fun providePresenter(): RegPresenter {
        return RegPresenter(get())
    }

    override fun getLayoutId(): Int = R.layout.fragment_registration

    override fun showLoading(show: Boolean) {
        // Loading not used in this screen
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener { regPresenter.back() }

        // A missing argument or bundle falls back to REGISTER, for example when the fragment is
        // built without newInstance.
        val mode = arguments?.getSerializable(MODE) as Mode? ?: Mode.REGISTER

        if (mode == Mode.REGISTER) {
            toolbar.setTitle(R.string.register)
        } else {
            // Any mode other than REGISTER gets the reset title and the save-changes button label.
            toolbar.setTitle(R.string.resetting_password)
            bnRegFinish.setText(R.string.save_changes)
        }

        // The mode is set before the click listener exists, so onReg always sees it.
        regPresenter.mode = mode

        // The view named email shows the phone value.
        email.text = mPhone

        bnRegFinish.setOnClickListener {
            regPresenter.onReg(edPass.text.toString(), edConfirmPass.text.toString())
        }
    }

    companion object {
        const val MODE = "mode"
        const val PHONE = "phone"
        /**
         * Stores the mode as a Serializable under MODE, which onViewCreated reads back.
         */
        fun newInstance(mode: Mode): RegistrationFragment {
            val registrationFragment = RegistrationFragment()
            val arguments = Bundle()
            arguments.putSerializable(MODE, mode)
            registrationFragment.arguments = arguments
            return registrationFragment
        }

    }

}
