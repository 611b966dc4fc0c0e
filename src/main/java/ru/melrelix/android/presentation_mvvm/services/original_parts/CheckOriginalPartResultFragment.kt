/*
 * Shows the outcome of checking a part code, taking the code, a validity value and a request count
 * from navigation arguments. The screen keeps no state of its own: it uses an empty view model,
 * and all work happens in setupObservables. That method fills the code label and then restyles one
 * result card into one of three looks, chosen by the validity value.
 */
package ru.melrelix.android.presentation_mvvm.services.original_parts

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentCheckOriginalPartResultBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel

class CheckOriginalPartResultFragment :
    BaseNavFragment<FragmentCheckOriginalPartResultBinding, EmptyNavViewModel>(
        FragmentCheckOriginalPartResultBinding::inflate
    ) {

    /**
     * Built lazily from the default factory on first access, kept in this fragment's own store.
     */
    private val viewModelDelegate: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    override val viewModel: EmptyNavViewModel get() = viewModelDelegate

    private val args: CheckOriginalPartResultFragmentArgs by navArgs()

    override fun setupObservables(binding: FragmentCheckOriginalPartResultBinding) {
        super.setupObservables(binding)

        binding.partCodeTv.text = args.partCode
        // Value 0 gives the suspicion look and 1 the original look; every other value, negative or
        // above 1, falls to the counterfeit look.
        when (args.validValue) {
            0 -> {
                // A color resource passed to getDrawable comes back as a plain color drawable, so
                // the card gets a flat yellow fill.
                binding.cardBackground.background =
                    ResourcesCompat.getDrawable(resources, R.color.colorYellow, null)
                // Only this branch shows requestCount, formatted into the resource string with the
                // default locale; if the string holds a %d placeholder, a count of 3 fills it with
                // 3.
                binding.resultDat.text = String.format(
                    resources.getString(R.string.code_already_been_requested),
                    args.requestCount
                )
                binding.cardCorner.setImageResource(R.drawable.ic_suspicion_counterfeit_part_corner)
                binding.resultIcon.setImageResource(R.drawable.ic_alert_triangle_white)
                binding.titleTv.text = resources.getString(R.string.suspicion_counterfeit_part)
                binding.descriptionTv.text =
                    resources.getString(R.string.suspicion_counterfeit_part_description)
            }
            1 -> {
                // Unlike the other two branches, this one uses a drawable resource, so the card
                // shows the gradient rather than a flat color.
                binding.cardBackground.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.background_dark_blue_gradient,
                    null
                )
                binding.resultDat.text = resources.getString(R.string.protected_dat)
                binding.cardCorner.setImageResource(R.drawable.ic_original_part_corner)
                binding.resultIcon.setImageResource(R.drawable.ic_original_part_logo)
                binding.titleTv.text = resources.getString(R.string.original_part)
                binding.descriptionTv.text = resources.getString(R.string.original_part_description)
            }
            else -> {
                // The red card shares the alert icon with the value 0 case; only the corner image,
                // the texts and the fill tell them apart.
                binding.cardBackground.background =
                    ResourcesCompat.getDrawable(resources, R.color.colorRed, null)
                binding.resultDat.text = resources.getString(R.string.non_protected_dat)
                binding.cardCorner.setImageResource(R.drawable.ic_counterfeit_part_corner)
                binding.resultIcon.setImageResource(R.drawable.ic_alert_triangle_white)
                binding.titleTv.text = resources.getString(R.string.counterfeit_part)
                binding.descriptionTv.text =
                    resources.getString(R.string.counterfeit_part_description)
            }
        }
    }
}
