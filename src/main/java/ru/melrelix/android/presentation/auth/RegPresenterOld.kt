/*
 * Checks a password pair and registers the email and password through the remote repository, then
 * hands the result to the view. onReg validates the input and calls sendReg, which performs the
 * request. successfulRegistration is public and separate: a caller passes it a token, and it saves
 * that token with the preference flags before navigating.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.InjectViewState
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import ru.melrelix.android.R
import ru.melrelix.android.RegistrationDetailsOld
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class RegPresenterOld(private val mRemoteRepo: IRemoteDataRepo) : BasePresenter<IRegViewOld>() {
    /**
     * Resolved lazily from the global Koin registry on first access.
     */
    private val mPrefs: UserPreferences by lazy { koinContext.instanceRegistry.resolve(InstanceRequest("", UserPreferences::class, null, emptyParameterDefinition())) as UserPreferences }

    private fun sendReg(email: String, password: String){
        launch {
            mRemoteRepo.register(email, password)
                    ?.ioToUi()!!
                    .loading(viewState)
                    .subscribe({ viewState.sendReg(it) }, this@RegPresenterOld::handleError)
        }
    }

    fun onReg(email: String, password: String, confirmPass: String){
        // The email is not checked here; only the two passwords must be non-blank and equal before
        // sendReg runs.
        if(!password.isBlank() && !confirmPass.isBlank()){
            if(password != confirmPass){
                viewState.showMessage(resources.getString(R.string.error_passwords_not_matches))
            } else{
                sendReg(email, password)
            }
        } else{
            viewState.showMessage(resources.getString(R.string.error_empty_password))
        }
    }

    /**
     * Not called within this class; it writes the token and both flags before navigating to
     * RegistrationDetailsOld.
     */
    fun successfulRegistration(token: String){
        mPrefs.setToken(token)
        mPrefs.setNoFirstRun()
        mPrefs.setIsSubaruOwner(true)
        router.navigateTo(RegistrationDetailsOld)
    }
}
