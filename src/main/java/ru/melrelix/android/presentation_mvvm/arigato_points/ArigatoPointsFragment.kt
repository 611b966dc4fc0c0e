/*
 * Shows the loyalty point balance with an info line. That line either refers to the program
 * description or shows the points' expiry date. setupObservables reads the mode and click flag
 * from arguments, draws cached points from a Koin property at once, then redraws whenever the view
 * model's state changes, and refresh asks for a reload. The shared mode field picks the text, the
 * bottom sheet opened on click and the analytics event, so it must be set before
 * resolveArigatoPoints or trackClick runs.
 */
package ru.melrelix.android.presentation_mvvm.arigato_points

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentArigatoPointsBinding
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.models.LoyalityPointsResponse
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.utils.TimeUtility
import ru.melrelix.android.view.base.lazyViewModel

class ArigatoPointsFragment :
    BaseNavFragment<FragmentArigatoPointsBinding, ArigatoPointsViewModel>(FragmentArigatoPointsBinding::inflate) {

    override val viewModel: ArigatoPointsViewModel by lazyViewModel()
    /**
     * setupObservables overwrites this before the first render or click.
     */
    private var mode = ArigatoPointsFragmentMode.ABOUT

    enum class ArigatoPointsFragmentMode {
        ABOUT,
        VALIDITY
    }

    companion object {
        private const val ARIGATO_POINTS_FRAGMENT_MODE_ARG = "arigatoPointsFragmentMode"
        private const val IS_MAIN_CLICK_ACTION_ENABLED_ARG = "isMainClickActionEnabled"
        /**
         * 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms. Expiry dates closer than this are drawn in
         * the accent colour.
         */
        const val THIRTY_DAYS_IN_MILLIS: Long = 30L * 24 * 60 * 60 * 1000

        /**
         * The mode is stored as a Serializable. The click flag defaults to true, which lets the
         * main area open the points bottom sheet.
         */
        fun newInstance(
            arigatoPointsFragmentMode: ArigatoPointsFragmentMode,
            isMainClickActionEnabled: Boolean = true
        ): ArigatoPointsFragment {
            val args = Bundle().apply {
                putSerializable(ARIGATO_POINTS_FRAGMENT_MODE_ARG, arigatoPointsFragmentMode)
                putBoolean(IS_MAIN_CLICK_ACTION_ENABLED_ARG, isMainClickActionEnabled)
            }
            return ArigatoPointsFragment().apply {
                arguments = args
            }
        }
    }

    override fun setupObservables(binding: FragmentArigatoPointsBinding) {
        super.setupObservables(binding)
        // A missing or non-enum argument gives VALIDITY, not the field's ABOUT default.
        mode = arguments?.getSerializable(ARIGATO_POINTS_FRAGMENT_MODE_ARG).let {
            return@let if (it is ArigatoPointsFragmentMode) it
            else ArigatoPointsFragmentMode.VALIDITY
        }
        // Kept so the observer can return to the caller's mode after falling back to ABOUT.
        val requestedMode = mode
        val isMainClickActionEnabled = arguments?.getBoolean(IS_MAIN_CLICK_ACTION_ENABLED_ARG) ?: true
        // The as? cast gives null for a stored value of another type, and the render then shows 0
        // for both counts.
        val arigatoPoints: LoyalityPointsResponse? =
            koinContext.getProperty("LOYALTY_POINTS", LoyalityPointsResponse(null, null)) as? LoyalityPointsResponse

        // Without an end date there is nothing to show in the validity mode
        if (mode == ArigatoPointsFragmentMode.VALIDITY && getEndDateFormat(arigatoPoints) == null) {
            mode = ArigatoPointsFragmentMode.ABOUT
        }

        // With the flag false the area still takes clicks but does nothing, analytics included.
        binding.mainLayout.setOnClickListener {
            if (isMainClickActionEnabled) {
                trackClick()
                ArigatoPointsMainBottomSheet().show(
                    childFragmentManager,
                    "ArigatoPointsMainBottomSheet"
                )
            }
        }

        binding.btnLoyaltyInfo.setOnClickListener {
            trackClick()
            // The mode is read at click time, so it reflects the latest data the observer
            // received.
            when (mode) {
                ArigatoPointsFragmentMode.ABOUT -> {
                    AboutLoyaltyProgramBottomSheet().show(
                        childFragmentManager,
                        "AboutLoyaltyProgramBottomSheet"
                    )
                }
                ArigatoPointsFragmentMode.VALIDITY -> {
                    ArigatoPointsValidUntilBottomSheet().show(
                        childFragmentManager,
                        "ArigatoPointsValidUntilBottomSheet"
                    )
                }
            }
        }

        // Draws cached data right away, before the view model emits anything.
        resolveArigatoPoints(arigatoPoints, binding)

        viewModel.arigatoPointsState.observe(viewLifecycleOwner) {
            // Mode falls back to ABOUT without an end date; later data with an end date restores
            // the requested mode.
            mode = if (getEndDateFormat(it) == null) ArigatoPointsFragmentMode.ABOUT else requestedMode
            resolveArigatoPoints(it, binding)
        }
    }

    private fun resolveArigatoPoints(arigatoPoints: LoyalityPointsResponse?, binding: FragmentArigatoPointsBinding) {
        when (mode) {
            ArigatoPointsFragmentMode.ABOUT -> {
                binding.loyaltyInfoTv.text = resources.getString(R.string.loyalty_program_ref)
                binding.loyaltyInfoTv.setTextColor(ResourcesCompat.getColor(resources, R.color.white_50, null))
            }
            ArigatoPointsFragmentMode.VALIDITY -> {
                binding.loyaltyInfoTv.text = String.format(
                    resources.getString(R.string.validity_until_mask),
                    getEndDateFormat(arigatoPoints) ?: ""
                )

                val date = TimeUtility.parseDate(arigatoPoints?.endDate)
                val now = System.currentTimeMillis()

                // Past dates give a negative difference and also get the accent colour. For
                // example, 10 days ahead is 864,000,000 ms, which is within the window. A date
                // that fails to parse is drawn white.
                if (date?.time != null && (date.time - now) <= THIRTY_DAYS_IN_MILLIS) {
                    binding.loyaltyInfoTv.setTextColor(ResourcesCompat.getColor(resources, R.color.colorAccent, null))
                } else {
                    binding.loyaltyInfoTv.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                }
            }
        }

        // Both counts are required. Available equals points minus reservedPoints, so 500 and 120
        // give 380. If either is null, both fields show 0.
        if (arigatoPoints?.points != null && arigatoPoints.reservedPoints != null) {
            binding.totalPoints.text = arigatoPoints.points.toString()
            binding.availablePoints.text =
                (arigatoPoints.points!! - arigatoPoints.reservedPoints!!).toString()
        } else {
            binding.totalPoints.text = "0"
            binding.availablePoints.text = "0"
        }
    }

    /**
     * The event name depends only on the mode at the moment of the click.
     */
    private fun trackClick() {
        when (mode) {
            ArigatoPointsFragmentMode.ABOUT -> {
                viewModel.trackAnalyticEvent("LOYALTY_PROGRAM_MAINPAGE")
            }
            ArigatoPointsFragmentMode.VALIDITY -> {
                viewModel.trackAnalyticEvent("LOYALTY_PROGRAM_INPROFILE")
            }
        }
    }

    /**
     * A null result is treated everywhere as "no end date" and forces ABOUT mode.
     */
    private fun getEndDateFormat(arigatoPoints: LoyalityPointsResponse?) =
        TimeUtility.formatDate(arigatoPoints?.endDate, "dd.MM.yyyy")

    /**
     * Lets a host reload the data. New values arrive through the arigatoPointsState observer,
     * which also resets the mode.
     */
    fun refresh() {
        viewModel.getArigatoPoints()
    }
}
