/*
 * Common holder type that lets the adapter bind any row through one call, whatever its concrete
 * kind.
 */
package ru.melrelix.android.presentation_mvvm.garage.certificates

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class CertificateBaseRecyclerHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(element: CertificateAdapterItem)
}
