/*
 * Checks an entered SMS code, confirms the phone change with the profile API, resends the code and
 * runs a 20-second resend countdown. resend needs the number that ChangePhonePresenter.receiveCode
 * stored under PHONE_KEY. After confirmation, CHANGE_PHONE mode goes to Main. SET_PHONE mode loads
 * coupons first: it makes Welcome the root when the first coupon exists and Main otherwise. The
 * timer writes the remaining seconds into the view on each tick.
 */
package ru.melrelix.android.presentation.profile.change_phone

import android.os.CountDownTimer
import com.arellomobile.mvp.InjectViewState
import ru.melrelix.android.ChangePhoneConfirmation
import ru.melrelix.android.Main
import ru.melrelix.android.R
import ru.melrelix.android.Welcome
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.apis.CouponsApi
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.ChangePhoneConfirmRequest
import ru.melrelix.android.library.models.ChangePhoneRequest
import ru.melrelix.android.presentation.auth.ICodeEnterViewOld
import ru.melrelix.android.presentation.auth.ICodeEnterViewOld.Mode.CHANGE_PHONE
import ru.melrelix.android.presentation.auth.ICodeEnterViewOld.Mode.SET_PHONE
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class ConfirmationPresenter(private val profileApi: ProfileApi, private val couponsApi: CouponsApi): BasePresenter<ICodeEnterViewOld>() {

    var mode: ICodeEnterViewOld.Mode = CHANGE_PHONE
    val mUserPrefs by lazy { koinContext.get<UserPreferences>() }
    /**
     * Example: 7 seconds becomes "00:07"; the minutes stay fixed, which holds because the
     * countdown never exceeds 20 seconds.
     */
    private val timeLeftTemplate = "00:%02d"
    /**
     * Runs for 20000 ms and ticks every 1000 ms.
     */
    private val timer = object : CountDownTimer(20000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the time, so 19500 ms shows as 19.
            val sec = (millisUntilFinished / 1000).toInt()
            viewState.setTimeLeft(String.format(timeLeftTemplate, sec))
        }

        override fun onFinish() {
            viewState.showTimer(false)
        }
    }


    fun checkCode(code: String) {
        // Codes shorter than 4 characters are rejected locally and never reach the API; longer
        // codes are passed on as they are.
        if (code.length < 4) {
            viewState.showMessage(resources.getString(R.string.short_code_error))
            return
        }
        confirmPhoneChange(code)
    }

    private fun confirmPhoneChange(code: String) {
        launch {
            val request = ChangePhoneConfirmRequest()
            request.code = code
            profileApi.changePhoneConfirm(request).ioToUi().loading(viewState).subscribe({
                // Only the set-phone flow goes on to coupons; the change flow pushes Main onto the
                // existing stack.
                if (mode == SET_PHONE)
                    getCoupons()
                else
                    router.navigateTo(Main)
            }, this@ConfirmationPresenter::handleError)
        }
    }

    fun resend() {
        // The empty default makes a missing property fail the blank check below.
        val phone = koinContext.getProperty(PHONE_KEY, "")

        if (phone.isBlank()) {
            viewState.showMessage(resources.getString(R.string.sms_sent_error))
            return
        }

        val request = ChangePhoneRequest()
        request.phone = phone
        launch {
            profileApi.changePhone(request).ioToUi().loading(viewState).subscribe({
                // The countdown restarts only once the resend request succeeds.
                createTimer()
            }, {
                it.printStackTrace()
                viewState.showMessage(it.message ?: unknownError)
            })
        }
    }

    private fun getCoupons() {
        launch {
            couponsApi.getCoupons().ioToUi().subscribe({ coupon ->
                viewState.showLoading(false)
                if (coupon.result == true) {
                    coupon.data?.let {
                        if (it.isNotEmpty()) {
                            // Stores only the first coupon, under the property key "coupon".
                            koinContext.setProperty("coupon", it[0])
                            router.newRootScreen(Welcome)
                        } else router.newRootScreen(Main)
                    }
                } else router.newRootScreen(Main)
            }, {
                // Any coupon request error still ends on Main.
                router.newRootScreen(Main)
            })
        }
    }

    fun createTimer() {
        // Shows "00:20" at once, before the timer's first tick arrives.
        viewState.setTimeLeft(String.format(timeLeftTemplate, 20))
        viewState.showTimer(true)
        timer.start()
    }

    companion object {

        /**
         * The same key is written by ChangePhonePresenter, so both presenters must use this
         * constant.
         */
        const val PHONE_KEY = "phone"

    }

}
