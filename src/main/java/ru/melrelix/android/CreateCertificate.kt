/*
 * Opens the certificate form as a Cicerone screen; the factory argument goes unused, and the
 * singleton object keeps no state of its own between navigations.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation_mvvm.create_certificate.CreateCertificateFragment

/**
 * Оформление сертификата на Аригато-баллы; each navigation creates a new fragment.
 */
object CreateCertificate : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = CreateCertificateFragment()
}
