package ru.melrelix.android.presentation_mvvm.services.documents.details

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide

import ru.melrelix.android.R
import ru.melrelix.android.databinding.DialogFragmentFullscreenPhotoBinding
import ru.melrelix.android.presentation_mvvm.services.documents.models.DocumentPhoto

/**
 * One document photo over the whole screen: a bitmap just taken is shown as it is, a photo from
 * the server is loaded by its url; the close button dismisses the dialog.
 */
class FullscreenPhotoDialogFragment() : DialogFragment() {

    constructor(photo: DocumentPhoto) : this() {
        arguments = bundleOf("url" to photo.url)
        bitmap = photo.bitmap
    }

    /**
     * A bitmap just taken is kept on the instance, as it is too big for saved state; a recreated
     * dialog has only the url.
     */
    private var bitmap: Bitmap? = null
    private val photo by lazy { DocumentPhoto(requireArguments().getString("url"), bitmap) }

    private var binding: DialogFragmentFullscreenPhotoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentFullscreenPhotoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnClose?.setOnClickListener { dismiss() }
        binding?.photoIv?.let { photoIv ->
            if (photo.bitmap != null) {
                photoIv.setImageBitmap(photo.bitmap)
            } else {
                Glide.with(this)
                    .load(photo.url)
                    .error(R.color.colorMainCardBackground)
                    .into(photoIv)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
