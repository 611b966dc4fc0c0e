/*
 * Row holder for the garage item. It adds nothing to the base holder's empty bind.
 */
package ru.melrelix.android.view.main.holders

import android.view.View
import ru.melrelix.android.data.domain.main.MainAdapterItem

class GarageViewHolder(view: View): MainItemViewHolder<MainAdapterItem.Garage>(view) {
}
