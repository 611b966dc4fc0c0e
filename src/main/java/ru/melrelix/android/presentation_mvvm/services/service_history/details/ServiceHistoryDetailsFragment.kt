/*
 * Shows one service-history record passed in through navigation arguments: its date, works name,
 * dealer, a car card with image, and three price tables. Everything is read from args inside
 * setupObservables, and the view model holds no data. Each table is a list of title, price and
 * points triples handed to ServiceHistoryDetailsRecyclerAdapter. The works and spares lists each
 * get an extra closing row with their summed price, which the adapter draws bold as the last row.
 * The third table sets the combined total against the order price.
 */
package ru.melrelix.android.presentation_mvvm.services.service_history.details

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentServiceHistoryDetailsBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.utils.Utils
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

class ServiceHistoryDetailsFragment : BaseNavFragment<FragmentServiceHistoryDetailsBinding, EmptyNavViewModel>(FragmentServiceHistoryDetailsBinding::inflate) {

    override val viewModel by lazy { ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java] }

    private val args by navArgs<ServiceHistoryDetailsFragmentArgs>()

    /**
     * Parses the raw record date; the string must match this pattern exactly or parse throws,
     * which the try below turns into null.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * A parsed timestamp is shown as day number plus month name in the device locale, with year
     * and time dropped.
     */
    private val prettyDateFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())

    override fun setupObservables(binding: FragmentServiceHistoryDetailsBinding) {
        super.setupObservables(binding)
        // A null date is parsed as an empty string, which fails, so missing and malformed dates
        // both end up as null here.
        val date = try {
            dateFormat.parse(args.serviceHistoryModel.date ?: "")
        } catch (e: Exception) {
            null
        }
        // An unparsable or missing date yields an empty label.
        val formattedDate: String? = date?.let { prettyDateFormat.format(it) } ?: ""
        if (formattedDate != null) {
            binding.date.text = formattedDate
        } else {
            binding.date.visibility = View.GONE
        }
        // A null or empty works name hides the view instead of leaving blank text.
        if (!args.serviceHistoryModel.worksName.isNullOrEmpty()) {
            binding.worksName.text = args.serviceHistoryModel.worksName
        } else {
            binding.worksName.visibility = View.GONE
        }
        // Here the whole dealer card is hidden, not only the text.
        if (!args.serviceHistoryModel.dealerName.isNullOrEmpty()) {
            binding.dealerName.text = args.serviceHistoryModel.dealerName
        } else {
            binding.dealerCardView.visibility = View.GONE
        }
        binding.carView.nameTv.text = args.serviceHistoryModel.carTitle
        binding.carView.vinTv.text = String.format(resources.getString(R.string.vin_template), args.serviceHistoryModel.carVin)
        binding.carView.mileageTv.text = String.format(binding.root.context.getString(R.string.mileage_labeled_mask), args.serviceHistoryModel.mileage)

        // The placeholder shows while the image loads and again if loading fails.
        Glide.with(this)
            .load(Utils.getCarImageUrl(args.serviceHistoryModel.carImg))
            .placeholder(R.drawable.ic_car_placeholder)
            .error(R.drawable.ic_car_placeholder)
            .into(binding.carView.carIv)

        // Null prices count as zero: works priced 1500, null and 500 sum to 2000, while the null
        // row still appears in the list.
        var worksSum = BigDecimal.valueOf(0)
        args.serviceHistoryModel.works.forEach { worksSum = worksSum.add(it.price ?: BigDecimal.ZERO) }
        // Works carry no points, so their third value is always null.
        val works = args.serviceHistoryModel.works.map { Triple(it.title, it.price, null) }
        binding.worksRv.adapter = ServiceHistoryDetailsRecyclerAdapter(works + listOf(Triple("Итого", worksSum, null)))

        var spareSum = BigDecimal.valueOf(0)
        args.serviceHistoryModel.spares.forEach { spareSum = spareSum.add(it.price ?: BigDecimal.ZERO) }
        // Points show per spare only when positive; zero, negative or null become null so the
        // adapter hides the badge.
        val spares = args.serviceHistoryModel.spares.map { Triple(it.title, it.price, it.points?.takeIf { p -> p > 0 }) }
        binding.sparePartsRv.adapter = ServiceHistoryDetailsRecyclerAdapter(spares + listOf(Triple("Итого", spareSum, null)))

        val totalSum = worksSum.add(spareSum)
        var pointsSum = 0
        // Unlike the per-row filter above, every non-null points value is added here, negatives
        // included.
        args.serviceHistoryModel.spares.forEach { pointsSum += it.points ?: 0 }
        // The discount row is order price minus computed total, so a price of 2700 against a total
        // of 3000 gives -300. A missing price counts as zero in that difference, while the final
        // row receives the raw null.
        binding.totalRv.adapter = ServiceHistoryDetailsRecyclerAdapter(
            listOf(
                Triple("Общая стоимость", totalSum, null),
                Triple("Скидка", (args.serviceHistoryModel.price ?: BigDecimal.ZERO).subtract(totalSum), null),
                Triple("Итоговая стоимость по заказ-наряду", args.serviceHistoryModel.price, if (pointsSum > 0) pointsSum else null)
            )
        )
    }
}
