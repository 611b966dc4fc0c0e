/*
 * Lists coupons in a RecyclerView. Each row is bound through CouponViewHolder, and tapping a row
 * passes that row's coupon to the callback given at construction.
 */
package ru.melrelix.android.view.coupon

import android.view.ViewGroup
import ru.melrelix.android.R
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class CouponAdapter(
    private val callback: (coupon: CouponData) -> Unit
) : BaseRecyclerAdapter<CouponData, CouponViewHolder>() {

    /**
     * The click listener is set again on every bind, so a recycled row drops its earlier listener
     * and reports only its current item.
     */
    override fun onBindViewHolder(holder: CouponViewHolder, item: CouponData) {
        holder.bind(item)
        holder.itemView.setOnClickListener { callback.invoke(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder =
        CouponViewHolder(inflate(parent, R.layout.item_coupon))

}
