/*
 * Shows the phone number taken from the Koin property "phone" and collects a verification code for
 * it. The toolbar's back button calls router.exit(), and the save button hands the typed code to
 * RegistrationCodeViewModel, which decides the message or next route.
 */
package ru.melrelix.android.presentation_mvvm.registration_code

import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.databinding.FragmentCodeVerifyNewBinding
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.view.base.BaseRouteFragment

class RegistrationCodeFragment : BaseRouteFragment<FragmentCodeVerifyNewBinding, RegistrationCodeViewModel>(FragmentCodeVerifyNewBinding::inflate){
    override val viewModel by lazy { ViewModelProvider(this, defaultViewModelProviderFactory)[RegistrationCodeViewModel::class.java] }
    override fun setupObservables(binding: FragmentCodeVerifyNewBinding) {
        super.setupObservables(binding)
        val phone = koinContext.getProperty("phone","")
        binding.toolbar.setNavigationOnClickListener {
            router.exit()
        }
        binding.edPhone.setText(phone)
        binding.btnSave.setOnClickListener {
            // The text is passed as typed; blank input is rejected inside onEnterCode rather than
            // here.
            viewModel.onEnterCode(binding.edCode.text.toString())
        }
    }
}
