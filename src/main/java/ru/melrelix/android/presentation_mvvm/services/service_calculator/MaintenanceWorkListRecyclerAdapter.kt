/*
 * Shows a mixed maintenance list in a RecyclerView by mapping each item subtype to an enum ordinal
 * that serves as the view type. onCreateViewHolder turns that ordinal back into a layout and a
 * holder. onBindViewHolder casts both the holder and the item to the matching types before
 * binding. Replace and check rows share one layout and one binding routine, differing only in
 * label and icon. The total, spare, replace and check rows hide their divider when they are the
 * last item, which is why those holders are inner classes that read the adapter's items.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R

/**
 * Positions index straight into items, so list order is display order. No code here changes the
 * list after construction.
 */
class MaintenanceWorkListRecyclerAdapter(private val items: List<MaintenanceRecyclerItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals of these constants are the view-type ints. getItemViewType, onCreateViewHolder
     * and onBindViewHolder all go through ordinal, so the three stay consistent even if the
     * constants are reordered.
     */
    enum class MaintenanceRecyclerItemType {
        TITLE,
        REPLACE,
        CHECK,
        TOTAL,
        SPARES_WORK
    }

    /**
     * Every branch inflates with attachToRoot false, because RecyclerView attaches item views
     * itself. REPLACE and CHECK inflate the same item_maintenance_work layout but get different
     * holder classes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when {
            viewType == MaintenanceRecyclerItemType.TITLE.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_maintenance_title,
                    parent,
                    false
                )
                return MaintenanceTitleRecyclerHolder(view)
            }
            viewType == MaintenanceRecyclerItemType.REPLACE.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_maintenance_work,
                    parent,
                    false
                )
                return MaintenanceReplaceRecyclerHolder(view)
            }
            viewType == MaintenanceRecyclerItemType.CHECK.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_maintenance_work,
                    parent,
                    false
                )
                return MaintenanceCheckRecyclerHolder(view)
            }
            viewType == MaintenanceRecyclerItemType.TOTAL.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_maintenance_total,
                    parent,
                    false
                )
                return MaintenanceTotalRecyclerHolder(view)
            }
            viewType == MaintenanceRecyclerItemType.SPARES_WORK.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_maintenance_spare,
                    parent,
                    false
                )
                return MaintenanceSparesWorkRecyclerHolder(view)
            }
        }
        // This is reached only for a viewType outside the five ordinals, which getItemViewType as
        // shown never returns.
        throw Exception("illegal MaintenanceRecyclerItemType")
    }


    override fun getItemCount(): Int = items.size


    /**
     * The branch is chosen from the holder's itemViewType. The holder cast uses as?, so a
     * mismatched holder is skipped without binding. The item cast uses as, which throws
     * ClassCastException if the item at position is not the expected subtype.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder.itemViewType == MaintenanceRecyclerItemType.TITLE.ordinal -> {
                with(holder as? MaintenanceTitleRecyclerHolder) {
                    this?.bind(items[position] as MaintenanceRecyclerItem.Title)
                }
            }
            holder.itemViewType == MaintenanceRecyclerItemType.REPLACE.ordinal -> {
                with(holder as? MaintenanceReplaceRecyclerHolder) {
                    this?.bind(
                        items[position] as MaintenanceRecyclerItem.RegulatoryOperationReplace,
                        position
                    )
                }
            }
            holder.itemViewType == MaintenanceRecyclerItemType.CHECK.ordinal -> {
                with(holder as? MaintenanceCheckRecyclerHolder) {
                    this?.bind(
                        items[position] as MaintenanceRecyclerItem.RegulatoryOperationCheck,
                        position
                    )
                }
            }
            holder.itemViewType == MaintenanceRecyclerItemType.TOTAL.ordinal -> {
                with(holder as? MaintenanceTotalRecyclerHolder) {
                    this?.bind(items[position] as MaintenanceRecyclerItem.Total, position)
                }
            }
            holder.itemViewType == MaintenanceRecyclerItemType.SPARES_WORK.ordinal -> {
                with(holder as? MaintenanceSparesWorkRecyclerHolder) {
                    this?.bind(items[position] as MaintenanceRecyclerItem.SparesWork, position)
                }
            }
        }
    }

    /**
     * This when has no else branch and compiles only because it covers every subtype of
     * MaintenanceRecyclerItem. A new subtype therefore forces a branch here, plus an enum constant
     * and cases in both methods above.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is MaintenanceRecyclerItem.Title -> MaintenanceRecyclerItemType.TITLE.ordinal
            is MaintenanceRecyclerItem.RegulatoryOperationReplace -> MaintenanceRecyclerItemType.REPLACE.ordinal
            is MaintenanceRecyclerItem.RegulatoryOperationCheck -> MaintenanceRecyclerItemType.CHECK.ordinal
            is MaintenanceRecyclerItem.SparesWork -> MaintenanceRecyclerItemType.SPARES_WORK.ordinal
            is MaintenanceRecyclerItem.Total -> MaintenanceRecyclerItemType.TOTAL.ordinal
        }

    /**
     * This is a nested class, not an inner one, because a title row has no divider and never needs
     * items.
     */
    class MaintenanceTitleRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: MaintenanceRecyclerItem.Title) {
            itemView.findViewById<TextView>(R.id.maintenance_title).text = item.text
        }
    }

    inner class MaintenanceReplaceRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: MaintenanceRecyclerItem.RegulatoryOperationReplace, position: Int) {
            bindRegulatoryOperation(itemView, position, item.text, true)
        }
    }

    inner class MaintenanceCheckRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: MaintenanceRecyclerItem.RegulatoryOperationCheck, position: Int) {
            bindRegulatoryOperation(itemView, position, item.text, false)
        }
    }

    inner class MaintenanceTotalRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: MaintenanceRecyclerItem.Total, position: Int) {
            itemView.findViewById<TextView>(R.id.total_title).text = item.title
            itemView.findViewById<TextView>(R.id.total_price).text = item.value
            // With 5 items, only the row at position 4 hides line_total. Visibility is set in both
            // branches because a recycled view may still carry GONE from an earlier bind at the
            // last position.
            if (position == items.size - 1) {
                itemView.findViewById<View>(R.id.line_total).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.line_total).visibility = View.VISIBLE
            }
        }
    }

    inner class MaintenanceSparesWorkRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: MaintenanceRecyclerItem.SparesWork, position: Int) {
            itemView.findViewById<TextView>(R.id.spare_title).text = item.title
            itemView.findViewById<TextView>(R.id.spare_description).text = item.countStr
            itemView.findViewById<TextView>(R.id.spare_price).text = item.value
            // This uses the same last-row rule as the total holder, applied to line_spare.
            if (position == items.size - 1) {
                itemView.findViewById<View>(R.id.line_spare).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.line_spare).visibility = View.VISIBLE
            }
        }
    }

    /**
     * isReplace selects the label string and the leading icon. The title text and the divider rule
     * are the same for both row kinds.
     */
    private fun bindRegulatoryOperation(
        itemView: View,
        position: Int,
        text: String,
        isReplace: Boolean
    ) {
        itemView.findViewById<TextView>(R.id.maintenance_work_title).text = text
        if (isReplace) {
            itemView.findViewById<TextView>(R.id.maintenance_work_description).text =
                itemView.context.resources.getString(R.string.replace)
            // Passing a drawable resource id as the first argument puts the icon at the left.
            // Zeros mean no top, right or bottom drawable.
            itemView.findViewById<TextView>(R.id.maintenance_work_description)
                .setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_maintenance_work_replace,
                    0,
                    0,
                    0
                )
        } else {
            itemView.findViewById<TextView>(R.id.maintenance_work_description).text =
                itemView.context.resources.getString(R.string.check)
            itemView.findViewById<TextView>(R.id.maintenance_work_description)
                .setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_maintenance_work_check,
                    0,
                    0,
                    0
                )
        }
        // This hides the divider under the final row and restores it on every other bind, so
        // recycled views don't keep a stale state.
        if (position == items.size - 1) {
            itemView.findViewById<View>(R.id.line).visibility = View.GONE
        } else {
            itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
        }
    }
}
