/*
 * Shows a fullscreen bottom sheet listing car manuals and opens the tapped manual's file through
 * ManualsFileManager. The progress dialog and manager are built in onAttach, before onViewCreated
 * binds the list, so the adapter's click callback finds both initialized. The manager's loading
 * callback shows the dialog when a download starts and dismisses it when the download ends.
 */
package ru.melrelix.android.presentation_mvvm.garage.manuals

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R
import ru.melrelix.android.library.models.CarManualModel
import ru.melrelix.android.view.base.FullscreenBottomSheet

class ManualsBottomSheet(private val manuals: List<CarManualModel>) :
    FullscreenBottomSheet(R.layout.bottom_sheet_manuals) {

    private lateinit var manualsFileManager: ManualsFileManager

    private lateinit var progressDialog: AlertDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)

        progressDialog = with(AlertDialog.Builder(context)) {
            setView(R.layout.progress_dialog)
            // Not cancelable, so the dialog stays up until the manager reports loading false.
            setCancelable(false)
            create().apply { window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
        }

        // Holds the application context, which outlives this sheet; the manager starts the viewer
        // from it with FLAG_ACTIVITY_NEW_TASK.
        manualsFileManager = ManualsFileManager(context.applicationContext) {
            if (it) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<RecyclerView>(R.id.manuals_rv).adapter =
            ManualsRecyclerAdapter(manuals) { manual ->
                manual.file?.let(manualsFileManager::openFile)
            }
    }
}
