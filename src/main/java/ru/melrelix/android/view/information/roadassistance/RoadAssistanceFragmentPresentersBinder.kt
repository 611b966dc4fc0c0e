/*
 * Links RoadAssistanceFragment to its presenter for Moxy's PresenterBinder. getPresenterFields
 * returns a single field descriptor for roadAssistancePresenter, with type LOCAL and a null tag.
 * That descriptor builds a new RoadAssistancePresenter in providePresenter and writes the
 * presenter back into the fragment through bind.
 */
package ru.melrelix.android.view.information.roadassistance

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.information.roadassistance.RoadAssistancePresenter

class `RoadAssistanceFragment$$PresentersBinder` : PresenterBinder<RoadAssistanceFragment>() {
    open inner class roadAssistancePresenterBinder :
        PresenterField<RoadAssistanceFragment>(
            "roadAssistancePresenter",
            PresenterType.LOCAL,
            null,
            RoadAssistancePresenter::class.java
        ) {
        override fun bind(fragment: RoadAssistanceFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter passed in is of any other type.
            fragment.roadAssistancePresenter = presenter as RoadAssistancePresenter
        }

        override fun providePresenter(fragment: RoadAssistanceFragment): MvpPresenter<*> {
            return RoadAssistancePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<RoadAssistanceFragment>> {
        // A new list is built on every call and sized for its single descriptor.
        val list = ArrayList<PresenterField<RoadAssistanceFragment>>(1)
        list.add(roadAssistancePresenterBinder())
        return list
    }
}
