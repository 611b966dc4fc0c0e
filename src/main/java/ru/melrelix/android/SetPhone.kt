/*
 * Argument-free navigation screen that opens ChangePhoneFragment in the SET_PHONE mode of
 * IChangePhoneView. The mode is fixed here, so callers choose no mode themselves.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation.profile.change_phone.IChangePhoneView
import ru.melrelix.android.view.profile.change_phone.ChangePhoneFragment

object SetPhone : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = ChangePhoneFragment.newInstance(IChangePhoneView.Mode.SET_PHONE)
}
