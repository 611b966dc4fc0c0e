/*
 * Lets the user type a part code into a field masked as three groups of five digits, and enables
 * the check button only once fifteen digits are present. Pressing the button hands the text,
 * spaces included, to the view model. A code passed in the navigation arguments is filled in after
 * the view is attached. The help button opens an info sheet that explains the code on the package.
 */
package ru.melrelix.android.presentation_mvvm.services.original_parts

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentCheckOriginalPartsBinding
import ru.melrelix.android.presentation_mvvm.InfoBottomSheet
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.utils.hideKeyboard
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class CheckOriginalPartsFragment :
    BaseNavFragment<FragmentCheckOriginalPartsBinding, CheckOriginalPartsViewModel>(
        FragmentCheckOriginalPartsBinding::inflate
    ) {

    /**
     * Resolved lazily from this fragment's default factory, so the view model is scoped to this
     * fragment and survives configuration changes.
     */
    override val viewModel: CheckOriginalPartsViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[CheckOriginalPartsViewModel::class.java]
    }

    private val args: CheckOriginalPartsFragmentArgs by navArgs()

    // Part code format: three groups of five digits separated by spaces
    private val partCodeMask: MaskImpl =
        MaskImpl.createTerminated(
            arrayOf(
                PredefinedSlots.digit(),
                PredefinedSlots.digit(),
                PredefinedSlots.digit(),
                PredefinedSlots.digit(),
                PredefinedSlots.digit(),
                PredefinedSlots.hardcodedSlot(' ').withTags(Slot.TAG_DECORATION),
                PredefinedSlots.digit(),
                PredefinedSlots.digit(),
                PredefinedSlots.digit(),
                PredefinedSlots.digit(),
                PredefinedSlots.digit(),
                PredefinedSlots.hardcodedSlot(' ').withTags(Slot.TAG_DECORATION),
                PredefinedSlots.digit(),
                PredefinedSlots.digit(),
                PredefinedSlots.digit(),
                PredefinedSlots.digit(),
                PredefinedSlots.digit()
            )
        )

    override fun setupObservables(binding: FragmentCheckOriginalPartsBinding) {
        super.setupObservables(binding)

        // Because the mask is terminated, the watcher adds the decoration spaces while digits are
        // typed and rejects input after the fifteenth digit.
        val maskWatcher = MaskFormatWatcher(partCodeMask)
        maskWatcher.installOn(binding.partCodeEdit)

        binding.partCodeEdit.doAfterTextChanged {
            // The spaces are stripped before counting, so "12345 67890 12345" gives 15 and enables
            // the button, while "12345 678" gives 8.
            binding.checkPartBtn.isEnabled = it.toString().replace(" ", "").length == 15
        }

        // Deferred with post so it runs once the view is attached; the mask and the listener are
        // already installed, so a prefilled code is formatted and can enable the button.
        binding.partCodeEdit.post {
            if (args.partCode.isNotEmpty()) binding.partCodeEdit.setText(args.partCode)
        }

        binding.checkPartBtn.setOnClickListener {
            hideKeyboard()
            // The text still holds the mask's spaces; checkPart removes them before the request.
            viewModel.checkPart(binding.partCodeEdit.text.toString())
        }
        binding.helpBtn.setOnClickListener {
            val title = resources.getString(R.string.code_on_package)
            val text = resources.getString(R.string.code_on_package_description)
            InfoBottomSheet(title, text).show(childFragmentManager, "InfoBottomSheet")
        }
    }
}
