/*
 * Shows one document in a full-screen bottom sheet by hosting a DocumentDetailsFragment in a child
 * container and switching it between view and edit modes. The secondary constructor puts the
 * document and car id into the arguments bundle, while the dismiss callback lives only in a field.
 * The shared currentMode drives both the toggle button's label and the inner fragment's mode.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.details

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import ru.melrelix.android.R
import ru.melrelix.android.library.models.DocumentsItem
import ru.melrelix.android.view.base.FullscreenBottomSheet

class DocumentDetailsBottomSheet(): FullscreenBottomSheet(R.layout.bottom_sheet_document_details) {

    /**
     * If the system recreates the sheet through the no-argument constructor, the arguments survive
     * but onDismissAction falls back to the empty lambda.
     */
    constructor(documentsItem: DocumentsItem, carId: Int?, onDismissAction: () -> Unit) : this() {
        arguments = bundleOf("documentsItem" to documentsItem, "carId" to carId)
        this.onDismissAction = onDismissAction
    }

    private val documentsItem by lazy { requireArguments().getSerializable("documentsItem") as DocumentsItem }
    private val carId by lazy { requireArguments().getSerializable("carId") as Int? }
    private var onDismissAction: () -> Unit = {}

    private var currentMode: DocumentDetailsFragment.Mode = DocumentDetailsFragment.Mode.VIEW

    /**
     * Built once, on first use, with the mode current at that moment; later switches go through
     * setMode rather than a new fragment.
     */
    private val documentDetailsFragment by lazy { DocumentDetailsFragment(currentMode, carId, null, documentsItem) { dismiss() } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val transaction = childFragmentManager.beginTransaction()

        transaction.replace(R.id.document_details_fragment_container, documentDetailsFragment)
        transaction.commit()

        // Each tap flips the mode, and the label names the action of the next tap: leaving VIEW
        // enters EDIT and shows the rollback text.
        requireView().findViewById<TextView>(R.id.btn_change_mode).setOnClickListener {
            val newMode = if (currentMode == DocumentDetailsFragment.Mode.VIEW) {
                requireView().findViewById<TextView>(R.id.btn_change_mode).text = resources.getString(R.string.rollback)
                DocumentDetailsFragment.Mode.EDIT
            } else {
                requireView().findViewById<TextView>(R.id.btn_change_mode).text = resources.getString(R.string.change)
                DocumentDetailsFragment.Mode.VIEW
            }
            currentMode = newMode
            documentDetailsFragment.setMode(newMode)
        }

        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            dismiss()
        }

    }

    /**
     * The caller's callback runs after the dialog is dismissed, whether by the back button, the
     * inner fragment's callback or otherwise.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
