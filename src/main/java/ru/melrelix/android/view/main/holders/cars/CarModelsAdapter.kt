/*
 * Fills the horizontal strip with car models. Each card shows the model title and loads its image
 * by path. Tapping a card stores the model id as a shared Koin property and then navigates through
 * the injected router, in that order.
 */
package ru.melrelix.android.view.main.holders.cars

import android.text.TextUtils
import android.view.ViewGroup
import com.github.terrakok.cicerone.Router
import ru.melrelix.android.R
import ru.melrelix.android.SpecialCarDetail
import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.di.inject
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.view.base.BaseRecyclerAdapter

class CarModelsAdapter(callback: (CarModel) -> Unit ): BaseRecyclerAdapter<CarModel, CarModelItemViewHolder>() {

    override fun onBindViewHolder(holder: CarModelItemViewHolder, item: CarModel) {
        holder.tvCarName.text = item.title
        val image = item.image
        // A missing image and an empty path both clear the view with resource 0. This way a
        // recycled card never keeps the previous model's picture.
        if (image == null) {
            holder.ivCar.setImageResource(0)
        } else if (TextUtils.isEmpty(image.path)) {
            holder.ivCar.setImageResource(0)
        } else {
            glide.load(image.path).into(holder.ivCar)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarModelItemViewHolder {
        val holder = CarModelItemViewHolder(inflate(parent, R.layout.item_horizontal_car_model))
        holder.itemView.setOnClickListener {
            // -1 means the holder has no adapter position, for example during a pending update.
            // Returning here avoids indexing the list with it.
            if (holder.adapterPosition == -1) {
                return@setOnClickListener
            }
            val item = getItem(holder.adapterPosition)
            // the detail screen reads the selected model id from this property
            koinContext.setProperty("car_model", item.id as Int)
            router.navigateTo(SpecialCarDetail)
        }
        return holder
    }

    protected val router: Router by inject()

}
