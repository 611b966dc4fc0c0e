/*
 * Checks a verification code for the phone number held in the Koin property "phone" and picks the
 * next registration step. onBinding shows an error and sends the user back when no phone is
 * present. onEnterCode rejects blank input, then calls LoginApi.checkCode inside withLoading. A
 * true result stores the phone again and routes to SpecialRegistrationDetail; a false result shows
 * the code error. The fragment receives results through the inherited _uiMessage and _nextRoute
 * single events.
 */
package ru.melrelix.android.presentation_mvvm.registration_code

import android.app.Application
import org.koin.android.ext.android.get
import ru.melrelix.android.R
import ru.melrelix.android.SpecialRegistrationDetail
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.apis.LoginApi
import ru.melrelix.android.library.apis.RegistrationApi
import ru.melrelix.android.library.models.AuthByCodeRequest
import ru.melrelix.android.utils.singleLiveEvent
import ru.melrelix.android.utils.UiText
import ru.melrelix.android.view.base.BaseRouteViewModel
import ru.melrelix.android.view.base.RouteInfo

class RegistrationCodeViewModel(application: Application) : BaseRouteViewModel(application) {
        val authApi: RegistrationApi = application.get()

        val loginApi: LoginApi = application.get()

        private val mPrefs: UserPreferences by lazy { koinContext.get() }

        /**
         * This is read once, when the view model is built, and defaults to blank, so a missing
         * property fails the check in onBinding.
         */
        val phone = koinContext.getProperty("phone","")

        override fun onBinding() {
                super.onBinding()
                // Without a phone number there is nothing to verify, so go back
                if(phone.isNullOrBlank()) {
                        _uiMessage.value = singleLiveEvent(UiText(R.string.error_invalid_phone))
                        _nextRoute.value = singleLiveEvent(RouteInfo(null, true))
                }
        }

        fun onEnterCode(code: String?){
                if(code.isNullOrBlank()){
                        _uiMessage.value = singleLiveEvent(UiText(R.string.code_enter_error))
                        return
                }
                withLoading {
                        loginApi.checkCode(AuthByCodeRequest(phone,code))
                                .safeCall {
                                        // A rejected code gets the same message as blank input;
                                        // failures of the request itself are left to safeCall.
                                        if (it){
                                                koinContext.setProperty("phone",phone)
                                                _nextRoute.value = singleLiveEvent(RouteInfo(SpecialRegistrationDetail))
                                        } else {
                                                _uiMessage.value = singleLiveEvent(UiText(R.string.code_enter_error))
                                        }
                                }
                }
        }
}
