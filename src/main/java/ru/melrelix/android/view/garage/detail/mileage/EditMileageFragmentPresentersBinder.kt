/*
 * Connects EditMileageFragment to its presenter for the com.arellomobile.mvp library.
 * getPresenterFields returns one PresenterField for editMileagePresenter. Its providePresenter
 * delegates to the fragment's @ProvidePresenter method, and bind writes the created instance into
 * the lateinit field.
 */
package ru.melrelix.android.view.garage.detail.mileage

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList
import ru.melrelix.android.presentation.garage.detail.mileage.EditMileagePresenter

class `EditMileageFragment$$PresentersBinder` : PresenterBinder<EditMileageFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<EditMileageFragment>> {
        var presenters: MutableList<PresenterField<EditMileageFragment>> = ArrayList(1)
        presenters.add(editMileagePresenterBinder())
        return presenters
    }

    /**
     * LOCAL type with a null tag ties the presenter to this view rather than sharing it by tag.
     */
    inner class editMileagePresenterBinder : PresenterField<EditMileageFragment>("editMileagePresenter", PresenterType.LOCAL,  null, EditMileagePresenter::class.java) {
        override fun bind(target: EditMileageFragment?, presenter: MvpPresenter<*>?) {
            // Throws if the library passes a null target or a presenter of another class.
            target!!.editMileagePresenter = presenter as EditMileagePresenter
        }

        override fun providePresenter(delegated: EditMileageFragment?): MvpPresenter<*> = delegated!!.providePresenter()
    }
}
