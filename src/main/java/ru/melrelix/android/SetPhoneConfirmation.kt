/*
 * Argument-free navigation screen that opens ConfirmationFragment fixed to the SET_PHONE mode from
 * ICodeEnterViewOld. createFragment builds a new fragment on each navigation.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation.auth.ICodeEnterViewOld
import ru.melrelix.android.view.profile.change_phone.ConfirmationFragment

object SetPhoneConfirmation : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = ConfirmationFragment.newInstance(ICodeEnterViewOld.Mode.SET_PHONE)
}
