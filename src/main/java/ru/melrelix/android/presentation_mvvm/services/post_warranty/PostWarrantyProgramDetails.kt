/*
 * Details screen for one program, filled entirely from the parcelable navigation argument. It sets
 * the title and HTML text, and loads the image with white as both placeholder and error image. The
 * learn-more button first records an analytics event and then tries to open the program link in an
 * external app.
 */
package ru.melrelix.android.presentation_mvvm.services.post_warranty

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentPostWarrantyProgramDetailsBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.utils.setHtml

class PostWarrantyProgramDetails :
    BaseNavFragment<FragmentPostWarrantyProgramDetailsBinding, EmptyNavViewModel>(
        FragmentPostWarrantyProgramDetailsBinding::inflate
    ) {

    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    /**
     * Read lazily from the fragment's arguments, so it needs the navigation action that supplies
     * programInfo.
     */
    private val args: PostWarrantyProgramDetailsArgs by navArgs()

    override fun setupObservables(binding: FragmentPostWarrantyProgramDetailsBinding) {
        super.setupObservables(binding)

        binding.titleTv.text = args.programInfo.title
        // When text is null, the info view keeps whatever the layout gives it.
        args.programInfo.text?.let { binding.infoTv.setHtml(it) }

        Glide.with(this)
            .load(args.programInfo.img)
            .placeholder(R.color.white)
            .error(R.color.white)
            .into(binding.programIv)
        binding.learnMoreBtn.setOnClickListener {
            // Any title containing CVT is tagged CVT, and every other title, null included, is
            // tagged OVERTIME. For example, "Extended CVT care" yields CVT.
            if (args.programInfo.title?.contains("CVT") == true) {
                viewModel.trackAnalyticEvent(
                    "POSTWARRANTY_PROGRAMS_KNOWMORE",
                    mapOf("title" to "CVT")
                )
            } else {
                viewModel.trackAnalyticEvent(
                    "POSTWARRANTY_PROGRAMS_KNOWMORE",
                    mapOf("title" to "OVERTIME")
                )
            }
            // A null url skips opening the link, but the event is still tracked. A failed start,
            // such as having no app for the link, is only printed and the user sees nothing.
            try {
                args.programInfo.url?.let {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    requireContext().startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
