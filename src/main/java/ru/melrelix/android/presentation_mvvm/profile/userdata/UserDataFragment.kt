package ru.melrelix.android.presentation_mvvm.profile.userdata

import android.app.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.github.terrakok.cicerone.Router

import org.koin.android.ext.android.inject

import ru.melrelix.android.DeleteAccount
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentUserDataBinding
import ru.melrelix.android.library.models.UpdateProfileRequest
import ru.melrelix.android.presentation.auth.AuthMode
import ru.melrelix.android.presentation_mvvm.EditFieldBottomSheet
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.profile.ProfileViewModel
import ru.melrelix.android.view.auth.PhoneAuthFragmentArgs

/**
 * Личные данные: имя, фамилия и дата рождения правятся здесь, телефон, e-mail и город - на своих
 * экранах; выход и удаление аккаунта.
 */
class UserDataFragment : BaseNavFragment<FragmentUserDataBinding, ProfileViewModel>(
    FragmentUserDataBinding::inflate
) {

    override val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[ProfileViewModel::class.java]
    }

    private val router: Router by inject()

    override fun setupObservables(binding: FragmentUserDataBinding) {
        super.setupObservables(binding)

        viewModel.profileData.observe(viewLifecycleOwner) { profile ->
            binding.nameTv.text = profile.name
            binding.lastnameTv.text = profile.lastname
            binding.birthdayTv.text = profile.birthday
            binding.phoneTv.text = profile.phone
            binding.emailTv.text = profile.email
            binding.cityTv.text = profile.city
        }

        binding.btnBack.setOnClickListener { viewModel.navigateBack() }
        binding.nameTv.setOnClickListener {
            editField(R.string.name, binding.nameTv.text.toString()) { UpdateProfileRequest(name = it) }
        }
        binding.lastnameTv.setOnClickListener {
            editField(R.string.lastname, binding.lastnameTv.text.toString()) { UpdateProfileRequest(lastname = it) }
        }
        binding.birthdayTv.setOnClickListener { pickBirthDate() }
        // The phone is changed by the sign-in screens in CHANGE mode, which live in the activity's
        // graph and come back here when done.
        binding.phoneTv.setOnClickListener {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                R.id.phoneAuthFragment,
                PhoneAuthFragmentArgs.Builder().setMode(AuthMode.CHANGE).build().toBundle()
            )
        }
        binding.emailTv.setOnClickListener {
            viewModel.navigate(UserDataFragmentDirections.actionUserDataFragmentToManageEmailFragment())
        }
        binding.cityTv.setOnClickListener {
            viewModel.navigate(UserDataFragmentDirections.actionUserDataFragmentToSelectCountryLocation())
        }
        binding.btnLogout.setOnClickListener { viewModel.onLogoutClicked() }
        binding.btnDeleteAccount.setOnClickListener { router.navigateTo(DeleteAccount) }
    }

    private fun editField(titleId: Int, value: String, request: (String) -> UpdateProfileRequest) {
        EditFieldBottomSheet(
            getString(titleId),
            value,
            validationPredicate = { it.isNotBlank() },
            onReadyAction = { viewModel.onProfileEdited(request(it.trim())) }
        ).show(childFragmentManager, "EditFieldBottomSheet")
    }

    /**
     * The date goes to the server as dd/MM/yyyy, as the registration screens send it; no future
     * date can be picked.
     */
    private fun pickBirthDate() {
        val calendar = Calendar.getInstance()
        DatePickerDialog(requireContext(), { _, year, month, day ->
            calendar.set(year, month, day)
            val birthday = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.time)
            viewModel.onProfileEdited(UpdateProfileRequest(birthday = birthday))
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).apply {
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }
}
