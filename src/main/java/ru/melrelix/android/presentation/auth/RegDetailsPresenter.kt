/*
 * Validates the registration details form and then either registers a new profile or updates an
 * existing one. The choice depends on whether a password is stored in the koin properties.
 * saveClicked checks the birth date and gender set earlier by dateChosen and genderChosen, so
 * those calls must happen before a save can pass validation. On registration, the returned token
 * and phone are written to userPrefs, then the password is changed, and the flow moves to Verify
 * whatever the outcome. On update, coupons are fetched, and the first coupon decides whether
 * Welcome or Main becomes the root screen.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.InjectViewState
import ru.melrelix.android.Main
import ru.melrelix.android.R
import ru.melrelix.android.Welcome
import ru.melrelix.android.Verify
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.apis.CouponsApi
import ru.melrelix.android.library.apis.LoginApi
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.ChangePasswordRequest
import ru.melrelix.android.library.models.UpdateProfileRequest
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.userPrefs
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.newLoading
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@InjectViewState
class RegDetailsPresenter(
    private val profileApi: ProfileApi,
    private val couponsApi: CouponsApi,
    private val loginApi: LoginApi
) : BasePresenter<IRegDetailsView>() {

    /**
     * Set only by dateChosen as dd/MM/yyyy, and null until then, which makes saveClicked stop with
     * the birth date message.
     */
    private var dateBirth: String? = null
    /**
     * Set only by genderChosen to "M" or "F"; while null, saveClicked stops with the gender
     * message.
     */
    private var gender: String? = null

    /**
     * Reused across dateChosen calls; only year, month and day are overwritten, so the other
     * fields keep the values from getInstance.
     */
    private val calendar = Calendar.getInstance()

    fun saveClicked(
        surname: String,
        name: String,
        patronymic: String,
        email: String,
        city: String,
        nickname: String
    ) {
        koinContext.setProperty("FULLNAME_KEY", name)
        // The empty default sends the save down the updateProfile path; any stored password sends
        // it to registerProfile instead.
        val password: String = koinContext.getProperty("password_key", "")
        val phone: String = koinContext.getProperty("phone", "")

        koinContext.setProperty("KEY_NAME",name)
        // The first empty field shows its message and ends the call, so at most one error appears
        // per click; patronymic and nickname are never checked.
        when {
            phone.isEmpty() -> {
                viewState.showMessage(R.string.error_empty_phone)
                return
            }
            name.isEmpty() -> {
                viewState.showMessage(R.string.error_empty_name)
                return
            }
            surname.isEmpty() -> {
                viewState.showMessage(R.string.error_empty_name)
                return
            }
            email.isEmpty() -> {
                viewState.showMessage(R.string.error_invalid_email)
                return
            }
            dateBirth.isNullOrEmpty() -> {
                viewState.showMessage(R.string.error_empty_birth_date)
                return
            }
            city.isEmpty() -> {
                viewState.showMessage(R.string.error_empty_city)
                return
            }
            gender.isNullOrEmpty() -> {
                viewState.showMessage(R.string.error_empty_gender)
                return
            }
        }

        val changePasswordRequest = ChangePasswordRequest()
        changePasswordRequest.password = password

        // Runs after the field checks; an empty password (the update path) skips the length check.
        if(password.isNotEmpty() && password.length<8) {
            viewState.showMessage(R.string.password_length)
            return
        }

        val request = UpdateProfileRequest()
        request.name = name
        request.lastname = surname
        request.patroname = if (patronymic.isEmpty()) "" else patronymic
        request.gender = gender
        request.birthday = dateBirth
        request.email = email
        request.city = city
        request.nickname = if (nickname.isEmpty()) "" else nickname
        if(phone.isNotEmpty()) request.phone = phone

        launch {
            if(password.isNotEmpty()) {
                profileApi.registerProfile(request)
                    .ioToUi()
                    .newLoading(viewState)
                    .subscribe(
                        { loginResponse ->
                            val token = loginResponse.token

                            // A successful response without a token goes to handleError, and
                            // nothing is saved to userPrefs.
                            if (token == null) {
                                handleError(Exception("Полученный токен пуст"))
                            } else {
                                //сохраняем токен и необходимые данные
                                userPrefs.token = token
                                userPrefs.setIsSubaruOwner(true)
                                userPrefs.phone = phone
                                userPrefs.newApi = true

                                // Issued only after the token has been written to userPrefs; both
                                // success and failure lead to Verify, and a failure also shows a
                                // message.
                                launch{
                                    profileApi.changePassword(changePasswordRequest)
                                        .ioToUi()
                                        .newLoading(viewState)
                                        .subscribe({
                                            router.navigateTo(Verify)
                                        }, {
                                            viewState.showMessage("Не удалось сохранить ваш пароль")
                                            router.navigateTo(Verify)
                                        })
                                }

                            }
                        },
                        {
                            handleError(it)
                        })
            }else{
                profileApi.updateProfile(request)
                    .ioToUi()
                    .newLoading(viewState)
                    .subscribe({
                            // After a profile update, the next screen is decided by the coupon
                            // request.
                            getCoupons()
                    },{
                        handleError(it)
                    })
            }

        }


    }

    /**
     * Pushes Main onto the current chain, unlike toMain, which replaces the root screen.
     */
    fun skipClicked() {
        router.navigateTo(Main)
    }

    /**
     * This request has no newLoading, so success hides the loading indicator itself. A true result
     * with a non-empty list stores the first coupon under "coupon" and opens Welcome. A true
     * result with an empty list, a non-true result, or a failed request each ends on Main as the
     * new root screen.
     */
    private fun getCoupons() {
        launch{
            couponsApi.getCoupons()
                .ioToUi()
                .subscribe(
                    { coupon ->
                        viewState.showLoading(false)
                        if (coupon.result == true) {
                            coupon.data?.let{
                                if (it.isNotEmpty()) {
                                    val coupon = it[0]
                                    koinContext.setProperty("coupon", coupon)
                                    router.newRootScreen(Welcome)
                                } else {
                                    toMain()
                                }
                            }
                        } else {
                            router.newRootScreen(Main)
                        }
                    },
                    { throwable ->
                        toMain()
                    })
        }
    }

    fun toMain() {
        router.newRootScreen(Main)
    }

    /**
     * The month is zero-based as in Calendar, so dateChosen(1990, 2, 5) stores "05/03/1990".
     */
    fun dateChosen(year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        dateBirth = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.time)
        viewState.setSelectedDate(dateBirth ?: "")
    }

    /**
     * The last call wins; true gives "M" and false gives "F".
     */
    fun genderChosen(male: Boolean) {
        gender = if (male) "M" else "F"
    }
}
