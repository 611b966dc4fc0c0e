package ru.melrelix.android.view.coupon

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R
import ru.melrelix.android.library.models.CouponData

class CouponViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val defaultImage = view.findViewById<ImageView>(R.id.iv).drawable

    /**
     * Only the title and, for one certificate kind, the image are set here.
     */
    fun bind(coupon: CouponData) {
        with(itemView) {
            findViewById<TextView>(R.id.title_tv).text = coupon.title2 ?: ""

            // Matches by exact title text or id 27. Other rows get back the layout's own
            // image, so a recycled row does not keep this placeholder.
            if (coupon.title == "Сертификат на ТО «0»" || coupon.id == 27)
                findViewById<ImageView>(R.id.iv).setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.certificate_type_welcome_placeholder))
            else
                findViewById<ImageView>(R.id.iv).setImageDrawable(defaultImage)
        }
    }
}
