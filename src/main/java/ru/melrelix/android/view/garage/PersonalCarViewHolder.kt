/*
 * Fills one garage list row from a CarModel. Its views are looked up once at construction and
 * reused on every bind. A missing title or name becomes empty text. The campaign count and the
 * mileage are shown only when the model has data for them.
 */
package ru.melrelix.android.view.garage

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R
import ru.melrelix.android.data.provider.ResourceProvider
import ru.melrelix.android.di.inject
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.visible

class PersonalCarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val resourceProvider by inject<ResourceProvider>()

    private val tvTitle: TextView = itemView.findViewById(R.id.tvCarTitle)
    private val tvCarName: TextView = itemView.findViewById(R.id.tvCarName)
    private val tvServiceCampaigns: TextView = itemView.findViewById(R.id.tvServiceCampaigns)
    private val tvMileage: TextView = itemView.findViewById(R.id.tvMileage)
    private val tvLastTO: TextView = itemView.findViewById(R.id.tvLastTO)
    private val mileageContainer: LinearLayout = itemView.findViewById(R.id.mileageContainer)
    private val lastTOContainer: LinearLayout = itemView.findViewById(R.id.lastTOContainer)

    fun bind(carModel: CarModel) {
        tvTitle.text = carModel.model?.title.orEmpty()
        tvCarName.text = carModel.name.orEmpty()
        tvServiceCampaigns.isVisible = !carModel.campaigns.isNullOrEmpty()
        // When campaigns is null or empty the view is already hidden, so the "null" text from a
        // null list never shows; three campaigns give text starting with "3".
        tvServiceCampaigns.text = "${carModel.campaigns?.size.toString()} сервисных кампаний"

        if (carModel.mileage == null) {
            mileageContainer.gone()
        } else {
            mileageContainer.visible()
            // For example, a mileage of 42000 becomes "42000 км". Setting the container visible
            // here matters because this row may have been hidden for a car without mileage before
            // it was reused.
            tvMileage.text = "${carModel.mileage} км"
        }
    }
}
