/*
 * Connects the fragment's presenter field to the Moxy presenter library. It reports a single local
 * presenter field with no tag, creates the presenter through the fragment's providePresenter, and
 * writes the instance back into the field.
 */
package ru.melrelix.android.view.costs.costsbycategory

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.melrelix.android.presentation.costs.costsbycategory.CostsByCategoryPresenter

class `CostsByCategoryFragment$$PresentersBinder`: PresenterBinder<CostsByCategoryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CostsByCategoryFragment>> {
        val presenterFields = ArrayList<PresenterField<CostsByCategoryFragment>>(1)
        presenterFields.add(costsByCategoryPresenterBinder())
        return presenterFields
    }

    inner class costsByCategoryPresenterBinder :
        PresenterField<CostsByCategoryFragment>("costsByCategoryPresenter", PresenterType.LOCAL, null, CostsByCategoryPresenter::class.java) {

        override fun bind(fragment: CostsByCategoryFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the library passes back the presenter this entry created.
            fragment.costsByCategoryPresenter = presenter as CostsByCategoryPresenter
        }

        override fun providePresenter(fragment: CostsByCategoryFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
