/*
 * Declares what the code-entry screen must do: enable and label the send-code button, and react to
 * a wrong code or a confirmed one.
 */
package ru.melrelix.android.presentation.auth

import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface ICodeEnterView : IBaseView, ILoadingView {
    fun setSendCodeButtonEnabled(enabled: Boolean)
    fun setSendCodeButtonText(text: String?)

    fun onErrorCode()
    fun onSuccessConfirmation()
}
