/*
 * Collects a name and a phone number, checks them and sends a callback request through
 * CallbackPresenter, tied to a dealer when one is stored as a Koin property. The presenter reports
 * back through getError: listed errors are shown as a toast, and a response with no errors opens
 * the result screen. The loading state swaps the progress bar and the form.
 */
package ru.melrelix.android.view.dealers.map.details

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import com.github.vacxe.phonemask.PhoneMaskManager
import com.google.android.material.textfield.TextInputEditText
import org.koin.android.ext.android.get
import org.koin.error.MissingPropertyException
import ru.melrelix.android.R
import ru.melrelix.android.SpecialCallbackResultDetail
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.inject
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.service.CallbackPresenter
import ru.melrelix.android.presentation.service.ICallbackView
import ru.melrelix.android.queries.InsertToServicesMutation
import ru.melrelix.android.utils.Toaster
import ru.melrelix.android.utils.hideKeyboard
import ru.melrelix.android.view.base.BaseFragment

class CallbackFragment : BaseFragment(), ICallbackView {

    @InjectPresenter
    lateinit var callbackPresenter: CallbackPresenter

    @ProvidePresenter
    fun providePresenter() : CallbackPresenter {
        return CallbackPresenter(get<IRemoteDataRepo>())
    }

    private val mToaster by inject<Toaster>()
    private val router by inject<Router>()

    companion object {
        // Koin property key for the dealer the request is sent to.
        const val CONTACT_DEALER = "contact_dealer"
        const val feedback = "common\\modules\\request\\forms\\FeedbackRequestForm"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The phone field gets a fixed region prefix and a 15-character mask.
        PhoneMaskManager()
            .withMask(" (###)###-##-##")
            .withRegion("+7")
            .bindTo(requireView().findViewById(R.id.phone_value))

        var mSelectedDealer: Dealer? = null
        try {
            // The dealer is read once when the view is created; a missing property leaves it null,
            // and the request then carries dealer id 0.
            mSelectedDealer =  koinContext.getProperty<Dealer>(CONTACT_DEALER)
        } catch (e: MissingPropertyException){
            // no dealer chosen, the request goes without one
        }
        val dealer = mSelectedDealer

        requireView().findViewById<Button>(R.id.bnSend).setOnClickListener {
            val phoneRaw = requireView().findViewById<TextInputEditText>(R.id.phone_value).text.toString()
            // 17 is the length of a fully filled number: the 2-character region prefix plus the
            // 15-character mask.
            if(phoneRaw.isBlank() || phoneRaw.length != 17){
                val phoneErrEmpty = getString(R.string.error_fill_phone)
                showMessage(phoneErrEmpty)
                return@setOnClickListener
            }

            val nameRaw = requireView().findViewById<TextInputEditText>(R.id.name_value).text.toString()
            if(nameRaw.isBlank()){
                val nameErrEmpty = getString(R.string.error_fill_name)
                showMessage(nameErrEmpty)
                return@setOnClickListener
            }
            // Both checks passed, so the keyboard is closed before the request is sent.
            hideKeyboard()

            // The fields are read again at click time; the first two arguments are fixed values
            // passed straight through.
            callbackPresenter.onClick(176, feedback,
                requireView().findViewById<TextInputEditText>(R.id.name_value).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.phone_value).text.toString(),
                dealer?.id ?: 0
            )
        }

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            callbackPresenter.back()
        }
    }

    override fun getError(error: InsertToServicesMutation.Insert) {
        if(error != null) {
            // Only the first error entry is used, and its messages are joined without separators
            // into one toast; a response with no error entries opens the result screen.
            if(error.fragments().errors() != null && error.fragments().errors()!!.errors() != null && error.fragments().errors()!!.errors()!!.size > 0)
            {
                val errorMsg = StringBuilder()
                for (errFragment in error.fragments().errors()!!.errors()!![0].messages()!!) {
                    errorMsg.append(errFragment)
                }
                mToaster.show(errorMsg.toString())
            }
            else
                router.navigateTo(SpecialCallbackResultDetail)
        }
    }

    /**
     * Hides the form while loading and shows it again when loading ends.
     */
    override fun showLoading(show: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = if (show) View.VISIBLE else View.GONE
        requireView().findViewById<FrameLayout>(R.id.mainContainer).visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun getLayoutId() = R.layout.fragment_callback


}
