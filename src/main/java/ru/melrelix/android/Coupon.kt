/*
 * Opens the coupon as an argument-free Cicerone screen; the navigator gets a new CouponFragment
 * each time, and the supplied factory is ignored.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.coupon.CouponFragment

/**
 * The coupon shown is the one stored under the "coupon" property.
 */
object Coupon : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = CouponFragment()
}
