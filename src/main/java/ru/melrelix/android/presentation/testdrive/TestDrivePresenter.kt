/*
 * Loads cars when the first view attaches, keeps those open to test drives, and passes them to the
 * view; failures go to handleError.
 */
package ru.melrelix.android.presentation.testdrive

import com.arellomobile.mvp.InjectViewState

import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

/**
 * Презентер тест-драйва
 *
 */
@InjectViewState
class TestDrivePresenter(private val mRemoteRepo: IRemoteDataRepo) : BasePresenter<ITestDriveView>() {

    override fun onFirstViewAttach() {
        loadCars()
    }

    private fun loadCars() {
        // Example: if the page returns 10 cars and 3 of them have isAllowTestDrive equal to true,
        // showCars gets those 3. Any other flag value is dropped, and an empty result still
        // reaches showCars.
        launch {
            // first parameter keeps its default value
            mRemoteRepo.loadCarsForMainFeed(pageSize = 10)
                    .map { carsList -> carsList.filter { it.isAllowTestDrive == true } }
                    .ioToUi()
                    .loading(viewState)
                    .subscribe({
                        viewState.showCars(it)
                    }, {
                        handleError(it)
                    })
        }
    }
}
