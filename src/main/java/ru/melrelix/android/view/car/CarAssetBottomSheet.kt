/*
 * Fullscreen sheet showing one car feature: its image, title and HTML body, with a back button
 * that dismisses it. The feature travels as a Parcelable in the arguments Bundle under "feature".
 * The system re-creates the fragment through the no-argument constructor and keeps the arguments,
 * so the feature is still there after re-creation.
 */
package ru.melrelix.android.view.car

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CarInfoFeaturesItem
import ru.melrelix.android.utils.setHtml
import ru.melrelix.android.view.base.FullscreenBottomSheet

/**
 * Фулскрин диалог характеристики автомобиля
 */
class CarAssetBottomSheet(): FullscreenBottomSheet(R.layout.bottom_sheet_car_asset) {

    constructor(feature: CarInfoFeaturesItem) : this() {
        arguments = bundleOf("feature" to feature)
    }

    /**
     * Read lazily on first use in onViewCreated. It throws if there are no arguments or the
     * "feature" key is missing.
     */
    private val feature by lazy { requireArguments().getParcelable<CarInfoFeaturesItem>("feature")!! }

    /**
     * The feature is taken from arguments, which the constructor fills.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener { dismiss() }
        // With no image URL no Glide request is made, so the view keeps what the layout gives it.
        // Glide.with(this) ties the request to this fragment's lifecycle.
        feature.img?.let { requireView().let { req -> Glide.with(this).load(it).placeholder(R.color.white).error(R.color.white).into(req.findViewById<ImageView>(R.id.asset_iv)) } }
        requireView().findViewById<TextView>(R.id.title_tv).text = feature.title
        // The body is rendered as HTML; a null body leaves the text from the layout.
        feature.body?.let { requireView().findViewById<TextView>(R.id.info_tv).setHtml(it) }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
