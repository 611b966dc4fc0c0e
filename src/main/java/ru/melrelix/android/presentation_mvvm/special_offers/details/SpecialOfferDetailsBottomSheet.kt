package ru.melrelix.android.presentation_mvvm.special_offers.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentContainerView
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.SpecialOfferInfo
import ru.melrelix.android.view.base.FullscreenBottomSheet

/**
 * The lint suppression is needed because both constructors take arguments, so the system cannot
 * recreate this sheet after process death and the offer would be lost.
 */
@SuppressLint("ValidFragment")
class SpecialOfferDetailsBottomSheet : FullscreenBottomSheet {

    constructor(
        specialOfferInfo: SpecialOfferInfo
    ) : super(R.layout.bottom_sheet_special_offer_detail) {
        // The child fragment is built eagerly here and attached only once the view exists in
        // onViewCreated.
        specialOfferDetailsFragment = SpecialOfferDetailsFragment(specialOfferInfo)
    }

    constructor(
        specialOfferId: Int
    ) : super(R.layout.bottom_sheet_special_offer_detail) {
        specialOfferDetailsFragment = SpecialOfferDetailsFragment(specialOfferId)
    }

    private lateinit var specialOfferDetailsFragment: SpecialOfferDetailsFragment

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
