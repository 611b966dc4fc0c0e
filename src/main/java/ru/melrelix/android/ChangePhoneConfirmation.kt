/*
 * Cicerone screen that builds ConfirmationFragment through newInstance with the CHANGE_PHONE mode
 * of ICodeEnterViewOld.Mode, giving each navigation a fresh fragment.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation.auth.ICodeEnterViewOld
import ru.melrelix.android.view.profile.change_phone.ConfirmationFragment

object ChangePhoneConfirmation : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = ConfirmationFragment.newInstance(
        ICodeEnterViewOld.Mode.CHANGE_PHONE)
}
