package ru.melrelix.android.view.dealers.map.details

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.melrelix.android.presentation.result.ResultPresenter

class ResultFragmentPresentersBinder : PresenterBinder<ResultFragment>() {
    /**
     * Method for returning list of presenter fields which are annotated as @[InjectPresenter] in view
     *
     * @return List of fields
     */
    override fun getPresenterFields() = arrayListOf<PresenterField<ResultFragment>>(resultPresenterBinder())

    /**
     * Presenter field binder class
     */
    inner class resultPresenterBinder : PresenterField<ResultFragment>(
        "resultPresenter",
        PresenterType.LOCAL,
        null,
        ResultPresenter::class.java
    ) {
        /**
         * Method for providing annotated presenter in view
         */
        override fun bind(view: ResultFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared with ResultPresenter::class.java. The
            // presenter is LOCAL and has no tag, so it is scoped to this fragment instance and
            // created through providePresenter().
            view.resultPresenter = presenter as ResultPresenter
        }
        /**
         * Method for creating the presenter through the view
         */
        override fun providePresenter(delegateTag: ResultFragment) = delegateTag.providePresenter()
    }
}
