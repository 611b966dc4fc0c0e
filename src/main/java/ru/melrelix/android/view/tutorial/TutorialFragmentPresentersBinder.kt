/*
 * Tells Moxy that TutorialFragment has one local TutorialPresenter field named presenter. The
 * presenter is created by the fragment's providePresenter and written back into the fragment by
 * bind.
 */
package ru.melrelix.android.view.tutorial

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.tutorial.TutorialPresenter

// Binds the presenter field of TutorialFragment
class `TutorialFragment$$PresentersBinder` : PresenterBinder<TutorialFragment>() {
	override fun getPresenterFields() = mutableListOf<PresenterField<TutorialFragment>>().apply {
		add(presenterBinder())
	}

	inner class presenterBinder : PresenterField<TutorialFragment>("presenter", PresenterType.LOCAL, null, TutorialPresenter::class.java) {
		/**
		 * The cast throws ClassCastException for any presenter that is not a TutorialPresenter.
		 * The field must be set before the fragment's lazy adapter first reads it.
		 */
		override fun bind(target: TutorialFragment, presenter: MvpPresenter<*>) { target.presenter = presenter as TutorialPresenter }
		override fun providePresenter(delegated: TutorialFragment): MvpPresenter<*> = delegated.providePresenter()
	}
}
