/*
 * Drives the profile screen: it fetches the profile through ProfileApi and shows it via
 * displayProfileData, which also caches it in profileData and saves it to UserPreferences. Date
 * and gender choices wait in dateBirth and gender until saveProfileClicked builds an
 * UpdateProfileRequest from them and the non-empty text fields. A successful update reloads the
 * profile, so the view ends on server data. The other handlers navigate or, on log-out, clear
 * stored credentials.
 */
package ru.melrelix.android.presentation.profile

import com.arellomobile.mvp.InjectViewState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.melrelix.android.ChangeMail
import ru.melrelix.android.ChangePasswordNew
import ru.melrelix.android.ChangePhone
import ru.melrelix.android.DeleteAccount
import ru.melrelix.android.Main
import ru.melrelix.android.ProfileVerification
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.inject
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.ConfirmEmailResponse
import ru.melrelix.android.library.models.Profile
import ru.melrelix.android.library.models.ProfileData
import ru.melrelix.android.library.models.UpdateProfileRequest
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading
import ru.melrelix.android.utils.newLoading

@InjectViewState
class ProfilePresenter(private val profileApi: ProfileApi) : BasePresenter<IProfileView>() {

    val mUserPrefs: UserPreferences by inject()
    /**
     * Last profile shown; onResumed and the email-change listener read it, and both do nothing
     * with it until a first load has succeeded.
     */
    private var profileData: ProfileData? = null

    /**
     * Set only by dateChosen, so a birthday loaded from the server is not resent unless the user
     * picks a date again.
     */
    private var dateBirth: String? = null
    private var gender: String? = null

    /**
     * Shared by setBirthDate and dateChosen: the loaded birthday seeds it, and dateChosen then
     * overwrites only year, month and day.
     */
    private val calendar: Calendar = Calendar.getInstance()

    companion object {
        const val EMAIL_CHANGED_KEY = "EMAIL_CHANGED_KEY"
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadProfile()

        // A non-String result is ignored; a String replaces the email on a copy of the cached
        // profile, which is then shown and saved like a fresh load.
        router.setResultListener(EMAIL_CHANGED_KEY) { result: Any ->
            (result as? String)?.let { email ->
                profileData?.copy(email = email)?.let { displayProfileData(it) }
            }
        }
    }

    fun onResumed() {
        // Cached data fills the screen at once; the refresh below replaces it when its response
        // carries data.
        profileData?.let { displayProfileData(it) }
        profileApi.getProfileInfo().ioToUi().onResult { result: Profile ->
            result.data?.let { displayProfileData(it) }
        }
    }

    fun onVerifyMailClicked() {
        profileApi.confirmEmail().ioToUi().newLoading(viewState).onResult { response: ConfirmEmailResponse ->
            response.result?.let { viewState.showMessage("Подтверждение отправлено на почту") }
        }
    }

    fun onChangeMail() {
        router.navigateTo(ChangeMail)
    }

    fun onChangePassword() {
        router.navigateTo(ChangePasswordNew)
    }

    private fun loadProfile() {
        launch {
            profileApi.getProfileInfo().ioToUi()
                .loading(viewState)
                .subscribe(
                    {
                        // A response with result not true or no data leaves the screen unchanged,
                        // and failures are only printed.
                        if (it.result == true && it.data != null) {
                            it.data?.let { profile ->
                                displayProfileData(profile)
                            }
                        }
                    },
                    {
                        it.printStackTrace()
                    }
                )
        }
    }

    fun displayProfileData(profileData: ProfileData) {
        // Stored first, so later email-change results copy this version.
        this.profileData = profileData
        mUserPrefs.saveUserProfile(profileData)
        viewState.showUserData(profileData)
        setBirthDate(profileData)
        viewState.setVerified(profileData)
    }

    fun onVerifyProfileClicked() {
        router.navigateTo(ProfileVerification)
    }

    private fun setBirthDate(profileData: ProfileData) {
        // Without a birthday the date widgets are left untouched.
        val bdate: String = profileData.birthday ?: return
        // Same pattern as dateChosen, so a picked date such as "05/01/1990" parses back the same
        // way.
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        try {
            val mDate = sdf.parse(bdate) ?: return
            calendar.time = mDate
            viewState.setInitialDate(calendar)
            viewState.setSelectedDate(bdate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logOutClicked() {
        mUserPrefs.deleteToken()
        // Reset to false during log-out, before the new root chain at Main.
        mUserPrefs.setIsSubaruOwner(false)
        router.newRootChain(Main)
    }

    fun deleteAccountClicked() {
        router.navigateTo(DeleteAccount)
    }

    fun saveProfileClicked(name: String, lastname: String, patronymic: String, email: String, city: String, etNickName: String) {
        updateProfile(name, lastname, patronymic, email, city, etNickName)
    }

    private fun updateProfile(name: String, lastname: String, patronymic: String, email: String, city: String, nickName: String) {
        val request = UpdateProfileRequest()
        // Blank fields stay unset on the request instead of being sent as empty strings.
        if (!name.isEmpty()) {
            request.name = name
        }
        if (!lastname.isEmpty()) {
            request.lastname = lastname
        }
        if (!patronymic.isEmpty()) {
            request.patroname = patronymic
        }
        if (!email.isEmpty()) {
            request.email = email
        }
        if (!city.isEmpty()) {
            request.city = city
        }
        if (!dateBirth.isNullOrEmpty()) {
            request.birthday = dateBirth
        }
        if (!gender.isNullOrEmpty()) {
            request.gender = gender
        }
        if (!nickName.isEmpty()) {
            request.nickname = nickName
        }
        launch {
            profileApi.updateProfile(request).ioToUi()
                .newLoading(viewState)
                .subscribe(
                    {
                        // Reloading after success refreshes the cache, preferences and view from
                        // the server.
                        loadProfile()
                        viewState.showMessage(resources.getString(R.string.profile_updated))
                    },
                    this::handleError
                )
        }
    }

    fun changePhone() {
        router.navigateTo(ChangePhone)
    }

    /**
     * month is zero-based as in Calendar, so dateChosen(1990, 0, 5) stores "05/01/1990".
     */
    fun dateChosen(year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val myFormat = "dd/MM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
        dateBirth = sdf.format(calendar.time)
        viewState.setSelectedDate(dateBirth ?: "")
    }

    fun genderChosen(male: Boolean) {
        // Kept as "M" or "F" and sent only with the next save.
        gender = if (male) "M" else "F"
    }
}
