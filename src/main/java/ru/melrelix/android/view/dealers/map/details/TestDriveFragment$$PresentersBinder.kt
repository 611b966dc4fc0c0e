/*
 * Tells Moxy how to create and attach the test-drive fragment's one presenter. getPresenterFields
 * returns a single field whose providePresenter asks the fragment to build the presenter and whose
 * bind stores it in the fragment's testDrivePresenter.
 */
package ru.melrelix.android.view.dealers.map.details

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.testdrive.TestDrivePresenter

// Moxy looks this binder up by its class name.
class `TestDriveFragment$$PresentersBinder` : PresenterBinder<TestDriveFragment>() {

	override fun getPresenterFields(): MutableList<PresenterField<TestDriveFragment>> {
        val presenters = ArrayList<PresenterField<TestDriveFragment>>(1)
        presenters.add(testDrivePresenterBinder())
        return presenters
    }

    /**
     * The LOCAL type and null tag go to Moxy's presenter store. The cast in bind depends on the
     * class given here being TestDrivePresenter.
     */
    inner class testDrivePresenterBinder :
            PresenterField<TestDriveFragment>("testDrivePresenter",
                    PresenterType.LOCAL, null, TestDrivePresenter::class.java) {
        override fun bind(fragment: TestDriveFragment, presenter: MvpPresenter<*>) {
            fragment.testDrivePresenter = presenter as TestDrivePresenter
        }
        override fun providePresenter(delegateTag: TestDriveFragment): MvpPresenter<*>
                = delegateTag.providePresenter()
    }
}
