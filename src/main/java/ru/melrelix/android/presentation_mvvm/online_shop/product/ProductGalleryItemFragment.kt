/*
 * Shows one product gallery image. newInstance stores the image URL in the arguments Bundle.
 * onCreateView inflates the view binding and keeps it in a field. onViewCreated reads the URL back
 * and hands it to Glide to load into the binding's image view.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import ru.melrelix.android.R
import ru.melrelix.android.databinding.ProductGalleryItemFragmentBinding

class ProductGalleryItemFragment : Fragment() {

    companion object {

        /**
         * Bundle key shared by newInstance, which writes the URL, and onViewCreated, which reads
         * it; both must use this same key.
         */
        private const val productGalleryItemUrlKey = "productGalleryItemUrlKey"

        fun newInstance(url: String): ProductGalleryItemFragment {
            val args = Bundle()
            args.putString(productGalleryItemUrlKey, url)

            return ProductGalleryItemFragment().apply {
                arguments = args
            }
        }
    }

    private var binding: ProductGalleryItemFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductGalleryItemFragmentBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val url = arguments?.getString(productGalleryItemUrlKey, "")

        // Glide shows the card background color while the image loads and also when loading fails,
        // so the slot never shows an empty view.
        binding?.productGalleryImg?.let {
            Glide.with(this)
                .load(url)
                .placeholder(R.color.colorMainCardBackground)
                .error(R.color.colorMainCardBackground)
                .into(it)
        }
    }

}
