/*
 * Displays one warranty program from WarrantyViewModel: each value the view model posts fills the
 * title, the HTML body and the image, and shows a button that opens the program's url in a
 * browser. Observation is tied to viewLifecycleOwner, so updates stop when the fragment's view is
 * destroyed.
 */
package ru.melrelix.android.presentation_mvvm.services.warranty

import android.content.Intent
import android.net.Uri

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide

import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentWarrantyBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.utils.setHtml

class WarrantyFragment :
    BaseNavFragment<FragmentWarrantyBinding, WarrantyViewModel>(
        FragmentWarrantyBinding::inflate
    ) {

    /**
     * Created on first access and scoped to this fragment, so the same view model instance
     * survives configuration changes.
     */
    override val viewModel: WarrantyViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[WarrantyViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentWarrantyBinding) {
        super.setupObservables(binding)
        viewModel.warranty.observe(viewLifecycleOwner) {
            binding.titleTv.text = it.title
            it?.text?.let { text ->
                binding.infoTv.setHtml(text)
            }
            Glide.with(this)
                .load(it.img)
                .placeholder(R.color.white)
                .error(R.color.white)
                .into(binding.warrantyIv)
            binding.learnMoreBtn.isVisible = true
            // The listener captures this emission's item, so each new value replaces the click
            // target; a null url makes the tap do nothing.
            binding.learnMoreBtn.setOnClickListener { _ ->
                try {
                    it.url?.let { url ->
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        requireContext().startActivity(browserIntent)
                    }
                } catch (e: Exception) {
                    // A failure to launch, such as no app being able to handle the link, is only
                    // logged.
                    e.printStackTrace()
                }
            }
        }
    }

}
