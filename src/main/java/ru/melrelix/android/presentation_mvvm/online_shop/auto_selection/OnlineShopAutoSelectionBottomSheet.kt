/*
 * Shows the user's garage cars in a bottom sheet and, on a tap, stores the chosen car in the
 * activity-scoped OnlineShopGlobalViewModel as a MODEL selection, then closes. The car list is
 * read once, when the fragment is constructed, and its size sets both the sheet height and the
 * list height. Extra buttons open a help sheet, open a sheet for selection by parameters, or
 * navigate to a reset confirmation screen.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.auto_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import kotlin.math.roundToInt
import ru.melrelix.android.R
import ru.melrelix.android.databinding.BottomSheetOnlineShopAutoSelectionBinding
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.presentation_mvvm.InfoBottomSheet
import ru.melrelix.android.presentation_mvvm.online_shop.OnlineShopGlobalViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.auto_selection.by_parameters.AutoSelectionByParametersBottomSheet
import ru.melrelix.android.presentation_mvvm.online_shop.models.SelectedCarModel
import ru.melrelix.android.presentation_mvvm.online_shop.models.SelectedCarModelType
import ru.melrelix.android.presentation_mvvm.services.vin.select_car.SelectCarRecyclerAdapter
import ru.melrelix.android.view.base.FixedBottomSheetFragment

/**
 * Онлайн магазин. Bottom Sheet с моделями автомобилей пользователя
 */
class OnlineShopAutoSelectionBottomSheet :
    FixedBottomSheetFragment(R.layout.bottom_sheet_online_shop_auto_selection) {

    /**
     * Set in onCreateView and then read only through safe calls.
     */
    private var binding: BottomSheetOnlineShopAutoSelectionBinding? = null
    /**
     * Activity scope lets other screens of the same activity see and change the selected car.
     */
    private val onlineShopGlobalViewModel: OnlineShopGlobalViewModel by activityViewModels()

    /**
     * If the Koin property is missing or is not a List, the sheet starts with an empty list.
     */
    private val cars: MutableList<CarModel> =
        (koinContext.getProperty<Any>("GARAGE_CARS") as? List<CarModel>)?.toMutableList()
            ?: mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    /**
     * Example: a 2000 px decor view gives a sheet 2000 × 0.91 = 1820 px tall. Five cars or fewer
     * keep the base class behaviour.
     */
    override fun setupWrapContentScreen(bottomSheet: View) {
        if (needShowFullscreenSheet()) {
            bottomSheet.layoutParams = bottomSheet.layoutParams.also {
                val multiplier = 0.91
                it.height = (requireActivity().window.decorView.height * multiplier).roundToInt()
            }
        } else {
            super.setupWrapContentScreen(bottomSheet)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetOnlineShopAutoSelectionBinding.inflate(inflater)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // INVISIBLE hides the empty list but keeps the space it takes in the layout.
        if (cars.isEmpty()) {
            binding?.selectAutoCarsRv?.visibility = View.INVISIBLE
        }
        // Uses the same five-car threshold as the sheet height to choose between a zero height and
        // wrapping the content.
        binding?.selectAutoCarsRv?.layoutParams = binding?.selectAutoCarsRv?.layoutParams?.also {
            if (needShowFullscreenSheet()) {
                it.height = 0
            } else {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        binding?.selectAutoCarsRv?.apply {
            // The id of the current selection, if any, is passed so the adapter knows which car is
            // already chosen. A tap posts a new selection with null parameters, which replaces any
            // earlier selection made by parameters.
            adapter = SelectCarRecyclerAdapter(
                cars,
                onlineShopGlobalViewModel.selectedCar.value?.model?.id,
                onItemSelected = {
                    onlineShopGlobalViewModel.selectedCar.postValue(
                        SelectedCarModel(
                            type = SelectedCarModelType.MODEL,
                            model = it,
                            parameters = null
                        )
                    )
                    dismiss()
                }
            )
        }
        binding?.selectAutoHelpBtn?.setOnClickListener {
            val title = resources.getString(R.string.auto_selection_info_title)
            val description = resources.getString(R.string.auto_selection_info_description)
            val infoSheet = InfoBottomSheet(title, description)

            infoSheet.show(childFragmentManager, "InfoBottomSheet")
        }
        // Checked only once, when the view is created, so the reset button is hidden while no car
        // is selected.
        if (onlineShopGlobalViewModel.selectedCar.value == null) {
            binding?.selectAutoResetBtn?.visibility = View.GONE
        }
        binding?.selectAutoResetBtn?.setOnClickListener {
            navigate(
                OnlineShopAutoSelectionBottomSheetDirections
                    .actionOnlineShopAutoSelectionBottomSheetToResetAutoConfirmationFragment()
            )
        }
        binding?.selectAutoByParametersBtn?.setOnClickListener {
            // The callback lets the child sheet close this parent sheet when it finishes.
            val autoSelectionByParametersSheet = AutoSelectionByParametersBottomSheet(
                { dismiss() }
            )
            autoSelectionByParametersSheet.show(
                childFragmentManager, "AutoSelectionByParametersBottomSheet"
            )
        }
    }

    /**
     * Six or more cars switch to the tall layout; exactly five does not.
     */
    private fun needShowFullscreenSheet() = cars.size > 5

    private fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
