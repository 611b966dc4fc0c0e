/*
 * Shows a list of dealers with their service prices, and reports which dealer the user tapped
 * through the callback passed to the adapter. The adapter reads two Koin properties once, when it
 * is built, to learn whether a maintenance and any additional works were chosen. Each holder's
 * bind uses those flags to decide which price rows to show and whether the price block can expand.
 * bind also fills in the dealer details, formats the prices with a space-grouped formatter, makes
 * the phone number open the dialer, and sends the whole item to the callback when the row is
 * tapped.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.dealer_selection

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.MaintenanceDealer
import ru.melrelix.android.di.getKoinContext

/**
 * dealers is indexed by adapter position, so the list must not change size unless the adapter is
 * notified.
 */
class ServiceCalculatorSearchRecyclerAdapter(
    private val dealers: List<MaintenanceDealer>,
    private val onItemSelected: (dealer: MaintenanceDealer) -> Unit
) : RecyclerView.Adapter<ServiceCalculatorSearchRecyclerAdapter.ServiceCalculatorSearchRecyclerHolder>() {


    /**
     * Inner class, so bind can read the adapter's isAddWorksEmpty, noMaintenanceNeed and
     * onItemSelected.
     */
    inner class ServiceCalculatorSearchRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val formatter: DecimalFormat

        init {
            val symbols = DecimalFormatSymbols.getInstance()
            symbols.groupingSeparator = ' '
            formatter = DecimalFormat("###,###.##", symbols)
        }

        fun bind(maintenanceDealer: MaintenanceDealer) {
            itemView.findViewById<TextView>(R.id.dealer_name_tv).text = maintenanceDealer.dealer?.title
            itemView.findViewById<TextView>(R.id.dealer_address_tv).text = maintenanceDealer.dealer?.fullAddress
            // The flag is set both ways on every bind, so a recycled row never keeps the star of
            // its previous dealer.
            if (maintenanceDealer.dealer?.isFavorite == true) {
                itemView.findViewById<ImageView>(R.id.btn_favorite).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.btn_favorite).visibility = View.GONE
            }
            maintenanceDealer.dealer?.timeService?.let {
                itemView.findViewById<TextView>(R.id.open_until_tv).text = it
                itemView.findViewById<TextView>(R.id.open_until_tv).visibility = View.VISIBLE
            } ?: run {
                // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift
                // when there are no hours.
                itemView.findViewById<TextView>(R.id.open_until_tv).visibility = View.INVISIBLE
            }
            maintenanceDealer.dealer?.apply {
                // CEILING rounding means a distance of 2.01 shows as "2.1 км", never less than the
                // real distance. When the distance is null the text view is cleared, so a recycled
                // row does not keep the value of its previous item.
                val distance = this.distance?.toFloat()
                distance?.let {
                    itemView.findViewById<TextView>(R.id.distance_tv).text =
                        String.format("%s км", DecimalFormat("#.#").apply {
                            roundingMode = RoundingMode.CEILING
                        }.format(it).toString())
                } ?: run { itemView.findViewById<TextView>(R.id.distance_tv).text = "" }
            }

            // Falls back to "руб" when the dealer has no currency. A null dealer also takes this
            // fallback.
            val currency = maintenanceDealer.dealer?.currency ?: "руб"

            itemView.findViewById<TextView>(R.id.maintenance_price_tv)
                .apply { text = getFormattedPrice(maintenanceDealer.baseToPrice, currency) }


            itemView.findViewById<TextView>(R.id.add_work_price_tv)
                .apply { text = getFormattedPrice(maintenanceDealer.additionalToPrice, currency ) }

            itemView.findViewById<TextView>(R.id.total_price_tv)
                .apply { text = getFormattedPrice(maintenanceDealer.totalPrice, currency) }

            itemView.findViewById<TextView>(R.id.phone_tv)?.apply {
                text = maintenanceDealer.dealer?.phones?.firstOrNull()
            }

            // A maintenance id of -1 (the default when the property is unset) means only
            // additional works are priced. Their row is shown on its own, with no total and no
            // dropdown arrow.
            if (noMaintenanceNeed) {
                itemView.findViewById<TextView>(R.id.add_work_price_label_tv).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.add_work_price_tv).visibility = View.VISIBLE

                itemView.findViewById<ImageView>(R.id.ic_dropdown).visibility = View.GONE

                itemView.findViewById<TextView>(R.id.total_price_label_tv).visibility =
                    View.GONE
                itemView.findViewById<TextView>(R.id.total_price_tv).visibility =
                    View.GONE
            }

            // With no additional work ids, only the maintenance price is shown, again without a
            // total or dropdown.
            if (isAddWorksEmpty) {
                itemView.findViewById<TextView>(R.id.maintenance_price_label_tv).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.maintenance_price_tv).visibility = View.VISIBLE

                itemView.findViewById<ImageView>(R.id.ic_dropdown).visibility = View.GONE

                itemView.findViewById<TextView>(R.id.total_price_label_tv).visibility =
                    View.GONE
                itemView.findViewById<TextView>(R.id.total_price_tv).visibility =
                    View.GONE
            }


            // The breakdown can only be toggled when both prices exist. The maintenance label's
            // visibility decides which way each tap goes.
            if (!noMaintenanceNeed && !isAddWorksEmpty) {
                // Expands or collapses the price breakdown
                itemView.findViewById<ConstraintLayout>(R.id.dealer_price_info).setOnClickListener {
                    if (itemView.findViewById<TextView>(R.id.maintenance_price_label_tv).visibility == View.GONE) {
                        itemView.findViewById<TextView>(R.id.maintenance_price_label_tv).visibility =
                            View.VISIBLE
                        itemView.findViewById<TextView>(R.id.maintenance_price_tv).visibility =
                            View.VISIBLE
                        itemView.findViewById<TextView>(R.id.add_work_price_label_tv).visibility =
                            View.VISIBLE
                        itemView.findViewById<TextView>(R.id.add_work_price_tv).visibility =
                            View.VISIBLE

                        // Turning the arrow 180 degrees marks the breakdown as open, and 0 marks
                        // it as closed.
                        itemView.findViewById<ImageView>(R.id.ic_dropdown).rotation = 180f
                    } else {
                        itemView.findViewById<TextView>(R.id.maintenance_price_label_tv).visibility =
                            View.GONE
                        itemView.findViewById<TextView>(R.id.maintenance_price_tv).visibility =
                            View.GONE
                        itemView.findViewById<TextView>(R.id.add_work_price_label_tv).visibility =
                            View.GONE
                        itemView.findViewById<TextView>(R.id.add_work_price_tv).visibility =
                            View.GONE

                        itemView.findViewById<ImageView>(R.id.ic_dropdown).rotation = 0f
                    }
                }
            }

            itemView.findViewById<TextView>(R.id.phone_tv).apply {
                setOnClickListener {
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("tel:${itemView.findViewById<TextView>(R.id.phone_tv).text}")
                        )
                        intent.putExtras(
                            Bundle().apply {
                                putBoolean("new_window", true)
                            }
                        )
                        // If startActivity throws, for example because no app handles tel: links,
                        // the catch below prints the error and the tap does nothing.
                        itemView.context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            itemView.setOnClickListener {
                // The listener holds the item from this bind. When the holder is rebound, bind
                // replaces it with a new listener for the new item.
                this@ServiceCalculatorSearchRecyclerAdapter.onItemSelected(maintenanceDealer)
            }
        }

        /**
         * A null, zero or negative price shows a fixed Russian message asking the user to check
         * the price by phone. Any other price fills the price_mask string with the formatted
         * number and the currency, in that order.
         */
        private fun getFormattedPrice(price: BigDecimal?, currency: String) : String {
            val mask = itemView.context.resources.getString(R.string.price_mask)
            return if (price == null || price <= BigDecimal.ZERO)
                 "Уточните цену по телефону"
            else
                String.format(mask, formatter.format(price), currency)
        }
    }

    /**
     * Both flags are read once when the adapter is created. A later change to the Koin properties
     * only takes effect in a new adapter.
     */
    private val isAddWorksEmpty =
        getKoinContext().getProperty<HashSet<Int>>("SERVICE_CALCULATOR_ADDITIONAL_WORK_IDS_KEY", hashSetOf()).isEmpty()
    /**
     * True when the maintenance id property is missing or holds -1.
     */
    private val noMaintenanceNeed =
        -1 == getKoinContext().getProperty<Int>("SERVICE_CALCULATOR_MAINTENANCE_ID_KEY", -1)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceCalculatorSearchRecyclerAdapter.ServiceCalculatorSearchRecyclerHolder {
        return ServiceCalculatorSearchRecyclerHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_service_calculator_dealer_search, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: ServiceCalculatorSearchRecyclerHolder,
        position: Int
    ) {
        val maintenance = dealers[position]
        holder.bind(maintenance)
    }

    override fun getItemCount(): Int = dealers.size
}
