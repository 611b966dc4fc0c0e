/*
 * Row holder for the VIN-check item of the main list. It only exposes the button so that click
 * handling can be attached from outside.
 */
package ru.melrelix.android.view.main.holders

import android.view.View
import com.google.android.material.button.MaterialButton
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.main.MainAdapterItem

class CheckVinViewHolder(view: View): MainItemViewHolder<MainAdapterItem.CheckVIN>(view) {

    val bnCheckVin : View = itemView.findViewById<MaterialButton>(R.id.bnCheckVin)
}
