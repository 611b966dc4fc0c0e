/*
 * Shows one car from the lineup as a page with its title, tagline and image, and reports a tap on
 * the page to the click action given at construction. The car model reaches the view through the
 * arguments bundle and is read lazily once the view is built, while the click action is kept only
 * in a field.
 */
package ru.melrelix.android.presentation_mvvm.lineup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CarInfo

class LineupItemFragment() : Fragment() {

    /**
     * Only the car model goes into the arguments bundle. The click action is held in the field, so
     * an instance built through the no-argument constructor keeps the empty default action.
     */
    constructor(carModel: CarInfo?, onClickAction: (CarInfo) -> Unit) : this() {
        arguments = bundleOf("carModel" to carModel)
        this.onClickAction = onClickAction
    }

    /**
     * This is read on first use, after the arguments have been set. requireArguments throws if no
     * bundle was set, and the value is null when a null car was passed in.
     */
    private val carModel by lazy { requireArguments().getParcelable<CarInfo>("carModel") }

    private var onClickAction: (CarInfo) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.item_lineup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.title_tv).text = carModel?.title

        requireView().findViewById<TextView>(R.id.description_tv).text = carModel?.tagline

        // The same placeholder icon is shown while the image loads and again if loading fails.
        Glide.with(this)
            .load(carModel?.img)
            .placeholder(R.drawable.ic_car_placeholder)
            .error(R.drawable.ic_car_placeholder)
            .into(requireView().findViewById<ImageView>(R.id.car_iv))

        // Clicks on an empty page (no car model) are ignored
        requireView().findViewById<ConstraintLayout>(R.id.lineup_item_main_layout).setOnClickListener {
            carModel?.let { onClickAction(it) }
        }
    }
}
