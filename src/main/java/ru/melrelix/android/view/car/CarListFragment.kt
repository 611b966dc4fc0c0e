/*
 * A screen whose content comes only from the car-list layout.
 */
package ru.melrelix.android.view.car

import ru.melrelix.android.R
import ru.melrelix.android.view.base.BaseFragment

class CarListFragment : BaseFragment() {
    override fun getLayoutId() = R.layout.fragment_car_list
}
