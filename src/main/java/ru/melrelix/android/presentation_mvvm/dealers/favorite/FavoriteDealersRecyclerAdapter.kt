/*
 * Binds Dealer items into search-item rows for the favorites list. The adapter passes
 * DIFF_CALLBACK and one FavoriteDealersHolder to IEasyAdapter; the holder supplies the bind
 * lambda, item class and view type. Each bind fills the name, address, hours, distance and star
 * icon, and attaches click listeners that report back through the two lambdas given by the caller.
 */
package ru.melrelix.android.presentation_mvvm.dealers.favorite

import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.DiffUtil
import java.math.RoundingMode
import java.text.DecimalFormat
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.databinding.DealerSearchItemBinding
import ru.melrelix.android.view.base.adapter.BasicViewHolder
import ru.melrelix.android.view.base.adapter.IEasyAdapter

class FavoriteDealersRecyclerAdapter(
    onFavoriteBtnClick: (Dealer) -> Unit,
    onItemSelected: (Dealer) -> Unit,
) : IEasyAdapter<Dealer>(
    DIFF_CALLBACK,
    FavoriteDealersHolder(onFavoriteBtnClick, onItemSelected)
) {

    companion object {
        /**
         * Both checks use Dealer's equality, so a dealer whose compared fields change is treated
         * as a different item rather than as the same item with new contents.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Dealer>() {
            override fun areItemsTheSame(oldItem: Dealer, newItem: Dealer): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Dealer,
                newItem: Dealer
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    class FavoriteDealersHolder(
        private val onFavoriteBtnClick: (Dealer) -> Unit,
        private val onItemSelected: (Dealer) -> Unit,
    ):
        BasicViewHolder<
                DealerSearchItemBinding,
                Dealer,
                Dealer>(DealerSearchItemBinding::inflate) {

        /**
         * Returns the bindAction lambda, which holds all of the binding work for a row.
         */
        override val bind: (DealerSearchItemBinding, Dealer) -> Unit get() {
            return bindAction
        }

        private fun resolveFavoriteDealerIcon(binding: DealerSearchItemBinding, isFavorite: Boolean) {
            if (isFavorite) {
                binding.btnFavorite.setImageResource(
                    R.drawable.ic_favourite_dealer_checked
                )
            } else {
                binding.btnFavorite.setImageResource(
                    R.drawable.ic_favourite_dealer_unchecked
                )
            }
        }

        /**
         * Expects isFavorite to be non-null; a null flag throws when the row is bound or when its
         * star is tapped.
         */
        private val bindAction: (DealerSearchItemBinding, Dealer) -> Unit = { binding, dealer ->

            binding.dealerNameTv.text = dealer.title
            binding.dealerAddressTv.text = dealer.fullAddress

            resolveFavoriteDealerIcon(binding, dealer.isFavorite!!)

            if (dealer.timeOffice != null) {
                binding.openUntilTv.text = dealer.timeOffice
                binding.openUntilTv.visibility = VISIBLE
            } else {
                // INVISIBLE keeps the row layout stable; a recycled view hidden here is made
                // visible again when a later dealer has hours.
                binding.openUntilTv.visibility = INVISIBLE
            }

            // Distance is shown with one decimal place, rounded up
            if (dealer.distance != null) {
                // CEILING rounds upward, for example 2.31 becomes "2.4 км" and 5.0 becomes "5 км".
                // A null distance clears the view's text.
                binding.distanceTv.text = String.format(
                    "%s км",
                    DecimalFormat("#.#")
                        .also {
                            it.roundingMode = RoundingMode.CEILING
                        }
                        .format(dealer.distance!!.toFloat())
                )
            } else {
                binding.distanceTv.text = ""
            }

            binding.btnFavorite.setOnClickListener {
                // Mutates the Dealer held in the list itself, so the flag stays flipped after the
                // row is rebound. The icon is updated at once, and the callback then sees the new
                // value: for example, false becomes true before onFavoriteBtnClick runs.
                dealer.isFavorite = !dealer.isFavorite!!

                resolveFavoriteDealerIcon(binding, dealer.isFavorite!!)

                onFavoriteBtnClick(dealer)
            }

            binding.root.setOnClickListener {
                // Listeners are set again on each bind, so a recycled row always reports the
                // dealer it currently shows.
                onItemSelected(dealer)
            }
        }

        private val dealerClass: Class<Dealer> = Dealer::class.java

        override val clazz: Class<Dealer> get() {
            return dealerClass
        }

        /**
         * Always 0, since this adapter has only the one holder type.
         */
        override val viewType: Int get() {
            return 0
        }
    }
}
