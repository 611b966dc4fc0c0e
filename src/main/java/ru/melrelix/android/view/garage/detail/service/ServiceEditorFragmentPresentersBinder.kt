/*
 * Connects ServiceEditorFragment to its presenter for the MVP library. getPresenterFields reports
 * a single local presenter field. That field's providePresenter calls the fragment's
 * providePresenter method, and its bind writes the result into the fragment's lateinit presenter
 * property. The library calls these, so the fragment never assigns presenter itself.
 */
package ru.melrelix.android.view.garage.detail.service

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.garage.detail.service.editor.CarServiceEditorHistoryPresenter

@Suppress("PrivatePropertyName")
class `ServiceEditorFragment$$PresentersBinder` : PresenterBinder<ServiceEditorFragment>() {
	inner class presenterBinder : PresenterField<ServiceEditorFragment>(
		"presenter", PresenterType.LOCAL, null, CarServiceEditorHistoryPresenter::class.java
	) {
		override fun bind(target: ServiceEditorFragment, presenter: MvpPresenter<*>) {
			// The cast is checked at runtime, so a presenter of any other type would throw
			// ClassCastException here.
			target.presenter = presenter as ru.melrelix.android.presentation.garage.detail.service.editor.CarServiceEditorHistoryPresenter
		}

		override fun providePresenter(delegateTarget: ServiceEditorFragment): MvpPresenter<*> {
			return delegateTarget.providePresenter()
		}
	}

	override fun getPresenterFields(): MutableList<PresenterField<ServiceEditorFragment>> {
		val presenters = ArrayList<PresenterField<ServiceEditorFragment>>(1)
		presenters.add(presenterBinder())
		return presenters
	}
}
