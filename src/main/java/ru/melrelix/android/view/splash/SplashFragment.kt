/*
 * Shows the splash screen and hands the start-up decision to SplashPresenter. Once the view
 * exists, it asks the presenter to check authorization. The ISplashFragment callbacks goToMain and
 * goToAuth then move on to the main navigation or phone-auth destination, using the NavController
 * taken from this view.
 */
package ru.melrelix.android.view.splash

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import org.koin.android.ext.android.get
import ru.melrelix.android.R
import ru.melrelix.android.presentation.splash.ISplashFragment
import ru.melrelix.android.presentation.splash.SplashPresenter
import ru.melrelix.android.view.base.BaseFragment

class SplashFragment : BaseFragment(), ISplashFragment {

    /**
     * Assigned by the generated presenters binder, not by this class.
     */
    @InjectPresenter
    lateinit var splashPresenter: SplashPresenter
    private lateinit var navController: NavController

    /**
     * Moxy calls this through the binder, and prefs is resolved from Koin here.
     */
    @ProvidePresenter
    fun providePresenter() = SplashPresenter(prefs = get())

    override fun getLayoutId() = R.layout.fragment_splash

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        splashPresenter.checkAuth()
        navController = Navigation.findNavController(view)
    }

    override fun goToMain() {
        navController.navigate(SplashFragmentDirections.actionSplashFragmentToMainNavigationFragment())
    }

    override fun goToAuth() {
        navController.navigate(SplashFragmentDirections.actionSplashFragmentToPhoneAuthFragment())
    }

    override fun showLoading(show: Boolean) {}
}
