/*
 * Shows one special offer's image, title and HTML text, given whole or fetched by id. The
 * constructors only fill the two fields. setupObservables passes them to the view model, then
 * binds each offer its specialOffer LiveData emits, and the expand button opens the offer's link.
 */
package ru.melrelix.android.presentation_mvvm.special_offers.details

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.SpecialOfferInfo
import ru.melrelix.android.databinding.FragmentSpecialOfferDetailsBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.utils.setHtml

class SpecialOfferDetailsFragment() : BaseNavFragment<FragmentSpecialOfferDetailsBinding, SpecialOfferDetailsViewModel>(
    FragmentSpecialOfferDetailsBinding::inflate
) {

    constructor(
        specialOfferInfo: SpecialOfferInfo
    ) : this() {
        this.specialOfferInfo = specialOfferInfo
    }

    constructor(
        specialOfferId: Int
    ) : this() {
        this.specialOfferId = specialOfferId
    }

    override val viewModel: SpecialOfferDetailsViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[SpecialOfferDetailsViewModel::class.java]
    }

    private var specialOfferId: Int? = null

    private var specialOfferInfo: SpecialOfferInfo? = null

    override fun setupObservables(binding: FragmentSpecialOfferDetailsBinding) {
        super.setupObservables(binding)

        // A given offer takes precedence over an id; with neither set, nothing is requested and
        // the views keep their layout contents.
        specialOfferInfo?.let {
            viewModel.setSpecialOffer(it)
        } ?: run {
            specialOfferId?.let {
                viewModel.getSpecialOfferById(it)
            }
        }

        // Each emission rebinds image, title and text; Glide shows white both while loading and
        // when the image fails.
        viewModel.specialOffer.observe(viewLifecycleOwner) { item ->
            Glide.with(this)
                .load(item.img)
                .placeholder(R.color.white)
                .error(R.color.white)
                .into(binding.offerIv)

            binding.titleTv.text = item.title

            // A null text leaves infoTv showing whatever it showed before.
            item.text?.let {
                binding.infoTv.setHtml(it)
            }
        }

        binding.btnExpand.setOnClickListener {
            try {
                // The link is read at click time, so clicking before an offer arrives, or on one
                // without a url, does nothing; a failing startActivity is only logged.
                viewModel.specialOffer.value?.url?.let { url ->
                    requireContext().startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
