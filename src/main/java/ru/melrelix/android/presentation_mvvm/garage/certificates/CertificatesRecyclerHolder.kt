/*
 * Fills one coupon card in a RecyclerView list. Each bind sets the card's width for the list
 * orientation and sets the title. It writes a validity or usage line, greys out used or expired
 * coupons and loads the image. A click passes the bound CouponData to the caller's callback.
 */
package ru.melrelix.android.presentation_mvvm.garage.certificates

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale
import ru.melrelix.android.R
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.utils.applyBlackWhiteFilter
import ru.melrelix.android.utils.convertDpToPx
import ru.melrelix.android.utils.getDateFromStringDateFormat
import ru.melrelix.android.utils.getDateFromStringFullFormat
import ru.melrelix.android.utils.isGreaterOrEqualToday

class CertificatesRecyclerHolder(view: View, private val onclickAction: (CouponData) -> Unit, private val orientationHorizontal: Boolean) : CertificateBaseRecyclerHolder(view) {

    private val prettyDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    override fun bind(element: CertificateAdapterItem) {
        // Horizontal cards get a fixed width of 340dp. Vertical cards fill the parent and get 30dp
        // of bottom padding.
        if (orientationHorizontal) {
            itemView.findViewById<ConstraintLayout>(R.id.item_certificate_layout).let { layout ->
                layout.layoutParams = layout.layoutParams.also { it.width = convertDpToPx(340F,itemView.resources) }
            }
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.item_certificate_layout).let { layout ->
                layout.layoutParams = layout.layoutParams.also { it.width = ViewGroup.LayoutParams.MATCH_PARENT }
            }
            (itemView.findViewById<ConstraintLayout>(R.id.item_certificate_layout)).setPadding(0,0,0,convertDpToPx(30F,itemView.resources))
        }

        (element as? CertificateAdapterItem.Certificate)?.let { certificate ->
            itemView.findViewById<TextView>(R.id.title_tv).text = certificate.certificate.title

            val startDate = getDateFromStringDateFormat(certificate.certificate.start)
            val endDate = getDateFromStringDateFormat(certificate.certificate.end)
            // For an unused coupon, both dates give a range and only a start date gives a "from"
            // line. With no parsable start date the line is null, even if an end date exists. For
            // a used coupon, the line shows usedDate, parsed with the full format, and is null if
            // that date fails to parse.
            val endDateFormatted = if (certificate.certificate.used != 1) {
                val date = endDate?.let { prettyDateFormat.format(it) }
                val startDateFormatted = startDate?.let { prettyDateFormat.format(it) }
                when {
                    // The start date fills the first placeholder of valid_mask and the end date
                    // fills the second.
                    startDateFormatted != null && date != null -> String.format(itemView.context.resources.getString(R.string.valid_mask), startDateFormatted, date)
                    startDateFormatted != null && date == null -> String.format(itemView.context.resources.getString(R.string.valid_from_mask), startDateFormatted)
                    else -> null
                }
            } else getDateFromStringFullFormat(certificate.certificate.usedDate)?.let { usedAt ->
                String.format(itemView.context.resources.getString(R.string.certificate_used_mask), prettyDateFormat.format(usedAt))
            }
            // Visibility is set on every bind, so a recycled holder never keeps GONE from an
            // earlier bind.
            if (endDateFormatted == null) {
                itemView.findViewById<TextView>(R.id.end_date_tv).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.end_date_tv).text = endDateFormatted
                itemView.findViewById<TextView>(R.id.end_date_tv).visibility = View.VISIBLE
            }

            // Greys the card when used == 1 or the end date is before today. This is the same test
            // the list filter uses to mark a coupon expired.
            resolveInactiveColorFilter(certificate.certificate.used == 1 || (endDate?.isGreaterOrEqualToday()?.not() == true))

            // A null img falls back to the default drawable for the coupon's type. Otherwise Glide
            // loads the image URL into the same view.
            if (certificate.certificate.img == null) {
                itemView.findViewById<ImageView>(R.id.image_view).setImageResource(certificate.certificate.type.getDefaultImgResId())
            } else {
                Glide.with(itemView.context).load(certificate.certificate.img).into(itemView.findViewById<ImageView>(R.id.image_view))
            }

            // The listener is replaced on every bind, so a click always reports the coupon
            // currently shown.
            itemView.setOnClickListener {
                onclickAction.invoke(certificate.certificate)
            }
        }
    }

    /**
     * A true value means the card is inactive, so it applies the black-and-white filter and shows
     * the overlay. A false value clears both, which resets recycled holders.
     */
    private fun resolveInactiveColorFilter(isEnabled: Boolean) {
        if (isEnabled) {
            itemView.findViewById<ImageView>(R.id.image_view).applyBlackWhiteFilter()
            itemView.findViewById<ConstraintLayout>(R.id.colorFilterLayout).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.image_view).clearColorFilter()
            itemView.findViewById<ConstraintLayout>(R.id.colorFilterLayout).visibility = View.GONE
        }
    }

}
