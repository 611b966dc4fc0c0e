/*
 * Final screen of the service-record flow, with only a close button. Pressing it hands the user
 * preferences, fetched lazily from Koin, to the rate-app check on the activity's fragment manager,
 * then closes the auto-service bottom sheet.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.result

import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.databinding.FragmentRecordResultBinding
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation_mvvm.auto_service.AutoServiceMainBottomSheet
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.utils.showRateAppBottomSheetIfNeed

class RecordResultFragment: BaseNavFragment<FragmentRecordResultBinding, EmptyNavViewModel>(FragmentRecordResultBinding::inflate) {
    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    private val prefs: UserPreferences by lazy {
        koinContext.get()
    }

    override fun setupObservables(binding: FragmentRecordResultBinding) {
        super.setupObservables(binding)

        binding.btnClose.setOnClickListener {
            // The rate-app check goes to the activity's fragment manager, not this fragment's, and
            // runs before the auto-service sheet is closed.
            requireActivity().supportFragmentManager.showRateAppBottomSheetIfNeed(prefs)
            AutoServiceMainBottomSheet.close()
        }
    }
}
