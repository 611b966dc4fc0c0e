/*
 * Drives the notification screen's two buttons by branching on mode. In GARAGE mode, skip checks
 * for coupons and continue opens garage detail on top of Main. In REENTER mode, skip goes straight
 * to Main, and continue clears the stored token and owner flag before opening the login detail
 * screen. Each route replaces the back stack with a new root.
 */
package ru.melrelix.android.presentation.notification

import com.arellomobile.mvp.InjectViewState
import ru.melrelix.android.Main
import ru.melrelix.android.SetPhone
import ru.melrelix.android.SpecialGarageDetail
import ru.melrelix.android.SpecialLoginDetail
import ru.melrelix.android.Welcome
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.di.inject
import ru.melrelix.android.library.apis.CouponsApi
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi

@InjectViewState
class NotificationPresenter(val couponsApi: CouponsApi) : BasePresenter<INotificationView>() {

    val mUserPrefs: UserPreferences by inject()

     /**
      * Defaults to GARAGE; set it before skip or toNext, since both read it at call time.
      */
     var mode = INotificationView.Mode.GARAGE

    fun toMain() {
        router.newRootScreen(Main)
    }

    fun skip() {
        if (mode == INotificationView.Mode.GARAGE) {
            getCoupons()
        } else {
            router.newRootScreen(Main)
        }

    }

    fun toNext() {
        if (mode == INotificationView.Mode.GARAGE) {
            // Main becomes the root with SpecialGarageDetail above it, so back from the detail
            // lands on Main.
            router.newRootChain(Main, SpecialGarageDetail)
        } else {
            // Token and owner flag are cleared before navigating, so the login screen starts from
            // preferences without the previous session.
            mUserPrefs.deleteToken()
            mUserPrefs.setIsSubaruOwner(false)
            router.newRootScreen(SpecialLoginDetail)
        }
    }

    private fun getCoupons()
    {
        launch {
            couponsApi.getCoupons().ioToUi()
                    .subscribe(
                            {
                                // Comparing with true also treats a null result as a failure and
                                // goes to SetPhone.
                                if (it.result == true) {
                                    val data = it.data

                                    // Worked cases: a true result with a non-empty list stores the
                                    // first coupon as the Koin property coupon and opens Welcome.
                                    // An empty list, a result that is not true, or a failed
                                    // request all open SetPhone. A true result with null data
                                    // navigates nowhere.
                                    if (data != null) {
                                        if (!data.isEmpty()) {
                                            getKoinContext().setProperty("coupon", data[0])
                                            router.newRootScreen(Welcome)
                                        } else {
                                            toSetPhone()
                                        }
                                    }

                                } else {
                                    toSetPhone()
                                }
                            },
                            {
                                toSetPhone()
                            })
        }
    }

    private fun toSetPhone() {
        router.newRootScreen(SetPhone)
    }
}
