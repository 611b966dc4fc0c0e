/*
 * Binds each CarManualModel to an inflated item_manual row that shows its typeText, and forwards
 * row taps to onClickAction. The item list is fixed at construction and the adapter has no update
 * methods, so a changed list needs a new adapter.
 */
package ru.melrelix.android.presentation_mvvm.garage.manuals

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R
import ru.melrelix.android.library.models.CarManualModel

class ManualsRecyclerAdapter(
    private val items: List<CarManualModel>,
    private val onClickAction: (CarManualModel) -> Unit
) : RecyclerView.Adapter<ManualsRecyclerAdapter.ManualsRecyclerHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManualsRecyclerHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_manual, parent, false)
        return ManualsRecyclerHolder(view)
    }

    override fun onBindViewHolder(holder: ManualsRecyclerHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ManualsRecyclerHolder(view: View): RecyclerView.ViewHolder(view) {
        fun bind(manual: CarManualModel) {
            itemView.findViewById<TextView>(R.id.manual_title).text = manual.typeText
            // The listener is reset on every bind, so a recycled row reports the manual currently
            // bound to it.
            itemView.setOnClickListener { onClickAction(manual) }
        }
    }
}
