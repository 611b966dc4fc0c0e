/*
 * Shows the welcome bonus screen and passes its buttons to WelcomePresenter. The toolbar arrow and
 * the skip text both call toMain, and the receive bonus button calls openCoupon. The presenter
 * fills the two description texts through showCouponInfo. welcomePresenter is set by the Moxy
 * binder from providePresenter, and the shown code reads it only inside the click handlers set up
 * in onViewCreated.
 */
package ru.melrelix.android.view.coupon

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import ru.melrelix.android.R
import ru.melrelix.android.presentation.coupon.IWelcomeView
import ru.melrelix.android.presentation.coupon.WelcomePresenter
import ru.melrelix.android.view.base.BaseFragment

class WelcomeFragment : BaseFragment(), IWelcomeView {

    @InjectPresenter
    lateinit var welcomePresenter: WelcomePresenter

    @ProvidePresenter
    fun providePresenter(): WelcomePresenter = WelcomePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_welcome

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { welcomePresenter.toMain() }
        this.view!!.findViewById<TextView>(R.id.skip_btn).setOnClickListener { welcomePresenter.toMain() }
        this.view!!.findViewById<Button>(R.id.receive_bonus_btn).setOnClickListener { welcomePresenter.openCoupon() }
    }

    /**
     * Sets only text. Layout, colors and alignment stay as fragment_welcome defines them.
     */
    override fun showCouponInfo(description: String, smallDescription: String) {
        view!!.findViewById<TextView>(R.id.description_tv).text = description
        view!!.findViewById<TextView>(R.id.small_description_tv).text = smallDescription
    }
}
