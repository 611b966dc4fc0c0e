/*
 * Declares the change-password screen's view contract, adding nothing beyond IBaseView.
 */
package ru.melrelix.android.presentation.profile.changepassword

import ru.melrelix.android.view.base.IBaseView

interface IChangePasswordView : IBaseView
