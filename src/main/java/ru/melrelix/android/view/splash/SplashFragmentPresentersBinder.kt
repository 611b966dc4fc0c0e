/*
 * Tells Moxy which presenter fields SplashFragment has. There is one local SplashPresenter field,
 * created through the fragment's providePresenter and written back into the fragment by bind.
 */
package ru.melrelix.android.view.splash

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.splash.SplashPresenter

// Binds the presenter field of SplashFragment
class `SplashFragment$$PresentersBinder` : PresenterBinder<SplashFragment>() {
	override fun getPresenterFields() = mutableListOf<PresenterField<SplashFragment>>().apply {
		add(splashPresenterBinder())
	}

	inner class splashPresenterBinder : PresenterField<SplashFragment>("splashPresenter", PresenterType.LOCAL, null, SplashPresenter::class.java) {
		/**
		 * The cast throws ClassCastException if Moxy hands over any presenter other than a
		 * SplashPresenter.
		 */
		override fun bind(target: SplashFragment, presenter: MvpPresenter<*>)
			: Unit { target.splashPresenter = presenter as SplashPresenter 
		}
		/**
		 * Delegates creation to the fragment, so the fragment's Koin lookup for prefs is what
		 * builds the presenter.
		 */
		override fun providePresenter(delegated: SplashFragment): MvpPresenter<*> 
			= delegated.providePresenter()

	}

}
