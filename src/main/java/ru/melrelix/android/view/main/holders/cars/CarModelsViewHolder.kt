/*
 * Main-list row that embeds a horizontal carousel of car models that snaps one page at a time. The
 * inner list, its layout manager and its adapter are set up once per holder. Each bind only swaps
 * the adapter's items, so a recycled row keeps the same carousel setup.
 */
package ru.melrelix.android.view.main.holders.cars

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.data.domain.main.MainAdapterItem
import ru.melrelix.android.view.main.holders.MainItemViewHolder

class CarModelsViewHolder(view: View, callback: (CarModel) -> Unit): MainItemViewHolder<MainAdapterItem.CarModels>(view) {

    override fun bind(item: MainAdapterItem.CarModels) {
        super.bind(item)
        mCarsAdapter.setItems(item.cars)
    }

    private val mCarsRecyclerView: RecyclerView = itemView.findViewById(R.id.rvCarModels)

    private val mLayoutManager: LinearLayoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

    private val mCarsAdapter = CarModelsAdapter { callback(it) }

    /**
     * This block must stay below the property declarations. Kotlin runs initializers in source
     * order, so the fields used here would otherwise not be assigned yet.
     */
    init {
        val snapHelper = PagerSnapHelper()

        mCarsRecyclerView.layoutManager = mLayoutManager
        mCarsRecyclerView.adapter = mCarsAdapter
        // Stops the inner horizontal list from taking part in the parent's nested scrolling.
        mCarsRecyclerView.isNestedScrollingEnabled = false

        snapHelper.attachToRecyclerView(mCarsRecyclerView)
    }
}
