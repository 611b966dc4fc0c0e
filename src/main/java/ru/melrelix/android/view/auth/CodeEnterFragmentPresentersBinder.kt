/*
 * Binds the codeEnterPresenter field of CodeEnterFragment for Moxy. It reports exactly one
 * presenter field, which is LOCAL, untagged and of type CodeEnterPresenter. When a new presenter
 * is needed, creation goes through the fragment's providePresenter, and the resulting instance is
 * written back into the field by bind.
 */
package ru.melrelix.android.view.auth

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.melrelix.android.presentation.auth.CodeEnterPresenter

class `CodeEnterFragment$$PresentersBinder` : PresenterBinder<CodeEnterFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<CodeEnterFragment>> {
        // Capacity 1 matches the single presenter field.
        val presenterBinders: MutableList<PresenterField<CodeEnterFragment>> = ArrayList(1)
        presenterBinders.add(codeEnterPresenterBinder())
        return presenterBinders
    }

    /**
     * The name string must match the fragment's field name.
     */
    inner class codeEnterPresenterBinder : PresenterField<CodeEnterFragment>(
        "codeEnterPresenter",
        PresenterType.LOCAL,
        null,
        CodeEnterPresenter::class.java
    ) {
        override fun bind(target: CodeEnterFragment, presenter: MvpPresenter<*>) {
            // The cast is unchecked until runtime, so a presenter of any other type throws
            // ClassCastException here.
            target.codeEnterPresenter = presenter as CodeEnterPresenter
        }

        override fun providePresenter(delegateTarget: CodeEnterFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }


}
