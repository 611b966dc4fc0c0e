/*
 * Shows a car's electronic service book as a fullscreen bottom sheet, with a list pane and a
 * details pane in two containers and only one of them visible at a time. When the view is created,
 * it builds the list fragment with two callbacks. Selecting an item fills the details pane and
 * shows it. The other callback logs an analytics event and opens the auto-service sheet for
 * service work. The back button closes the sheet from the list and returns to the list from the
 * details pane.
 */
package ru.melrelix.android.presentation_mvvm.garage.service_book

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import org.koin.android.ext.android.inject
import ru.melrelix.android.R
import ru.melrelix.android.analytics.AnalyticHelper
import ru.melrelix.android.compose_core.presentation.service_book.ElectronicServiceBookFragment
import ru.melrelix.android.library.models.ServiceBookItem
import ru.melrelix.android.presentation_mvvm.auto_service.AutoServiceMainBottomSheet
import ru.melrelix.android.presentation_mvvm.auto_service.work_selection.WorkType
import ru.melrelix.android.view.base.FullscreenBottomSheet

class ServiceBookBottomSheet() : FullscreenBottomSheet(R.layout.bottom_sheet_service_book) {

    /**
     * Puts carId into the arguments bundle rather than a field, so the value is still there when
     * the system recreates the fragment through the no-argument constructor.
     */
    constructor(carId: Int) : this() {
        arguments = bundleOf("carId" to carId)
    }

    /**
     * Read lazily from arguments, so a sheet built with the no-argument constructor and no
     * arguments throws here on first use.
     */
    private val carId by lazy { requireArguments().getInt("carId") }

    private val analyticHelper: AnalyticHelper by inject()
    private var serviceBookFragment: ElectronicServiceBookFragment? = null
    /**
     * Created once with the sheet and reused for every selected item, so each selection refills
     * the same fragment.
     */
    private val serviceBookDetailsFragment = ServiceBookDetailsFragment()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        serviceBookFragment = ElectronicServiceBookFragment(
            carId,
            {
                // Receives the selected item, which is never null here, so this path always
                // switches to the details pane.
                showDetails(it)
            },
            {
                analyticHelper.trackEvent("SERVICERECORD_FROM_SERVICEBOOK")
                // Shown through childFragmentManager, so the auto-service sheet is nested under
                // this sheet.
                val autoServiceBottomSheet = AutoServiceMainBottomSheet(WorkType.SERVICE)
                autoServiceBottomSheet
                    .show(
                        childFragmentManager,
                        "AutoServiceMainBottomSheet"
                    )
            }
        )

        setFragmentInFragmentContainer(
            requireView().findViewById<FragmentContainerView>(R.id.service_book_fragment_container).id,
            serviceBookFragment
        )
        setFragmentInFragmentContainer(
            requireView().findViewById<FragmentContainerView>(R.id.service_book_details_fragment_container).id,
            serviceBookDetailsFragment
        )

        val backBtn = requireView().findViewById<ImageView>(R.id.btn_back)
        // Which container is visible decides the action: list visible means leave the sheet,
        // details visible means go back to the list.
        backBtn.setOnClickListener {
            if (requireView().findViewById<FragmentContainerView>(R.id.service_book_fragment_container).visibility == View.VISIBLE) {
                dismiss()
            } else {
                showDetails(null)
            }
        }
    }

    /**
     * A non-null item fills the details fragment and then swaps the panes. Null only swaps back to
     * the list and leaves the details content as it was.
     */
    private fun showDetails(serviceBookItem: ServiceBookItem?) {
        if (serviceBookItem != null) {
            serviceBookDetailsFragment.setServiceBookItem(serviceBookItem)
            requireView().findViewById<FragmentContainerView>(R.id.service_book_fragment_container).visibility =
                View.GONE
            requireView().findViewById<FragmentContainerView>(R.id.service_book_details_fragment_container).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<FragmentContainerView>(R.id.service_book_fragment_container).visibility =
                View.VISIBLE
            requireView().findViewById<FragmentContainerView>(R.id.service_book_details_fragment_container).visibility =
                View.GONE
        }
    }

    private fun setFragmentInFragmentContainer(containerID: Int, fragment: Fragment?) {
        // Guards against the nullable list field. replace() removes whatever fragment the
        // container held, and commit() runs asynchronously.
        if (fragment == null) return
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(containerID, fragment)
        transaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
