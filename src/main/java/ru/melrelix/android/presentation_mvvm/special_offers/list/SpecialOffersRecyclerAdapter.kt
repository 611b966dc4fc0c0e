/*
 * Binds a fixed list of special offers to rows inflated from the news item layout. Each row shows
 * the offer title, hides the date view and loads the offer image with Glide. A tap on a row passes
 * that row's offer to the callback given at construction. The list is never changed after
 * construction, so the item count and positions stay as given.
 */
package ru.melrelix.android.presentation_mvvm.special_offers.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.SpecialOfferInfo

class SpecialOffersRecyclerAdapter(
    private val items: List<SpecialOfferInfo>,
    private val onClickAction: (SpecialOfferInfo) -> Unit
) : RecyclerView.Adapter<SpecialOffersRecyclerAdapter.SpecialOffersRecyclerHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialOffersRecyclerHolder {
        return SpecialOffersRecyclerHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_news_in_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SpecialOffersRecyclerHolder, position: Int) {
        // The position is always below items.size, because getItemCount reports that size.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Inner so that bind can reach the adapter's onClickAction.
     */
    inner class SpecialOffersRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(offer: SpecialOfferInfo) {
            with(itemView) {
                findViewById<TextView>(R.id.news_title).text = offer.title
                // The shared news layout has a date view, and it is hidden again on every bind.
                findViewById<TextView>(R.id.news_date).visibility = View.GONE
                // White is shown while the image loads and if it fails. A reused row's new load
                // replaces the request made for the offer it showed before.
                Glide.with(itemView.context)
                    .load(offer.img)
                    .placeholder(R.color.white)
                    .error(R.color.white)
                    .into(findViewById<ImageView>(R.id.news_iv))
                // Set again on every bind, so a recycled row reports the offer it now shows and
                // not an earlier one.
                setOnClickListener {
                    onClickAction.invoke(offer)
                }
            }
        }
    }
}
