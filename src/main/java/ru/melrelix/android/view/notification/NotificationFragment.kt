/*
 * Shows a screen whose toolbar title, hint text and continue-button label depend on an
 * INotificationView.Mode, and sends toolbar navigation, skip and continue clicks to
 * NotificationPresenter. newInstance stores the mode in the arguments under MODE. onViewCreated
 * reads it back, picks the texts, hands the mode to the presenter and then wires the clicks. The
 * presenter is built by providePresenter and placed into notificationPresenter before
 * onViewCreated uses it.
 */
package ru.melrelix.android.view.notification

import android.os.Bundle
import android.view.View

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import kotlinx.android.synthetic.main.fragment_notification.view.*

import org.koin.android.ext.android.get

import ru.melrelix.android.R
import ru.melrelix.android.library.apis.CouponsApi
import ru.melrelix.android.presentation.notification.INotificationView
import ru.melrelix.android.presentation.notification.NotificationPresenter
import ru.melrelix.android.view.base.BaseFragment

class NotificationFragment : BaseFragment(), INotificationView {

    @InjectPresenter
    lateinit var notificationPresenter: NotificationPresenter

    /**
     * Called through the binder to create the presenter, with a CouponsApi resolved from the Koin
     * container.
     */
    @ProvidePresenter
    fun providePresenter(): NotificationPresenter = NotificationPresenter(get<CouponsApi>())

    override fun getLayoutId() = R.layout.fragment_notification

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no MODE entry the screen behaves as GARAGE. A stored value of
        // another type would fail at the cast.
        val mode =
            (arguments?.getSerializable(MODE) ?: INotificationView.Mode.GARAGE) as INotificationView.Mode
        if (mode == INotificationView.Mode.GARAGE) {
            this.view!!.toolbar.setTitle(R.string.notification_label)
            this.view!!.hint_tv.setText(R.string.notification_garage_hint)
            this.view!!.continue_btn.setText(R.string.add_auto)
        } else {
            this.view!!.toolbar.setTitle(R.string.reenter_label)
            this.view!!.hint_tv.setText(R.string.notification_reenter_hint)
            this.view!!.continue_btn.setText(R.string.reenter)
        }
        // The presenter gets the same mode that chose the texts above, so both sides stay in step.
        notificationPresenter.mode = mode
        this.view!!.toolbar.setNavigationOnClickListener { notificationPresenter.toMain() }
        this.view!!.skip_btn.setOnClickListener { notificationPresenter.skip() }
        this.view!!.continue_btn.setOnClickListener { notificationPresenter.toNext() }
    }

    companion object {
        const val MODE = "mode"

        /**
         * Puts the mode into the arguments under MODE, which is where onViewCreated looks for it.
         */
        fun newInstance(mode: INotificationView.Mode): NotificationFragment {
            return NotificationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(MODE, mode)
                }
            }
        }
    }
}
