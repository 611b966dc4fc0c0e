/*
 * Connects DateRangePickerFragment to its presenter for the arellomobile MVP library.
 * getPresenterFields reports a single field. The library obtains the presenter through that
 * field's providePresenter and assigns it into the fragment through bind.
 */
package ru.melrelix.android.view.costs.daterangepicker

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import ru.melrelix.android.presentation.costs.daterangepicker.DateRangePickerPresenter

class `DateRangePickerFragment$$PresentersBinder` : PresenterBinder<DateRangePickerFragment>() {
    override fun getPresenterFields(): List<PresenterField<DateRangePickerFragment>> =
        ArrayList<PresenterField<DateRangePickerFragment>>(1).apply { add(dateRangePickerPresenterBinder()) }

    /**
     * Describes the dateRangePickerPresenter field as a LOCAL presenter of class
     * DateRangePickerPresenter, with a null id.
     */
    inner class dateRangePickerPresenterBinder
        : PresenterField<DateRangePickerFragment>("dateRangePickerPresenter", PresenterType.LOCAL, null, DateRangePickerPresenter::class.java) {

        override fun bind(fragment: DateRangePickerFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library passes any other presenter type.
            fragment.dateRangePickerPresenter = presenter as DateRangePickerPresenter
        }

        override fun providePresenter(fragment: DateRangePickerFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
