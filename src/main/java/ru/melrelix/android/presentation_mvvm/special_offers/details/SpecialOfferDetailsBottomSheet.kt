package ru.melrelix.android.presentation_mvvm.special_offers.details

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.SpecialOfferInfo
import ru.melrelix.android.view.base.FullscreenBottomSheet

/**
 * The offer, or its id, travels in the arguments, so a sheet the system recreates shows it again.
 */
class SpecialOfferDetailsBottomSheet() : FullscreenBottomSheet(R.layout.bottom_sheet_special_offer_detail) {

    constructor(
        specialOfferInfo: SpecialOfferInfo
    ) : this() {
        arguments = bundleOf("specialOfferInfo" to specialOfferInfo)
    }

    constructor(
        specialOfferId: Int
    ) : this() {
        arguments = bundleOf("specialOfferId" to specialOfferId)
    }

    // The child fragment is built from the arguments on first use, once the view exists in
    // onViewCreated.
    private val specialOfferDetailsFragment by lazy {
        requireArguments().getParcelable<SpecialOfferInfo>("specialOfferInfo")?.let { SpecialOfferDetailsFragment(it) }
            ?: SpecialOfferDetailsFragment(requireArguments().getInt("specialOfferId"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replace rather than add, so running onViewCreated again swaps the fragment instead of
        // stacking a second copy in the container.
        childFragmentManager.beginTransaction().run {
            replace(
                requireView()
                    .findViewById<FragmentContainerView>(R.id.special_offer_fragment_container).id,
                specialOfferDetailsFragment
            )
            commit()
        }

        requireView().findViewById<ImageView>(R.id.btn_back)
            .setOnClickListener { dismiss() }
    }

    /**
     * This only delegates to the superclass; it adds no behaviour of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
