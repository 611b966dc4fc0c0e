/*
 * Tells the MVP library how to supply AutoServiceFragment with its single presenter. It declares
 * the autoServicePresenter field as LOCAL with a null tag. It creates the presenter through the
 * fragment's providePresenter and writes it into that field.
 */
package ru.melrelix.android.view.autoservice

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.melrelix.android.presentation.autoservice.AutoServicePresenter

class `AutoServiceFragment$$PresentersBinder` :
    PresenterBinder<ru.melrelix.android.view.autoservice.AutoServiceFragment>() {

  override fun getPresenterFields() =
      ArrayList<PresenterField<ru.melrelix.android.view.autoservice.AutoServiceFragment>>(1).apply {
        // One field, matching the capacity of 1 above.
        add(autoServicePresenterBinder())
      }

  inner class autoServicePresenterBinder : PresenterField<AutoServiceFragment>(
      "autoServicePresenter",
      PresenterType.LOCAL,
      null,
      AutoServicePresenter::class.java) {
    override fun bind(target: AutoServiceFragment, presenter: MvpPresenter<*>) {
      // The cast holds because providePresenter always returns an AutoServicePresenter.
      target.autoServicePresenter = presenter as AutoServicePresenter
    }

    override fun providePresenter(delegate: AutoServiceFragment): MvpPresenter<*> =
        delegate.providePresenter()
  }
}
