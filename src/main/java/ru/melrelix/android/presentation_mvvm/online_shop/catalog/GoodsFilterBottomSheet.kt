/*
 * Shows a bottom sheet where the user picks a sort order and a price range, then hands the chosen
 * FiltersSettings back through a callback. The secondary constructor packs the slider bounds and
 * the current settings into arguments, which are read lazily. onCreate derives the working prices
 * pair, and onViewCreated pushes it into the slider and both price fields. Slider drags and typed
 * edits, which PricesValidator clamps, both rewrite prices and refresh the views. Save sends
 * settings built from the checked radio button and prices, and clear sends the default settings.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import kotlin.math.roundToInt
import ru.melrelix.android.R
import ru.melrelix.android.databinding.BottomSheetGoodsFilterBinding
import ru.melrelix.android.presentation_mvvm.EditFieldBottomSheet
import ru.melrelix.android.view.base.FixedBottomSheetFragment

/**
 * The empty primary constructor is the one the fragment framework uses to recreate the sheet, so
 * everything it needs later must come from arguments.
 */
class GoodsFilterBottomSheet() : FixedBottomSheetFragment(R.layout.bottom_sheet_goods_filter) {

    constructor(
        valueFrom: Float,
        valueTo: Float,
        filtersSettings: FiltersSettings,
        onSaveFiltersSettings: (FiltersSettings) -> Unit
    ) : this() {
        arguments = bundleOf("valueFrom" to valueFrom, "valueTo" to valueTo, "filtersSettings" to filtersSettings)
        this.onSaveFiltersSettings = onSaveFiltersSettings
    }

    val valueFrom by lazy { requireArguments().getFloat("valueFrom") }
    val valueTo by lazy { requireArguments().getFloat("valueTo") }
    private val filtersSettings by lazy { requireArguments().getSerializable("filtersSettings") as FiltersSettings }
    /**
     * The callback lives only in this field, not in arguments, so an instance built through the
     * empty constructor keeps this no-op.
     */
    private var onSaveFiltersSettings: (FiltersSettings) -> Unit = {}

    private var binding: BottomSheetGoodsFilterBinding? = null

    /**
     * Current price range, set in onCreate once the arguments are there. A missing saved bound
     * falls back to the full range, so the slider starts fully open.
     */
    private lateinit var prices: Pair<Float, Float>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // With a range of 100..5000, minPrice null and maxPrice 3000, prices becomes (100, 3000).
        prices = Pair(filtersSettings.minPrice ?: valueFrom, filtersSettings.maxPrice ?: valueTo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetGoodsFilterBinding.inflate(inflater)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A zero-width or inverted range hides the slider, but its bounds are still assigned below
        // and the typed price fields stay usable.
        if (valueFrom >= valueTo) {
            binding?.rangeSlider?.visibility = View.GONE
        }

        setTextCoasts(
            prices.first,
            prices.second
        )


        // The bounds are set before setRangeSliderValues so that both thumbs land inside the final
        // range.
        binding?.rangeSlider?.valueFrom = valueFrom
        binding?.rangeSlider?.valueTo = valueTo
        setRangeSliderValues(
            prices.first,
            prices.second
        )

        // Any other filter type leaves the radio group checked as the layout defines it.
        when (filtersSettings.filterType) {
            FilterType.BY_POPULARITY -> {
                binding?.byPopularityRadioButton?.apply {
                    binding?.filtersRadioGroup?.check(id)
                }
            }
            FilterType.BY_DESCENDING_PRICE -> {
                binding?.descendingPriceRadioButton?.apply {
                    binding?.filtersRadioGroup?.check(id)
                }
            }
            FilterType.BY_ASCENDING_PRICE -> {
                binding?.ascendingPriceRadioButton?.apply {
                    binding?.filtersRadioGroup?.check(id)
                }
            }
            else -> {}
        }

        binding?.btnBack?.setOnClickListener {
            dismiss()
        }

        binding?.clearFilterBtn?.setOnClickListener {
            onSaveFiltersSettings(GoodsCatalogViewModelBase.defaultFilterSettings)
            dismiss()
        }

        binding?.minCostValue?.setOnClickListener {
            showEditFieldBottomSheet(resources.getString(R.string.min_cost), prices.first, true)
        }

        binding?.maxCostValue?.setOnClickListener {
            showEditFieldBottomSheet(resources.getString(R.string.max_cost), prices.second, false)
        }

        // setValues called from code also fires this listener, so only drags update prices here.
        binding?.rangeSlider?.addOnChangeListener { rangeSlider, value, fromUser ->
            if (!fromUser) return@addOnChangeListener
            // getOrNull keeps a slider with fewer than two thumbs from throwing and leaves prices
            // unchanged.
            val start = rangeSlider.values.getOrNull(0)
            val end = rangeSlider.values.getOrNull(1)
            if (start != null && end != null) {
                prices = start to end
                setTextCoasts(start, end)
            }
        }

        binding?.saveFiltersSettingsBtn?.setOnClickListener {

            val checkedId = binding?.filtersRadioGroup?.checkedRadioButtonId
            // No checked button (an id of -1) falls to BY_POPULARITY, the same as the popularity
            // button.
            val filterType = when {
                checkedId == binding?.ascendingPriceRadioButton?.id -> {
                    FilterType.BY_ASCENDING_PRICE
                }

                checkedId == binding?.descendingPriceRadioButton?.id -> {
                    FilterType.BY_DESCENDING_PRICE
                }
                else -> {
                    FilterType.BY_POPULARITY
                }
            }


            onSaveFiltersSettings(FiltersSettings(filterType, prices.first, prices.second))
            dismiss()
        }
    }

    /**
     * minMode picks which bound the typed text replaces; text that is not a number falls back to
     * that side's full-range bound before clamping.
     */
    private fun showEditFieldBottomSheet(title: String, value: Float, minMode: Boolean) {
        EditFieldBottomSheet(
            titleValue = title,
            fieldValue = value.roundToInt().toString(),
            validationPredicate = { _ ->
                true
            },
            onReadyAction = {
                if (minMode) {
                    // With a range of 100..5000 and prices (100, 3000), typing 4000 gives
                    // validate(100, 5000, 4000, 3000); min exceeds max, so the result is (4000,
                    // 4001).
                    val newPrices =
                        PricesValidator.validate(
                            valueFrom,
                            valueTo,
                            it.toFloatOrNull() ?: valueFrom,
                            prices.second
                        )
                    prices = newPrices

                    setRangeSliderValues(prices.first, prices.second)
                    setTextCoasts(prices.first, prices.second)
                } else {
                    // Typing a non-number here sets max to valueTo, reopening the upper end of the
                    // range.
                    val newPrices =
                        PricesValidator.validate(
                            valueFrom,
                            valueTo,
                            prices.first,
                            it.toFloatOrNull() ?: valueTo
                        )
                    prices = newPrices

                    setRangeSliderValues(prices.first, prices.second)
                    setTextCoasts(prices.first, prices.second)
                }
            }
        ).show(childFragmentManager, "EditFieldBottomSheet")
    }

    internal fun setRangeSliderValues(from: Float, to: Float) {
        binding?.rangeSlider?.setValues(from, to)
    }

    /**
     * Only the displayed text is rounded, so prices of 99.6 shows as "100" while the saved value
     * stays 99.6.
     */
    internal fun setTextCoasts(from: Float, to: Float) {
        binding?.minCostValue?.setDataString(from.roundToInt().toString())
        binding?.maxCostValue?.setDataString(to.roundToInt().toString())
    }
}
