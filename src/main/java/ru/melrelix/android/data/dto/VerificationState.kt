/*
 * Models a user's verification status as a fixed set of singletons, each carrying a color and a
 * drawable resource id. None and Verified share the same pair, while isVerified and isRequestSent
 * test for one exact singleton.
 */
package ru.melrelix.android.data.dto

import ru.melrelix.android.R

sealed class VerificationState(val color: Int, val drawable: Int) {
    object None : VerificationState(R.color.verified, R.drawable.ic_verified)

    object NonVerified : VerificationState(R.color.not_verified, R.drawable.ic_info_unverified)
    object RequestSent : VerificationState(R.color.await_verification, R.drawable.ic_confirm_requested)
    object Verified : VerificationState(R.color.verified, R.drawable.ic_verified)

    val isVerified: Boolean
        get() = this is Verified

    val isRequestSent: Boolean
        get() = this is RequestSent
}
