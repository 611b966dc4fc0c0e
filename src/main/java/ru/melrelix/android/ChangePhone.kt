/*
 * Cicerone screen that builds ChangePhoneFragment through its newInstance factory in the
 * CHANGE_PHONE mode of IChangePhoneView.Mode, creating a fresh fragment per navigation.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation.profile.change_phone.IChangePhoneView
import ru.melrelix.android.view.profile.change_phone.ChangePhoneFragment

object ChangePhone : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = ChangePhoneFragment.newInstance(IChangePhoneView.Mode.CHANGE_PHONE)
}
