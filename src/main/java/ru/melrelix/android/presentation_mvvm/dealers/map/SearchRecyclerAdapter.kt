/*
 * Shows dealers as rows in a RecyclerView, inflating one dealer_search_item view per holder and
 * reporting a tapped row's dealer through onItemSelected. The useWorkTimeOfService flag applies to
 * every row and picks service hours or office hours. Rows are recycled, so bind writes every view
 * on each call: it hides the hours and clears the distance when a dealer has none, so values from
 * an earlier dealer do not stay.
 */
package ru.melrelix.android.presentation_mvvm.dealers.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.math.RoundingMode
import java.text.DecimalFormat
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Dealer

class SearchRecyclerAdapter(
    private val dealers: List<Dealer>,
    private val useWorkTimeOfService: Boolean,
    private val onItemSelected: (Dealer) -> Unit
) : RecyclerView.Adapter<SearchRecyclerAdapter.SearchRecyclerRecyclerHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchRecyclerRecyclerHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.dealer_search_item, parent, false)
        return SearchRecyclerRecyclerHolder(itemView)
    }

    override fun onBindViewHolder(holder: SearchRecyclerRecyclerHolder, position: Int) {
        holder.bind(dealers[position])
    }

    override fun getItemCount() = dealers.size

    inner class SearchRecyclerRecyclerHolder(view: View) : RecyclerView.ViewHolder(view){

        fun bind(dealer: Dealer) = with(itemView) {
            findViewById<TextView>(R.id.dealer_name_tv).text = dealer.title
            findViewById<TextView>(R.id.dealer_address_tv).text = dealer.fullAddress

            // A null isFavorite counts as not favourite and gets the unchecked icon.
            resolveFavoriteDealerIcon(this, dealer.isFavorite == true)

            // INVISIBLE rather than GONE keeps the hours line's space, so the row keeps the same
            // height whether or not hours exist.
            val workTime = if (useWorkTimeOfService) dealer.timeService else dealer.timeOffice
            if (workTime != null) {
                findViewById<TextView>(R.id.open_until_tv).text = workTime
                findViewById<TextView>(R.id.open_until_tv).visibility = View.VISIBLE
            } else
                findViewById<TextView>(R.id.open_until_tv).visibility = View.INVISIBLE


            // The pattern keeps at most one decimal and rounds up, and drops a zero fraction, so
            // 3.0 shows as "3 км". The separator comes from the default locale.
            dealer.distance?.let {
                findViewById<TextView>(R.id.distance_tv).text =
                    String.format("%s км", DecimalFormat("#.#").apply {
                        roundingMode = RoundingMode.CEILING
                    }.format(it))
            } ?: run { findViewById<TextView>(R.id.distance_tv).text = "" }
            // Each bind replaces the row's listener, so a recycled row reports the dealer it now
            // shows, not the one it showed before.
            setOnClickListener {
                onItemSelected(dealer)
            }
        }
    }

    /**
     * Both branches set an image, so a recycled row never keeps the previous dealer's icon.
     */
    private fun resolveFavoriteDealerIcon(itemView: View, isFavorite: Boolean) {
        if (isFavorite)
            itemView.findViewById<ImageView>(R.id.btn_favorite).setImageResource(R.drawable.ic_favourite_dealer_checked)
        else
            itemView.findViewById<ImageView>(R.id.btn_favorite)
                .setImageResource(R.drawable.ic_favourite_dealer_unchecked)
    }
}
