/*
 * Opens certificate deletion as a Cicerone screen with a bare DeleteCertificateFragment; since no
 * arguments travel with it, COUPON_DATA_KEY has to be set before navigating here.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.presentation_mvvm.delete_certificate.DeleteCertificateFragment

/**
 * Удаление сертификата на Аригато-баллы; the certificate comes from the Koin property COUPON_DATA_KEY.
 */
object DeleteCertificate : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = DeleteCertificateFragment()
}
