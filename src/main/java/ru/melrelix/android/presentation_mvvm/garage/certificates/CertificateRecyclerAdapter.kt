/*
 * Shows a mixed list of road-assistance and coupon rows, choosing a holder for each row from its
 * item kind. The adapter keeps the list passed in and refills it in place on every update. Click
 * handlers are handed to each holder when it is created, so they must be set before the first rows
 * appear.
 */
package ru.melrelix.android.presentation_mvvm.garage.certificates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.melrelix.android.R
import ru.melrelix.android.library.models.CouponData

class CertificateRecyclerAdapter(
    private val items: MutableList<CertificateAdapterItem>,
    private val orientationHorizontal: Boolean
) : RecyclerView.Adapter<CertificateBaseRecyclerHolder>() {

    private var onRoadAssistanceClicked: () -> Unit = {}
    private var onCertificateClicked: (CouponData) -> Unit = { _ -> }

    /**
     * Refills the same list instead of swapping references, then redraws every row because no diff
     * is computed.
     */
    fun setItems(newItems: List<CertificateAdapterItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setOnRoadAssistanceClicked(action: () -> Unit) {
        onRoadAssistanceClicked = action
    }

    fun setOnCertificateClicked(action: (CouponData) -> Unit) {
        onCertificateClicked = action
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CertificateBaseRecyclerHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_certificate_recycler, parent, false)

        // Both kinds inflate the same row layout, only the holder class differs, and only coupon
        // holders receive the horizontal flag.
        return when (viewType) {
            ROAD_ASSISTANCE_VIEW_TYPE -> RoadAssistanceRecyclerHolder(view, onRoadAssistanceClicked)
            CERTIFICATES_VIEW_TYPE -> CertificatesRecyclerHolder(view, onCertificateClicked, orientationHorizontal)
            else -> throw java.lang.IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: CertificateBaseRecyclerHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The check is exhaustive over the sealed item type, so a new subclass needs a case here
        // and in onCreateViewHolder.
        return when (items[position]) {
            is CertificateAdapterItem.RoadAssistance -> ROAD_ASSISTANCE_VIEW_TYPE
            is CertificateAdapterItem.Certificate -> CERTIFICATES_VIEW_TYPE
        }
    }

    companion object {
        const val ROAD_ASSISTANCE_VIEW_TYPE = 0
        const val CERTIFICATES_VIEW_TYPE = 1
    }
}
