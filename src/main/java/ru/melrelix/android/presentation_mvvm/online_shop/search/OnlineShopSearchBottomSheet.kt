/*
 * Shows a full-screen bottom sheet that hosts a child search fragment and sends the user's picks
 * on to other screens. The search fragment is built once with the sheet and placed into the
 * layout's container whenever the view is created. A product pick opens the product screen, and
 * any other pick opens the goods catalog with that item. The toolbar title follows the car held in
 * the activity-scoped view model, which other shop screens can also reach.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import ru.melrelix.android.R
import ru.melrelix.android.databinding.BottomSheetOnlineShopSearchBinding
import ru.melrelix.android.presentation_mvvm.online_shop.OnlineShopGlobalViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItemType
import ru.melrelix.android.presentation_mvvm.online_shop.models.SelectedCarModelType
import ru.melrelix.android.presentation_mvvm.online_shop.toTitle
import ru.melrelix.android.view.base.FullscreenBottomSheet

class OnlineShopSearchBottomSheet : FullscreenBottomSheet(R.layout.bottom_sheet_online_shop_search) {

    private val onlineShopGlobalViewModel: OnlineShopGlobalViewModel by activityViewModels()

    private var binding: BottomSheetOnlineShopSearchBinding? = null

    /**
     * Built when the sheet is constructed, so the same child instance is put back in if the view
     * is recreated.
     */
    private val onlineShopSearchFragment: OnlineShopSearchFragment =
        OnlineShopSearchFragment(
            onSearchItemSelected = {
                if (it.type == SearchItemType.PRODUCT) {
                    // A product item with a null id is ignored, and nothing navigates.
                    val productId = it.productId ?: return@OnlineShopSearchFragment
                    navigate(OnlineShopSearchBottomSheetDirections.actionOnlineShopSearchBottomSheetToProductFragment(productId))
                } else {
                    navigate(
                        OnlineShopSearchBottomSheetDirections.actionOnlineShopSearchBottomSheetToGoodsCatalogFragment().setSearchItem(it)
                    )
                }
            },
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetOnlineShopSearchBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.selectCarBtn?.setOnClickListener {
            navigate(OnlineShopSearchBottomSheetDirections.actionOnlineShopSearchBottomSheetToOnlineShopAutoSelectionBottomSheet())
        }

        // A null selection leaves the current title unchanged. Observing through
        // viewLifecycleOwner stops updates once the view is destroyed.
        onlineShopGlobalViewModel.selectedCar.observe(viewLifecycleOwner) {
            it ?: return@observe
            when (it.type) {
                SelectedCarModelType.MODEL -> {
                    binding?.toolbarTitle?.text = it.model?.toTitle()
                }
                SelectedCarModelType.PARAMETERS -> {
                    binding?.toolbarTitle?.text = it.parameters?.toTitle()
                }
            }
        }

        childFragmentManager.beginTransaction().apply {
            // If the binding or container is null, nothing is added, but the transaction still
            // commits.
            binding?.searchFragment?.let { replace(it.id, onlineShopSearchFragment) }
            commit()
        }

        binding?.btnBack?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Every route out of the sheet goes through this sheet's nav controller.
     */
    private fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
