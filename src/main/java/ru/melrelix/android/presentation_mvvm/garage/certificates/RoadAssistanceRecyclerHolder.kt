/*
 * Fills the road-assistance card in the certificates list. It sets a fixed title and image and
 * shows a "valid until" date taken from the end field. A click calls the callback with no
 * arguments.
 */
package ru.melrelix.android.presentation_mvvm.garage.certificates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Locale
import ru.melrelix.android.R
import ru.melrelix.android.utils.getDateFromStringFullFormat

class RoadAssistanceRecyclerHolder(view: View, private val onClickAction: () -> Unit) : CertificateBaseRecyclerHolder(view) {

    override fun bind(element: CertificateAdapterItem) {
        // Any other item type is ignored and the view is left as it was.
        val assistance = element as? CertificateAdapterItem.RoadAssistance ?: return
        itemView.findViewById<TextView>(R.id.title_tv).text = "Служба помощи на дорогах Subaru"
        // If end is null or fails to parse with the full format, the date text is left unchanged.
        assistance.roadAssistance.end?.let { endDate ->
            getDateFromStringFullFormat(endDate)?.let { notFormatted ->
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(notFormatted).let { prettyDate ->
                    itemView.findViewById<TextView>(R.id.end_date_tv).text = String.format(itemView.context.resources.getString(R.string.valid_until_mask), prettyDate)
                }
            }
        }
        itemView.findViewById<ImageView>(R.id.image_view).setImageResource(R.drawable.road_assistance_sample)
        // The listener is set again on every bind of this item.
        itemView.setOnClickListener {
            onClickAction.invoke()
        }
    }

}
