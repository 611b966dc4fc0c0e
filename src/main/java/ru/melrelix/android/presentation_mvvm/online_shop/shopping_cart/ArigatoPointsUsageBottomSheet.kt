/*
 * A bottom sheet for choosing how many points to apply, from 1 up to a maximum passed in its
 * arguments. The value can be set by dragging the seek bar or by typing it into an
 * EditFieldBottomSheet. Both paths update selectedPointsValue and the displayed label. The confirm
 * button hands that value to the callback and closes the sheet. The maximum lives in the arguments
 * bundle, but the callback lives only in a field, so an instance built through the no-argument
 * constructor keeps the empty default callback.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.shopping_cart

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import kotlin.math.roundToInt
import ru.melrelix.android.R
import ru.melrelix.android.databinding.BottomSheetArigatoPointsUsageBinding
import ru.melrelix.android.presentation_mvvm.EditFieldBottomSheet
import ru.melrelix.android.utils.setOnSeekBarChangeListener
import ru.melrelix.android.view.base.FixedBottomSheetFragment

class ArigatoPointsUsageBottomSheet() : FixedBottomSheetFragment(R.layout.bottom_sheet_arigato_points_usage) {

    /**
     * The bundle key must match the one read by maxPointsValue.
     */
    constructor(maxPointsValue: Int, onConfirmArigatoPointsValue: (Int) -> Unit) : this() {
        arguments = bundleOf("maxPointsValue" to maxPointsValue)
        this.onConfirmArigatoPointsValue = onConfirmArigatoPointsValue
    }

    /**
     * This is read lazily because arguments are only available once the fragment has them. The
     * first access caches the value.
     */
    val maxPointsValue by lazy { requireArguments().getInt("maxPointsValue") }

    private var onConfirmArigatoPointsValue: (Int) -> Unit = {}

    var binding: BottomSheetArigatoPointsUsageBinding? = null
    /**
     * This starts at the maximum (set in onCreate, once the arguments are there), matching the
     * initial seek bar position and label, so confirming untouched applies all points.
     */
    var selectedPointsValue = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        selectedPointsValue = maxPointsValue
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetArigatoPointsUsageBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.arigatoPointsMaxValueTv?.text = maxPointsValue.toString()
        // This minimum label matches the lower bound enforced by both the seek bar and the edit
        // paths.
        binding?.arigatoPointsMinValueTv?.text = "1"
        binding?.arigatoPointsValue?.setDataString(maxPointsValue.toString())

        binding?.arigatoPointsValueSeekBar?.let {
            it.max = maxPointsValue
            it.progress = maxPointsValue
            it.setOnSeekBarChangeListener { progress, fromUser ->
                if (fromUser) {
                    // A value that rounds to zero is raised to 1, so the seek bar can never select
                    // fewer than one point.
                    var pointsValue = (maxPointsValue * progress).roundToInt()
                    if (pointsValue == 0) {
                        pointsValue = 1
                    }
                    selectedPointsValue = pointsValue
                    binding?.arigatoPointsValue?.setDataString(pointsValue.toString())
                }
            }
        }

        binding?.confirmBtn?.setOnClickListener {
            // The callback runs before dismiss(), so it receives the value the user last saw.
            onConfirmArigatoPointsValue(selectedPointsValue)
            dismiss()
        }

        binding?.arigatoPointsValue?.setOnClickListener {
            EditFieldBottomSheet(
                resources.getString(R.string.points),
                selectedPointsValue.toString(),
                InputType.TYPE_CLASS_NUMBER,
                { true }
            ) {
                val putValueToProgress: (Int) -> Unit = { newValue ->
                    selectedPointsValue = newValue
                    binding?.arigatoPointsValueSeekBar?.let {
                        // Setting progress in code reports fromUser as false, so the seek bar
                        // listener does not recompute the typed value.
                        it.progress = newValue
                    }
                    binding?.arigatoPointsValue?.setDataString(newValue.toString())
                }

                val value = it.toIntOrNull()
                if (value == null) {
                    // Non-numeric or overflowing input keeps the previous selection and redraws
                    // the seek bar and label with it.
                    putValueToProgress(selectedPointsValue)
                } else {
                    // The value is clamped to the range 1..maxPointsValue. For example, with a
                    // maximum of 50, typing 0 gives 1 and typing 80 gives 50.
                    val newValue = value.coerceAtLeast(1).coerceAtMost(maxPointsValue)
                    putValueToProgress(newValue)
                }
            }.show(childFragmentManager, "EditFieldBottomSheet")
        }
    }
}
