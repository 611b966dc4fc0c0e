/*
 * Drives the detailed-expense screen: fetches one expense from the remote repository and shows it,
 * deletes it, opens the edit screen, and downloads attached files through the platform download
 * manager. Every network call needs the stored user token and the id of the expense model given to
 * the constructor. Results go to the view state rather than straight to a view, and network
 * failures are only printed.
 */
package ru.melrelix.android.presentation.costs.detailedexpense

import android.app.DownloadManager
import android.os.Environment
import com.arellomobile.mvp.InjectViewState
import com.blankj.utilcode.util.PermissionUtils
import ru.melrelix.android.R
import ru.melrelix.android.UpdateExpense
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.data.domain.PersonalCarModel
import ru.melrelix.android.data.domain.PersonalExpenseModel
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading
import ru.melrelix.android.utils.toFileItem

@InjectViewState
class DetailedExpensePresenter(
    private val mRemoteDataRepo: IRemoteDataRepo,
    private val mUserPrefs: UserPreferences,
    private val mExpenseModel: PersonalExpenseModel
) : BasePresenter<IDetailedExpenseView>() {

    // The chosen car, or else the garage car the expense belongs to
    private val mCarModel: PersonalCarModel? by lazy { personalCarModel() ?: personalCarModelById(mExpenseModel.personalCarId) }

    private fun personalCarModel(): PersonalCarModel? =
        try {
            koinContext.getProperty("CHOSEN_CAR")
        } catch (e: Throwable) {
            null
        }

    /**
     * Finds a car by id in the garage list from the Koin property store; a null id, a missing list
     * or no match all give null.
     */
    private fun personalCarModelById(carId: Int?): PersonalCarModel? {
        carId ?: return null

        return try {
            (koinContext.getProperty<List<PersonalCarModel>>(
                "GARAGE_CARS"
            ))
                .firstOrNull {
                    it.id == carId
                }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * A null token or expense id throws here, before any request is made.
     */
    fun loadExpense() {
        launch {
            mRemoteDataRepo.loadPersonalExpense(mUserPrefs.token!!, mExpenseModel.id!!)
                .ioToUi()
                .loading(viewState)
                .subscribe(
                    { model ->
                        if (model.categoryTitle.isNullOrBlank()) {
                            // Keeps the category title the screen was opened with when the server
                            // returns a blank one.
                            model.categoryTitle = mExpenseModel.categoryTitle
                        }

                        viewState.showPersonalExpense(model)
                    },
                    { e -> e.printStackTrace() }
                )
        }
    }

    fun fileClicked(file: SubaruFile) {
        downloadFile(file.toFileItem())
    }

    fun onEditExpenseClick() {
        router.navigateTo(UpdateExpense(mExpenseModel))
    }

    fun onDeleteExpenseClick() {
        launch {
            mRemoteDataRepo.deleteExpense(mUserPrefs.token!!, mExpenseModel.id!!)
                .ioToUi()
                .subscribe(
                    {
                        // On success a true flag is left in the Koin property store under this key
                        // before the screen closes; on failure the screen stays open.
                        koinContext.setProperty("are_expense_update", true)

                        back()
                    },
                    { e -> e.printStackTrace() }
                )
        }
    }

    private fun downloadFile(item: FileItem) {
        // With write permission, the file is saved under its own name in the public Downloads
        // folder, with a notification while running and after completion, and the view enqueues
        // the request.
        if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            val request = DownloadManager.Request(item.uri)
                .setTitle(item.name)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, item.name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            viewState.showMessage(resources.getString(R.string.file_download_started))
            viewState.executeDownloadRequest(request)
        } else {
            // Without permission it asks for the storage group; on grant it calls itself again and
            // now takes the branch above, and on denial nothing is downloaded.
            PermissionUtils.permission("STORAGE")
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() = downloadFile(item)
                    override fun onDenied() = Unit
                })
                .request()
        }
    }
}
