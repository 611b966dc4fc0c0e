/*
 * Editor and file-list screens share this logic: a tap on a downloadable file becomes a
 * Downloads-folder request, and saving picks create or update. Without write-storage permission,
 * it requests STORAGE and tries the download again once access is granted. Subclasses supply the
 * create, update and validation steps.
 */
package ru.melrelix.android.presentation.base

import android.app.DownloadManager
import android.os.Environment

import com.blankj.utilcode.util.PermissionUtils

import io.reactivex.disposables.Disposable

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.data.domain.editor.ValidateDataException
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.inject

/**
 * A presenter whose screen lists files a tap downloads.
 */
open class BaseFilesPresenter<View : IEditorView> : BasePresenter<View>() {

    fun onFileClick(item: FileItem) {
        // Taps on items that are not downloadable are ignored.
        if (item.isDownloadable) downloadFile(item)
    }

    private fun downloadFile(item: FileItem) {
        if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            val request = DownloadManager.Request(item.uri)
                .setTitle(item.name)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, item.name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The message is shown before the request is handed to the view to run.
            viewState.showMessage(resources.getString(R.string.file_download_started))
            viewState.executeDownloadRequest(request)
        } else {
            // Ask for storage access and retry the download once it is granted
            val permissionTask = PermissionUtils.permission("STORAGE")
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        // Calling back into downloadFile checks the permission again, so a grant
                        // now goes down the request path.
                        downloadFile(item)
                    }

                    // A denial does nothing and shows no message.
                    override fun onDenied() {
                    }
                })
            permissionTask.request()
        }
    }
}

abstract class BaseEditorPresenter<EditorView : IEditorView, Item>(private val item: Item?) : BaseFilesPresenter<EditorView>() {

    val remoteRepo by inject<IRemoteDataRepo>()

    val userPrefs by inject<UserPreferences>()

    abstract fun createItem(): Disposable

    abstract fun updateItem(): Disposable

    @Throws(ValidateDataException::class)
    abstract fun validate()

    /**
     * Null counts as not positive: null and 0 give false, 3 gives true.
     */
    fun Int?.isMoreThenZero() = this?.isMoreThen(0) ?: false

    fun Int?.isMoreThen(value: Int): Boolean = this != null && this > value

    /**
     * Null, blank or unparsable text yields defaultValue; for example " 12" and "abc" both give
     * the default, because parseInt rejects spaces and letters.
     */
    fun String?.toInt(defaultValue: Int): Int {
        if (this.isNullOrBlank()) return defaultValue
        return try {
            return Integer.parseInt(this)
        } catch (e: NumberFormatException) {
            defaultValue
        }
    }

    fun showLoading() {
        viewState.showLoading(true)
    }

    fun hideLoading() {
        viewState.showLoading(false)
    }

    fun save() {
        showLoading()
        launch {
            // A null item means nothing exists yet, so it is created; otherwise the given item is
            // updated.
            if (item == null) createItem() else updateItem()
        }
    }

    companion object {
        const val SAVE_SUCCESS = "save_success"
    }
}
