/*
 * Feeds a five-page tutorial to a RecyclerView. Each entry of items is a page type from 0 to 4
 * that picks its own layout. Type 4 shows the car models set through setCars, and the bn button on
 * pages 1 to 4 calls the matching constructor callback. TutorialFragment removes page 0 from
 * items, so a page's type, not its position, decides what it shows.
 */
package ru.melrelix.android.view.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.data.domain.main.MainAdapterItem
import ru.melrelix.android.view.main.holders.cars.CarModelsViewHolder

class TutorialAdapter(
    val dealersCallback: () -> Unit,
    val mainCallback: () -> Unit,
    val garageCallback: () -> Unit,
    val checkVinCallback: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the stored type rather than the position, so after the first entry is removed,
     * position 0 maps to type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position]
    }

    val items = arrayListOf(0, 1, 2, 3, 4)
    private val carModels = arrayListOf<CarModel>()

    /**
     * Replaces the stored list and refreshes position 4, which is where type 4 stands while items
     * is [0, 1, 2, 3, 4].
     */
    fun setCars(cars: List<CarModel>) {
        carModels.clear()
        carModels.addAll(cars)
        notifyItemChanged(4)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            4 -> {
                (holder as CarModelsViewHolder).bind(MainAdapterItem.CarModels(carModels))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(
            when (viewType) {
                0 -> R.layout.item_tutorial_0
                1 -> R.layout.item_tutorial_1
                2 -> R.layout.item_tutorial_2
                3 -> R.layout.item_tutorial_3
                4 -> R.layout.item_tutorial_4
                else -> 0
            }, parent, false
        )
        return if (viewType == 4) CarModelsViewHolder(view) {}.apply {
            itemView.findViewById<View>(R.id.bn)?.setOnClickListener {
                checkVinCallback()
            }
        } else object : RecyclerView.ViewHolder(view) {}.apply {
            // Type 0 matches no branch, so its button does nothing; a layout without a bn view
            // gets no listener at all because of the safe call.
            itemView.findViewById<View>(R.id.bn)?.setOnClickListener {
                when (viewType) {
                    1 -> dealersCallback()
                    2 -> mainCallback()
                    3 -> garageCallback()
                }
            }
        }
    }

}
