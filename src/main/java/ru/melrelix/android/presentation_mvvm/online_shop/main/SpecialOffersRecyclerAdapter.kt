/*
 * Shows special offers in a RecyclerView through the IEasyAdapter base, which gets a diff callback
 * and one holder that binds each offer. The click callback passed to the adapter goes to that
 * holder, which calls it with the tapped offer.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.main

import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.Glide

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.SpecialOfferInfo
import ru.melrelix.android.databinding.ItemSpecialOfferHorizontalBinding
import ru.melrelix.android.view.base.adapter.BasicViewHolder
import ru.melrelix.android.view.base.adapter.IEasyAdapter

class SpecialOffersRecyclerAdapter(
    onSpecialOfferClick: (SpecialOfferInfo) -> Unit
): IEasyAdapter<SpecialOfferInfo>(DIFF_CALLBACK, SpecialOffersRecyclerHolder(onSpecialOfferClick)) {

    companion object {
        /**
         * Both checks compare with equals, so areContentsTheSame only runs on items already judged
         * equal and then always returns true.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SpecialOfferInfo>() {

            override fun areItemsTheSame(
                oldItem: SpecialOfferInfo,
                newItem: SpecialOfferInfo
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SpecialOfferInfo,
                newItem: SpecialOfferInfo
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    class SpecialOffersRecyclerHolder(
        private val onItemSelected: (SpecialOfferInfo) -> Unit
    ) : BasicViewHolder<ItemSpecialOfferHorizontalBinding, SpecialOfferInfo, SpecialOfferInfo>(
        ItemSpecialOfferHorizontalBinding::inflate
    ) {

        override val viewType: Int = 0

        override val clazz: Class<SpecialOfferInfo> = SpecialOfferInfo::class.java

        /**
         * Glide shows the card background colour while the image loads and when loading fails.
         */
        override val bind: (ItemSpecialOfferHorizontalBinding, SpecialOfferInfo) -> Unit =
            { binding, offer ->
                Glide.with(binding.root.context)
                    .load(offer.img)
                    .placeholder(R.color.colorMainCardBackground)
                    .error(R.color.colorMainCardBackground)
                    .into(binding.ivOffer)

                binding.tvTitle.text = offer.title

                binding.root.setOnClickListener {
                    // Each bind sets a new listener that captures the offer from that bind, so a
                    // recycled view reports the offer it currently shows.
                    onItemSelected(offer)
                }
            }

    }
}
