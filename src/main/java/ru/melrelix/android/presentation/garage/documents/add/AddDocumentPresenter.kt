/*
 * Runs the add-document screen: the user picks a file through the file picker or the camera, may
 * type a name, and uploads it for the car given by carId. Picker results arrive in
 * onActivityResult and are stored in selectedFile. update then refreshes the view's file name and
 * button states through checkFile. On upload the file is read as base64 into an InputFile and sent
 * with the stored token; on success a shared Koin property is set before going back.
 */
package ru.melrelix.android.presentation.garage.documents.add

import android.content.Intent
import android.webkit.MimeTypeMap

import com.arellomobile.mvp.InjectViewState

import io.reactivex.Single

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.type.InputFile
import ru.melrelix.android.utils.FilePickerHelper
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class AddDocumentPresenter(private val carId: Int) : BasePresenter<IAddDocumentView>() {

    companion object {
        const val CAR_ID_PROPERTY = "car_id_property"
    }

    /**
     * Resolved by type from the Koin registry on first access, which happens only when an upload
     * runs.
     */
    private val remoteRepo: IRemoteDataRepo by lazy {
        koinContext.instanceRegistry.resolve<IRemoteDataRepo>(
            InstanceRequest("", IRemoteDataRepo::class, null, emptyParameterDefinition())
        )
    }
    private val prefs: UserPreferences by lazy {
        koinContext.instanceRegistry.resolve<UserPreferences>(
            InstanceRequest("", UserPreferences::class, null, emptyParameterDefinition())
        )
    }

    /**
     * Null means nothing has been picked yet. checkFile uses this to choose between the
     * select-file button and the selected-file container.
     */
    private var selectedFile: FileItem? = null
    /**
     * The name the user typed. Null or blank means the picked file's own name is used.
     */
    private var fileName: String? = null


    /**
     * Calls checkFile after super so that a newly attached or reattached view gets button states
     * that match the current selection.
     */
    override fun attachView(view: IAddDocumentView?) {
        super.attachView(view)

        checkFile()
    }

    fun onSelectFileClick() {
        viewState.showPickFile()
    }

    fun onSelectCameraClick() {
        viewState.showCamera()
    }

    /**
     * Does nothing until a file has been picked.
     */
    fun onUploadClick() {
        selectedFile?.let {
            uploadDocument(it)
        }
    }

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only request codes the file picker recognises are handled; other results are ignored.
        when {
            FilePickerHelper.isOurIntent(requestCode) -> {
                // A cancelled or failed pick yields null and keeps the earlier selection, which the
                // screen still shows.
                selectedFile = FilePickerHelper.handleActivityResult(requestCode, resultCode, data) ?: selectedFile

                update()
            }
        }
    }

    /**
     * Without a selection nothing changes, so the view keeps its initial button state.
     */
    private fun update() {
        selectedFile?.let {
            updateFileName(it)
            checkFile()
        }
    }

    /**
     * Shows the picked file's name only while the user has typed nothing, so a typed name is never
     * overwritten.
     */
    private fun updateFileName(file: FileItem) {
        if (fileName.isNullOrBlank()) {
            viewState.setFileName(file.name)
        }
    }

    /**
     * Reading and encoding the file is deferred into the Single, so it runs at subscription under
     * the schedulers that ioToUi applies, not on the caller's thread.
     */
    private fun uploadDocument(file: FileItem) {
        launch {
            Single.fromCallable {
                // The MIME type comes from the file extension and is null when the extension is
                // unknown.
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
                val source = FilePickerHelper.readUriToBase64(file.uri, mimeType)

                InputFile.builder()
                    .filename(
                        if (fileName.isNullOrBlank())
                            file.name
                        else {
                            // The extension derived from the MIME type is passed with the typed
                            // name to FilePickerHelper.removeExtension.
                            val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

                            FilePickerHelper.removeExtension(fileName!!, ext)
                        }
                    )
                    .source(source)
                    .build()
            }
                .flatMapCompletable {
                    // If no token is stored, the !! throws inside the mapper. RxJava turns that
                    // into an error signal, which reaches handleError.
                    remoteRepo.uploadDocument(prefs.token!!, carId, it)
                }
                .ioToUi()
                .loading(viewState)
                .subscribe(::handleSuccessUploadDocument, ::handleError)
        }
    }

    /**
     * Sets the shared Koin property update_docs_list to true, then leaves the screen through
     * back().
     */
    private fun handleSuccessUploadDocument() {
        koinContext.setProperty("update_docs_list", true)

        back()
    }

    /**
     * Keeps three controls in step: the upload button is enabled only when a file is selected.
     */
    private fun checkFile() {
        if (selectedFile == null) {
            viewState.disableUploadButton()
            viewState.showSelectFileButton()
            viewState.hideSelectedFileContainer()
        } else {
            viewState.enableUploadButton()
            viewState.hideSelectFileButton()
            viewState.showSelectedFileContainer(selectedFile!!)
        }
    }

    /**
     * Stores the typed name without touching the view. It is read only by updateFileName and by
     * the upload.
     */
    fun onFileNameChange(name: String) {
        fileName = name
    }
}
