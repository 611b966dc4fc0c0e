/*
 * Shows the notification setting with a back button. The switch starts from the locally stored
 * preference, and each toggle goes to SettingsViewModel, which asks the server and saves the
 * preference only on success.
 */
package ru.melrelix.android.presentation_mvvm.profile.settings

import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.inject

import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.databinding.FragmentSettingsBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment

class SettingsFragment : BaseNavFragment<FragmentSettingsBinding, SettingsViewModel>(
    FragmentSettingsBinding::inflate) {

    override val viewModel: SettingsViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[SettingsViewModel::class.java]
    }

    private val mUserPrefs: UserPreferences by inject()

    override fun setupObservables(binding: FragmentSettingsBinding) {
        super.setupObservables(binding)

        binding.btnBack.setOnClickListener { viewModel.navigateBack() }
        // Set before the listener is attached, so showing the stored value does not send a
        // request.
        binding.notificationsSwitch.isChecked = mUserPrefs.isNotificationsEnabled()
        binding.notificationsSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setNotificationsEnabled(isChecked)
        }
    }
}
