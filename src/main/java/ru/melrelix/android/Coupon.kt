package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.coupon.CouponFragment

/**
 * Купон (сертификат на ТО); the coupon comes from the Koin properties its presenter reads.
 */
object Coupon : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = CouponFragment()
}
