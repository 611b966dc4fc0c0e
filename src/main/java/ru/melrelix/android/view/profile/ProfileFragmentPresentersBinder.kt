/*
 * Connects ProfileFragment's profilePresenter field to the MVP library. getPresenterFields lists
 * that one field; the library calls its providePresenter to create the instance and bind to assign
 * it. The LOCAL type with a null tag scopes the presenter to this fragment rather than sharing it.
 */
package ru.melrelix.android.view.profile

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.melrelix.android.presentation.profile.ProfilePresenter

class `ProfileFragment$$PresentersBinder` : 
        PresenterBinder<ProfileFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ProfileFragment>> {
        val presenterFields = ArrayList<PresenterField<ProfileFragment>>(1)
        presenterFields.add(profilePresenterBinder())
        return presenterFields
    }
    inner class profilePresenterBinder : 
            PresenterField<ProfileFragment>(
                "profilePresenter", PresenterType.LOCAL, null, ProfilePresenter::class.java
            )  {
        override fun bind(target: ProfileFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field declares ProfilePresenter as its presenter class.
            target.profilePresenter = presenter as ProfilePresenter
        }
        override fun providePresenter(targetObject: ProfileFragment): MvpPresenter<*> {
                // Delegates to the fragment's @ProvidePresenter factory, so the presenter gets its
                // Koin-supplied ProfileApi.
                return targetObject.providePresenter()
        }
    }
}
