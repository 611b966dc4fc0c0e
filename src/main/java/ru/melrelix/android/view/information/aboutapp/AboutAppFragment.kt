/*
 * Shows the about-app screen from the fragment_about_app_old layout. Its only behaviour is the
 * toolbar's navigation button, which calls back() on the injected AboutAppPresenter once the view
 * is created.
 */
package ru.melrelix.android.view.information.aboutapp

import android.os.Bundle
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import kotlinx.android.synthetic.main.fragment_about_app_old.*
import ru.melrelix.android.R
import ru.melrelix.android.presentation.information.aboutapp.AboutAppPresenter
import ru.melrelix.android.presentation.information.aboutapp.IAboutAppView
import ru.melrelix.android.view.base.BaseFragment

class AboutAppFragment : BaseFragment(), IAboutAppView {

    override fun getLayoutId(): Int = R.layout.fragment_about_app_old

    @InjectPresenter
    lateinit var aboutAppPresenter: AboutAppPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is called after super so that the toolbar view already exists in the inflated
        // layout.
        initViews()

    }

    private fun initViews() {
        toolbar.setNavigationOnClickListener { aboutAppPresenter.back() }
    }
}
