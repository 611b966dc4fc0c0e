/*
 * Handles the change-password form. saveClicked checks the new password's length and then the
 * field values. It sends the change through ProfileApi when newApi is true, or through the remote
 * repository otherwise. On success it shows a message and leaves the screen. Repository errors go
 * to handleError, and all output reaches the screen through viewState.
 */
package ru.melrelix.android.presentation.profile.changepassword

import android.util.Log
import com.arellomobile.mvp.InjectViewState
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.ErrorResponseException
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.ChangePasswordRequest
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi

@InjectViewState
class ChangePasswordPresenter(
        private val mRemoteRepo: IRemoteDataRepo,
        private val mUserPrefs: UserPreferences
) : BasePresenter<IChangePasswordView>() {
    /**
     * Resolved from the Koin registry on first access, with an empty name and no parameters, so
     * the lookup only runs once the newApi branch is taken.
     */
    private val profileApi: ProfileApi by lazy { koinContext.instanceRegistry.resolve(
        InstanceRequest("", ProfileApi::class, null, emptyParameterDefinition())
    ) }

    /**
     * Checks run in this order: newPass length, then an empty current password, then whether new
     * and confirm match. For example, password "" with newPass "abc" shows the length resource,
     * not the empty-password text.
     */
    fun saveClicked(password: String, newPass: String, confirmPass: String, newApi: Boolean) {
        val passwordValidation = isPasswordValid(password, newPass, confirmPass)
        if (newPass.length < 8) { viewState.showMessage(R.string.password_length); return }
        if (isPasswordValid(password, newPass, confirmPass) == PasswordValidation.OK) {
            if (newApi) {
                profileApi.changePassword(ChangePasswordRequest(newPass)).onResultOrNull {
                    viewState.showMessage("Пароль успешно изменен")
                    router.exit()
                }
            } else launch {
                // The stored token must be non-null here, because !! throws otherwise. Success
                // calls back(), and any error goes to handleError.
                mRemoteRepo.changePassword(
                        mUserPrefs.token!!,
                        password,
                        newPass
                ).ioToUi()
                        .subscribe(
                                {
                                    viewState.showMessage("Пароль успешно изменен")
                                    back()
                                },
                                ::handleError
                        )
            }
        }
        else viewState.showMessage(passwordValidation.message)
    }

    /**
     * Only an ErrorResponseException with a non-null message is shown to the user. Any other error
     * is written to the debug log, as an empty string when there is no localized message.
     */
    override fun handleError(t: Throwable) {
        when (t) {
            is ErrorResponseException -> t.message?.let { viewState.showMessage(it) }
            else -> Log.d("SUBARU", t.localizedMessage.orEmpty())
        }
    }
    /**
     * Returns the first rule that fails, so an empty oldPass is reported even when new and repeat
     * differ.
     */
    private fun isPasswordValid(oldPass: String, newPass: String, repeatPass: String): PasswordValidation =
        when {
            oldPass.isEmpty() -> PasswordValidation.EMPTY
            newPass != repeatPass -> PasswordValidation.NOT_EQUALS
            else -> PasswordValidation.OK
        }

    /**
     * Each value carries the text that saveClicked shows when it is the validation result.
     */
    private enum class PasswordValidation(val message: String) {
        NOT_EQUALS("Пароли не совпадают"),
        EMPTY("Введите текущий пароль"),
        OK("Пароль успешно изменен");
    }
}
