/*
 * Checks a password pair from the screen, then either keeps it for the next registration step or
 * sends it to the server as a password change, depending on mode. onReg rejects blank or
 * mismatched input, sendReg checks the length and branches on mode, and successfulRegistration
 * updates preferences and navigates. Set mode before calling onReg, because sendReg reads it on
 * every call.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.InjectViewState
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import ru.melrelix.android.Main
import ru.melrelix.android.R
import ru.melrelix.android.RegistrationDetails
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.ChangePasswordRequest
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class RegPresenter(private val profileApi: ProfileApi) : BasePresenter<IRegView>() {

    /**
     * Resolved lazily from the global Koin registry on first access, and cast to UserPreferences.
     */
    private val mPrefs: UserPreferences by lazy { koinContext.instanceRegistry.resolve(InstanceRequest("", UserPreferences::class, null, emptyParameterDefinition())) as UserPreferences }

    /**
     * Defaults to REGISTER, which makes sendReg skip the network call; any other value sends
     * changePassword instead.
     */
    var mode = Mode.REGISTER

    private fun sendReg(password: String){
        // Runs only after onReg's blank and match checks pass; for example, a 7-character password
        // stops here and no request is made.
        if (password.length < 8) {
            viewState.showMessage(R.string.password_length)
        } else {
            val changePasswordRequest = ChangePasswordRequest()
            changePasswordRequest.password = password
            // Reset changes the password on the server; registration keeps it for the next step
            if (mode != Mode.REGISTER) {
                launch {
                    // On success this continues through successfulRegistration; failures go to
                    // handleError, so no preferences change and no navigation happens.
                    profileApi.changePassword(changePasswordRequest).ioToUi()
                            .loading(viewState)
                            .subscribe({ successfulRegistration() }, this@RegPresenter::handleError)
                }
            } else {
                    // No request is sent in REGISTER mode; the password is stored under
                    // PASSWORD_KEY and navigation follows at once.
                    koinContext.setProperty(PASSWORD_KEY, password)
                    successfulRegistration()
            }
        }
    }

    fun onReg(password: String, confirmPass: String){
        // isBlank also catches whitespace-only input, so "   " in either field shows the
        // empty-password message before passwords are compared.
        if(!password.isBlank() && !confirmPass.isBlank()){
            if(password != confirmPass){
                viewState.showMessage(resources.getString(R.string.error_passwords_not_matches))
            } else{
                sendReg(password)
            }
        } else{
            viewState.showMessage(resources.getString(R.string.error_empty_password))
        }
    }

    /**
     * Reached from both branches of sendReg, so the first-run flag is set whether the password was
     * stored locally or changed on the server.
     */
    private fun successfulRegistration(){
        mPrefs.setNoFirstRun()
        // REGISTER goes on to RegistrationDetails; RESET also sets the owner flag and opens Main.
        when (mode) {
            Mode.REGISTER -> router.navigateTo(RegistrationDetails)
            else -> {
                mPrefs.setNoFirstRun()
                mPrefs.setIsSubaruOwner(true)
                router.navigateTo(Main)
            }
        }
    }

    enum class Mode {
        RESET, REGISTER
    }

    companion object {
        const val FULLNAME_KEY = "FULLNAME_KEY"
        /**
         * The property key sendReg uses for the password in REGISTER mode.
         */
        const val PASSWORD_KEY = "password_key"
    }
}
