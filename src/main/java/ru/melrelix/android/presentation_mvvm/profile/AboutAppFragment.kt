/*
 * Shows the app version and wires the about screen's buttons: rating the app with the stored user
 * preferences, opening the license and personal-data documents through a view intent, and going
 * back. The screen has no view model of its own, so an EmptyNavViewModel from the fragment's
 * default factory satisfies the base class, and its navigateBack drives the back button.
 */
package ru.melrelix.android.presentation_mvvm.profile

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import ru.melrelix.android.BuildConfig
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.databinding.FragmentAboutAppBinding
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.utils.startRateAppActivity

class AboutAppFragment : BaseNavFragment<FragmentAboutAppBinding, EmptyNavViewModel>(
    FragmentAboutAppBinding::inflate
) {

    /**
     * This is resolved lazily from the Koin instance registry, so the lookup runs only on the
     * first rate-app click.
     */
    private val prefs: UserPreferences by lazy {
        getKoinContext().instanceRegistry.resolve<UserPreferences>(
            InstanceRequest("", UserPreferences::class, null, emptyParameterDefinition())
        )
    }
    private val emptyViewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    override val viewModel: EmptyNavViewModel
        get() = emptyViewModel

    override fun setupObservables(binding: FragmentAboutAppBinding) {
        super.setupObservables(binding)

        // The mask's format placeholder receives the build's version name, so the label follows
        // whatever version the build was made with.
        binding.versionTv.text =
            resources.getString(R.string.about_app_version_mask).format(BuildConfig.VERSION_NAME)

        binding.btnRateApp.setOnClickListener {
            startRateAppActivity(
                requireContext(),
                prefs
            )
        }

        binding.btnLicenseAgreement.setOnClickListener {
            openWebSite(LICENSE_AGREEMENT_URL)
        }

        binding.btnPrivacyPolicy.setOnClickListener {
            openWebSite(PERSONAL_DATA_AGREEMENT)
        }

        binding.btnBack.setOnClickListener {
            viewModel.navigateBack()
        }
    }

    /**
     * Any failure to parse or launch, such as no installed app able to view the link, is caught
     * and only printed, so the click has no visible effect.
     */
    private fun openWebSite(url: String) {
        try {
            val webpage: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object{
        private const val LICENSE_AGREEMENT_URL = "https://portal.example/files/license_agreement.pdf"
        private const val PERSONAL_DATA_AGREEMENT = "https://portal.example/files/personal_data_agreement.pdf"
    }
}
