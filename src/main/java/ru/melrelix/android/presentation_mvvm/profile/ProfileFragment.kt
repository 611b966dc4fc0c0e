package ru.melrelix.android.presentation_mvvm.profile

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide

import ru.melrelix.android.databinding.FragmentProfileBinding
import ru.melrelix.android.presentation_mvvm.base.BasePickPhotoFragment

/**
 * Профиль: фото и имя пользователя, переходы к личным данным, чату, настройкам, информации о
 * приложении, горячей линии и сервисам пользователя.
 */
class ProfileFragment : BasePickPhotoFragment<FragmentProfileBinding, ProfileViewModel>(
    FragmentProfileBinding::inflate
) {

    override val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[ProfileViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentProfileBinding) {
        super.setupObservables(binding)

        viewModel.profileData.observe(viewLifecycleOwner) { profile ->
            binding.userName.text = listOfNotNull(profile.name, profile.lastname).joinToString(" ")
            if (profile.photo.isNullOrEmpty()) {
                showPhoto(binding, false)
            } else {
                showPhoto(binding, true)
                Glide.with(this).load(profile.photo).into(binding.profilePhoto)
            }
        }

        binding.btnBack.setOnClickListener { viewModel.navigateBack() }
        binding.photoCardView.setOnClickListener { pickPhotoOrDelete() }
        binding.btnUserData.setOnClickListener {
            viewModel.navigate(ProfileFragmentDirections.actionProfileFragmentToUserDataFragment())
        }
        binding.btnOnlineChat.setOnClickListener {
            viewModel.navigate(ProfileFragmentDirections.actionProfileFragmentToOnlineChatFragment())
        }
        binding.btnGoToSettings.setOnClickListener {
            viewModel.navigate(ProfileFragmentDirections.actionProfileFragmentToSettingsFragment())
        }
        binding.btnAboutApp.setOnClickListener {
            viewModel.navigate(ProfileFragmentDirections.actionProfileFragmentToAboutAppFragment())
        }
        binding.btnHotline.setOnClickListener {
            HotlineBottomSheet().show(childFragmentManager, "HotlineBottomSheet")
        }
        binding.servicesLayout.myDealersCardView.setOnClickListener {
            viewModel.navigate(ProfileFragmentDirections.actionProfileFragmentToFavoriteDealersFragment())
        }
        binding.servicesLayout.ordersCardView.setOnClickListener {
            viewModel.navigate(ProfileFragmentDirections.actionProfileFragmentToOrdersListFragment())
        }
        binding.servicesLayout.certificatesCardView.setOnClickListener {
            viewModel.navigate(ProfileFragmentDirections.actionProfileFragmentToCertificatesListFragment())
        }
        binding.servicesLayout.documentsCardView.setOnClickListener {
            viewModel.navigate(ProfileFragmentDirections.actionProfileFragmentToDocumentsNavigation())
        }
    }

    /**
     * A picked photo is shown at once and sent to the server; null (the delete choice) brings the
     * placeholder back.
     */
    override fun onBitmapReady(bitmap: Bitmap?) {
        val binding = binding ?: return
        if (bitmap == null) {
            showPhoto(binding, false)
            viewModel.onPhotoDeleted()
        } else {
            showPhoto(binding, true)
            binding.profilePhoto.setImageBitmap(bitmap)
            viewModel.onPhotoSelected(bitmap)
        }
    }

    private fun showPhoto(binding: FragmentProfileBinding, show: Boolean) {
        binding.profilePhoto.visibility = if (show) View.VISIBLE else View.GONE
        binding.photoPlaceholder.visibility = if (show) View.GONE else View.VISIBLE
    }
}
