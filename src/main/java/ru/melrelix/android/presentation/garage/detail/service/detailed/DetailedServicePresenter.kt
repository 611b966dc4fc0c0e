/*
 * Shows one service-history record fetched by id and handles its edit, delete, gallery and
 * file-download actions. The loaded record is held in mServiceHistory, and every view update goes
 * through setServiceHistory, which does nothing until a load has succeeded. A save made elsewhere
 * is signalled through the Koin property "save_success"; attachView consumes that flag and reloads
 * the record. The edit and delete actions require the record to be loaded first.
 */
package ru.melrelix.android.presentation.garage.detail.service.detailed

import android.app.DownloadManager
import android.os.Environment

import com.arellomobile.mvp.InjectViewState
import com.blankj.utilcode.util.PermissionUtils

import ru.melrelix.android.Gallery
import ru.melrelix.android.R
import ru.melrelix.android.UpdateServiceHistory
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.data.domain.ServiceHistoryFullItem
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.toFileItem

@InjectViewState
class DetailedServicePresenter(
    private val serviceHistoryId: Int,
    private val mRemoteRepo: IRemoteDataRepo,
    private val mUserPrefs: UserPreferences
): BasePresenter<IDetailedServiceView>() {

    /**
     * Null until the first successful load; written by both load callbacks.
     */
    private var mServiceHistory: ServiceHistoryFullItem? = null


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadServiceHistory()
        // If the load has not delivered yet, this pushes nothing; the load's success callback
        // fills the view instead.
        setServiceHistory()
    }

    override fun attachView(view: IDetailedServiceView?) {
        super.attachView(view)
        // This runs on every attach, not only the first, so returning here after a save triggers a
        // refresh.
        if (koinContext.getProperty("save_success", false)) {
            // Clear success key
            koinContext.setProperty("save_success", false)
            // The flag was reset above, so one save leads to exactly one refresh.
            updateServiceHistory()
        }
    }

    private fun loadServiceHistory() {
        launch {
            mRemoteRepo.loadServiceHistory(mUserPrefs.token!!, serviceHistoryId)
                .ioToUi()
                .subscribe(
                    {
                        mServiceHistory = it
                        setServiceHistory()
                    },
                    {
                        // On a load error, only the stack trace is printed and the view is left
                        // unchanged.
                        it.printStackTrace()
                    }
                )
        }
    }

    private fun updateServiceHistory() {
        launch {
            // The reply is applied only when its id equals the held record's id, so a refresh
            // cannot replace the record with a different one.
            mRemoteRepo.loadServiceHistory(mUserPrefs.token!!, serviceHistoryId)
                .filter { it.id == mServiceHistory?.id }
                .ioToUi()
                .subscribe(
                    {
                        mServiceHistory = it
                        setServiceHistory()
                    },
                    {

                    }
                )
        }
    }

    private fun setServiceHistory() {
        mServiceHistory?.let { history ->
            viewState.setServiceHistoryFields(history)
            // Documents are converted to FileItem for the file list, and images are passed as a
            // mutable copy.
            viewState.setFiles(history.documents.map { it.toFileItem() }.toMutableList())
            viewState.setImages(history.images.toMutableList())
        }
    }

    fun photoClicked(photos: List<SubaruFile>, position: Int) {
        router.navigateTo(Gallery(position, photos))
    }

    fun editExpenseClicked() {
        // Requires a loaded record; the !! throws while mServiceHistory is null.
        val serviceHistory = mServiceHistory!!
        router.navigateTo(UpdateServiceHistory(serviceHistory))
    }

    fun deleteExpenseClicked() {
        launch {
            // Deletes by the held record's id, which must already be loaded; on success the screen
            // closes via back().
            mRemoteRepo.deleteServiceHistory(mUserPrefs.token!!, mServiceHistory!!.id)
                .ioToUi()
                .subscribe(
                    {
                        back()
                    },
                    {
                        it.printStackTrace()
                    }
                )
        }
    }

    fun onFileClick(item: FileItem) {
        // Clicks on items not marked downloadable are ignored.
        if (item.isDownloadable) {
            downloadFile(item)
        }
    }

    private fun downloadFile(item: FileItem) {
        // With write-storage permission granted, the request saves into the public Downloads
        // folder under the item's name and notifies on completion, and the view executes it.
        if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            val request = DownloadManager.Request(item.uri)
                .setTitle(item.name)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, item.name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            viewState.showMessage(resources.getString(R.string.file_download_started))
            viewState.executeDownloadRequest(request)
        } else {
            // Otherwise the STORAGE group is requested; on grant, downloadFile runs again and now
            // takes the first branch, while denial does nothing.
            PermissionUtils
                .permission("STORAGE")
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        downloadFile(item)
                    }

                    override fun onDenied() {}
                })
                .request()
        }
    }

    fun onDeleteFileClicked(file: FileItem) {
    }
}
