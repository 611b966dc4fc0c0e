/*
 * Drives the older registration screen: a ViewFlipper first tells the user that no account exists
 * for the email, then flips to a page for entering and confirming a password. The email comes from
 * Koin, and button taps go to the presenter. The presenter reports the result back through
 * sendReg, which either shows a toast or passes the token on.
 */
package ru.melrelix.android.view.auth

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.subhrajyoti.passwordview.PasswordView
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import ru.melrelix.android.R
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.presentation.auth.IRegViewOld
import ru.melrelix.android.presentation.auth.RegPresenterOld
import ru.melrelix.android.queries.UserRegisterMutation
import ru.melrelix.android.view.base.BaseFragment

class RegistrationFragmentOld : BaseFragment(), IRegViewOld {

    @InjectPresenter
    lateinit var regPresenter: RegPresenterOld

    /**
     * Moxy calls this to create the presenter, and the repository is resolved from Koin at that
     * moment.
     */
    @ProvidePresenter
    fun providePresenter(): RegPresenterOld = RegPresenterOld(get<IRemoteDataRepo>())

    companion object {
        // Key under which the email is looked up in the Koin properties.
        const val EMAIL = "email"
    }

    override fun getLayoutId() = R.layout.fragment_registration_old

    override fun showLoading(show: Boolean) {}

    // The email is handed over as a Koin property
    private val mEmail by lazy { getKoin().getProperty<String>(EMAIL) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { regPresenter.back() }
        var vf = requireView().findViewById<ViewFlipper>(R.id.vf)
        // Only page 0 gets the not-found label and the button that copies the email into the form
        // and flips to page 1.
        if (vf.displayedChild == 0) {
            requireView().findViewById<TextView>(R.id.txUserNotFoundLabel).text =
                    Html.fromHtml(String.format(getString(R.string.user_not_found_label), mEmail))
            requireView().findViewById<Button>(R.id.bnReg).setOnClickListener {
                requireView().findViewById<TextView>(R.id.email).text = mEmail
                vf.displayedChild = 1
            }
        }
        requireView().findViewById<Button>(R.id.bnRegFinish).setOnClickListener {
            // Sends the email and both password entries, as typed, to the presenter.
            regPresenter.onReg(mEmail, requireView().findViewById<PasswordView>(R.id.edPass).text.toString(), requireView().findViewById<PasswordView>(R.id.edConfirmPass).text.toString())
        }
        requireView().findViewById<Button>(R.id.bn_other_email).setOnClickListener { regPresenter.back() }
    }

    override fun sendReg(error: UserRegisterMutation.Registration) {
        if (error != null) {
            // A non-empty error list takes precedence over the token: only the first error's
            // messages are joined, with no separator, into one toast, so messages "a" and "b" show
            // "ab".
            if (error.fragments().errors()?.errors() != null && error.fragments().errors()!!.errors()!!.size > 0) {
                var stringBuilder = StringBuilder()
                for (s in error.fragments().errors()!!.errors()!![0].messages()!!) {
                    stringBuilder.append(s)
                }
                Toast.makeText(context, stringBuilder.toString(), Toast.LENGTH_SHORT).show()
            } else {
                val token = error.fragments().registration()?.token()
                // A missing or blank token gets the same generic failure toast as the other
                // failure branch.
                if (token.isNullOrBlank()) {
                    Toast.makeText(context, "Произошла ошибка, попробуйте позже", Toast.LENGTH_SHORT).show()
                } else {
                    regPresenter.successfulRegistration(token)
                }
            }
        } else {
            Toast.makeText(context, "Произошла ошибка, попробуйте позже", Toast.LENGTH_SHORT).show()
        }
    }
}
