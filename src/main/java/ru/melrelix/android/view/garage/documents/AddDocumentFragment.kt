/*
 * Screen for choosing a file and uploading it as a car document, acting as the view half of
 * AddDocumentPresenter. Taps on back, select, upload and the selected-file panel, title edits and
 * chooser choices all go to the presenter. The presenter answers through the IAddDocumentView
 * methods below, which toggle loading, enable or disable upload, and swap the select button for
 * the selected-file panel. File picker and camera results come back through onActivityResult and
 * are passed to the presenter unchanged.
 */
package ru.melrelix.android.view.garage.documents

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.android.synthetic.main.dialog_file_picker.view.*
import kotlinx.android.synthetic.main.fragment_add_document.*
import kotlinx.android.synthetic.main.fragment_add_document.view.*

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation.garage.documents.add.AddDocumentPresenter
import ru.melrelix.android.presentation.garage.documents.add.IAddDocumentView
import ru.melrelix.android.utils.AfterTextChangedWatcher
import ru.melrelix.android.utils.FilePickerHelper
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.hideKeyboard
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.base.BaseFragment

class AddDocumentFragment : BaseFragment(), IAddDocumentView {

    @InjectPresenter
    lateinit var presenter: AddDocumentPresenter

    @ProvidePresenter
    fun providePresenter() = AddDocumentPresenter(getKoinContext().getProperty("car_id_property", -1))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar?.setNavigationOnClickListener {
            presenter.back()
        }

        bnSelectFile?.setOnClickListener {
            showChooser()
        }

        bnUploadFile?.setOnClickListener {
            // The keyboard may still be open from editing the title, so it is closed before the
            // presenter starts the upload.
            hideKeyboard()
            presenter.onUploadClick()
        }

        // Tapping the panel of an already chosen file reopens the chooser, so the user can replace
        // that file.
        selectedFileInfoContainer?.setOnClickListener {
            showChooser()
        }

        // Each edit sends the whole current title, so the presenter always holds the latest name,
        // including an empty one.
        etFileTitle?.addTextChangedListener(AfterTextChangedWatcher {
            presenter.onFileNameChange(it.toString())
        })

        loading_indicator?.let {
            // The indicator is raised by small_padding pixels of elevation so that it draws above
            // siblings with lower elevation.
            ViewCompat.setElevation(it, resources.getDimensionPixelSize(R.dimen.small_padding).toFloat())
        }
    }

    /**
     * A new bottom sheet is built on each call. Each option hides the keyboard and dismisses the
     * sheet before handing the choice to the presenter.
     */
    private fun showChooser() {

        val dialog = BottomSheetDialog(getAppActivity())
        // A null root means the layout's own root layout params are not applied; the sheet sizes
        // the view when it is set as content.
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_file_picker, null)

        dialogView.tvPickFromFiles.setOnClickListener {
            hideKeyboard()
            dialog.dismiss()
            presenter.onSelectFileClick()
        }

        dialogView.tvPickFromCamera.setOnClickListener {
            hideKeyboard()
            dialog.dismiss()
            presenter.onSelectCameraClick()
        }

        dialog.setContentView(dialogView)
        dialog.show()
    }

    override fun showPickFile() {
        FilePickerHelper.openFilePicker(this)
    }

    override fun showCamera() {
        FilePickerHelper.openCamera(this)
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            loading_indicator?.visible()
        } else {
            loading_indicator?.gone()
        }
    }

    override fun setFileName(nameWithExtension: String) {
        etFileTitle?.setText(nameWithExtension)
    }

    override fun disableUploadButton() {
        bnUploadFile?.isEnabled = false
    }

    override fun showSelectFileButton() {
        bnSelectFile?.visible()
    }

    override fun hideSelectedFileContainer() {
        selectedFileInfoContainer?.gone()
    }

    override fun enableUploadButton() {
        bnUploadFile?.isEnabled = true
    }

    override fun hideSelectFileButton() {
        bnSelectFile?.gone()
    }

    /**
     * The size line joins size and extension with a dot; for example, size "1.2 MB" and extension
     * "pdf" give "1.2 MB・pdf".
     */
    override fun showSelectedFileContainer(file: FileItem) {
        selectedFileInfoContainer?.let {
            it.visible()
            it.tvFileTitle.text = file.name
            it.tvFileSize.text = String.format("%s・%s", file.size, file.extension)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every request code is passed on without filtering, so telling picker results from camera
        // results is left to the presenter.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_document
}
