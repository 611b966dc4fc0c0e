/*
 * Fills one car row of a list from a CarModel, reading its model title, VIN, name and verification
 * status. The holder looks up its child views once at construction, and bind is called again each
 * time the row is reused for another car. Every visibility flag is set on each bind, so a reused
 * row never keeps a view shown for the previous car.
 */
package ru.melrelix.android.view.main.user_cars

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.R
import ru.melrelix.android.data.provider.ResourceProvider
import ru.melrelix.android.di.inject
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.utils.getVerificationStatus

class UserCarViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val resourceProvider: ResourceProvider by inject()

    private val titleTV = itemView.findViewById<TextView>(R.id.car_title_tv)
    private val maintenanceTV = itemView.findViewById<TextView>(R.id.maintenance_tv)
    private val vinTV = itemView.findViewById<TextView>(R.id.tvVIN)
    private val nameTV = itemView.findViewById<TextView>(R.id.tvName)
    private val verifiedIV = itemView.findViewById<ImageView>(R.id.ivVerified)

    fun bind(carModel: CarModel) {
        val title = carModel.model?.title ?: ""
        titleTV.text = title

        // A null or empty VIN or name hides its view, so a row that showed a VIN for an earlier
        // car hides it here.
        vinTV.isVisible = !carModel.vin.isNullOrEmpty()
        nameTV.isVisible = !carModel.name.isNullOrEmpty()

        // Text is only assigned for non-null values; an empty string is still assigned but its
        // view stays hidden.
        carModel.vin?.let { vinTV.text = it }
        carModel.name?.let { nameTV.text = it }

        val verificationStatus = carModel.getVerificationStatus()

        if (verificationStatus.isVerified || verificationStatus.isRequestSent) {
            verifiedIV.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    verificationStatus.drawable
                )
            )
        }

        verifiedIV.isVisible = verificationStatus.isRequestSent || verificationStatus.isVerified
    }
}
