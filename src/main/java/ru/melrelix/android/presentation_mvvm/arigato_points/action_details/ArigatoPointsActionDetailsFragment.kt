/*
 * Displays a single points-history entry received as the pointModel navigation argument and fills
 * the views inside setupObservables. The entry's type picks the points template and what the list
 * shows. The stored date is reformatted for display, dealer and car fields are copied from the
 * model, and the car image is loaded with Glide. It keeps no state of its own and uses
 * EmptyNavViewModel.
 */
package ru.melrelix.android.presentation_mvvm.arigato_points.action_details

import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.absoluteValue

import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentArigatoPointsActionDetailsBinding
import ru.melrelix.android.presentation_mvvm.arigato_points.PointModelType
import ru.melrelix.android.presentation_mvvm.base.AdapterForRecyclerInCardView
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.utils.Utils

class ArigatoPointsActionDetailsFragment : BaseNavFragment<FragmentArigatoPointsActionDetailsBinding, EmptyNavViewModel>(FragmentArigatoPointsActionDetailsBinding::inflate) {

    private val args by navArgs<ArigatoPointsActionDetailsFragmentArgs>()

    override val viewModel by lazy { ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java] }
    /**
     * Pattern of the stored date; prettyDateFormat below renders the parsed value as
     * day.month.year.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val prettyDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    override fun setupObservables(binding: FragmentArigatoPointsActionDetailsBinding) {
        super.setupObservables(binding)

        with(binding) {
            when(args.pointModel.type) {
                PointModelType.REPLENISHMENT -> pointsValue.text = resources.getString(R.string.arigato_points_value_template_replenishment).format(args.pointModel.summ)
                // Expenses show the absolute amount, so a summ of -150 is formatted as 150.
                PointModelType.EXPENSES -> pointsValue.text = resources.getString(R.string.arigato_points_value_template_expenses).format(args.pointModel.summ?.absoluteValue)
            }

            // An empty or unparsable date throws inside parse and is caught, ending as an empty
            // string; a parsed date is reformatted with prettyDateFormat.
            val date = try {
                dateFormat.parse(args.pointModel.date.orEmpty())
            }
            catch (e: Exception) {
                null
            }.let { if (it == null) "" else prettyDateFormat.format(it) }

            if (date != null) {
                actionDate.text = date
            } else {
                actionDate.visibility = View.GONE
            }

            dealerView.dealerName.text = args.pointModel.dealer?.title
            dealerView.dealerAddress.text = args.pointModel.dealer?.address

            carView.nameTv.text = args.pointModel.car?.name
            carView.vinTv.text = resources.getString(R.string.vin_template).format(args.pointModel.car?.vin)
            carView.mileageTv.text = resources.getString(R.string.mileage_labeled_mask).format(args.pointModel.car?.mileage)

            // Glide ties the request to this fragment's lifecycle and shows the car placeholder
            // while loading and when the load fails.
            Glide.with(this@ArigatoPointsActionDetailsFragment)
                .load(Utils.getCarImageUrl(args.pointModel.car?.img))
                .placeholder(R.drawable.ic_car_placeholder)
                .error(R.drawable.ic_car_placeholder)
                .into(carView.carIv)

            with(actionsRv) {
                setHasFixedSize(false)
                adapter = AdapterForRecyclerInCardView(
                    when (args.pointModel.type) {
                        PointModelType.REPLENISHMENT -> {
                            // Each item becomes one text block: the title, then the description if
                            // present, then the formatted points, separated by blank lines; a null
                            // items list yields no rows.
                            args.pointModel.items?.map {
                                // For example, a title of Oil change with an empty descr and 100
                                // points gives the title, a blank line and the template filled
                                // with 100.
                                if (it.descr.isNullOrEmpty()) {
                                    "${it.title}\n\n${resources.getString(R.string.arigato_points_value_template_replenishment).format(it.points)}"
                                } else {
                                    "${it.title}\n\n${it.descr}\n\n${resources.getString(R.string.arigato_points_value_template_replenishment).format(it.points)}"
                                }
                            } ?: emptyList()
                        }
                        // Expenses always produce exactly one row: the purchase order, or an empty
                        // string when it is null.
                        PointModelType.EXPENSES -> listOf(args.pointModel.purchaseOrder.orEmpty())
                    }
                )
            }
        }
    }
}
