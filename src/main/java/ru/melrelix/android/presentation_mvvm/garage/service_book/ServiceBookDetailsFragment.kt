/*
 * Renders one service-book entry into its inflated layout. setServiceBookItem is called from
 * outside and relies on requireView, so it works only after onCreateView has run. The entry's
 * passed flag picks one of two layouts: dealer, date, mileage and checkouts for a passed entry, or
 * a card with the works list otherwise. Each branch sets the visibility of all five sections, so
 * refilling the fragment with another entry hides whatever the previous layout showed.
 */
package ru.melrelix.android.presentation_mvvm.garage.service_book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import ru.melrelix.android.R
import ru.melrelix.android.library.models.ServiceBookItem
import ru.melrelix.android.presentation_mvvm.base.AdapterForRecyclerInCardView
import ru.melrelix.android.utils.TimeUtility

class ServiceBookDetailsFragment : Fragment() {

    fun setServiceBookItem(serviceBookItem: ServiceBookItem) {
        requireView().findViewById<TextView>(R.id.title_tv).text = serviceBookItem.title
        // Both null and false take the works-list branch.
        if (serviceBookItem.isPassed == true) {
            requireView().findViewById<View>(R.id.dealer_view).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.date_passed_card_view).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.mileage_card_view).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.dealer_view).findViewById<TextView>(R.id.dealer_name).text =
                serviceBookItem.dealerObject?.title
            requireView().findViewById<View>(R.id.dealer_view)
                .findViewById<TextView>(R.id.dealer_address).text =
                serviceBookItem.dealerObject?.address
            requireView().findViewById<TextView>(R.id.mileage).text =
                serviceBookItem.mileage?.toString() ?: "-"
            requireView().findViewById<TextView>(R.id.date_passed).text =
                TimeUtility.parseDateWithFormat(serviceBookItem.datePassed, "yyyy-MM-dd")
                    ?.let {
                        SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(it)
                    }
                    ?: ""
            requireView().findViewById<View>(R.id.recycler_card_view).visibility = View.GONE
            // A null or empty checkout list hides the whole checkouts section instead of showing
            // an empty list.
            if (serviceBookItem.checkouts.isNullOrEmpty()) {
                requireView().findViewById<View>(R.id.checkouts_layout).visibility = View.GONE
            } else {
                requireView().findViewById<View>(R.id.checkouts_layout).visibility = View.VISIBLE
                // Tells the RecyclerView that its size may change with content, so it is measured
                // again when adapter contents change.
                requireView().findViewById<RecyclerView>(R.id.checkouts_rv).setHasFixedSize(false)
                // let turns the nullable list into a non-null argument for the adapter, which is
                // rebuilt on every call.
                serviceBookItem.checkouts?.let {
                    requireView().findViewById<RecyclerView>(R.id.checkouts_rv).adapter =
                        ServiceBookCheckoutsRecyclerAdapter(it)
                }
            }
        } else {
            requireView().findViewById<View>(R.id.dealer_view).visibility = View.GONE
            requireView().findViewById<View>(R.id.date_passed_card_view).visibility = View.GONE
            requireView().findViewById<View>(R.id.mileage_card_view).visibility = View.GONE
            requireView().findViewById<View>(R.id.checkouts_layout).visibility = View.GONE

            requireView().findViewById<View>(R.id.recycler_card_view).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.works_rv).setHasFixedSize(false)
            // A null works list leaves the RecyclerView's adapter as it was; otherwise a new
            // adapter is built on each call.
            serviceBookItem.works?.let {
                requireView().findViewById<RecyclerView>(R.id.works_rv).adapter =
                    AdapterForRecyclerInCardView(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_service_book_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
