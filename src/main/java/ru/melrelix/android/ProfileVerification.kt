/*
 * Navigation screen that opens the profile verification step, creating a new
 * ProfileVerificationFragment each time it is reached.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation_mvvm.create_certificate_verify.profile_verification.ProfileVerificationFragment

object ProfileVerification : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = ProfileVerificationFragment()
}
