/*
 * Shows a full-screen bottom-sheet form for asking about parts by VIN. It prefills name, surname
 * and email from the stored user profile, and the VIN from the car selected in the activity-scoped
 * shop view model. The send button is enabled only while the four required fields are filled. On
 * send it hands a SearchPartsByVinRequest to the caller's callback and closes itself.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.auto_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import org.koin.android.ext.android.inject
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.databinding.BottomSheetAutoSelectionByVinBinding
import ru.melrelix.android.online_shop_api.models.SearchPartsByVinRequest
import ru.melrelix.android.presentation_mvvm.online_shop.OnlineShopGlobalViewModel
import ru.melrelix.android.view.SpinnerEditText
import ru.melrelix.android.view.base.FullscreenBottomSheet

class AutoSelectionByVinBottomSheet(
    private val onSendRequestClicked: (requestBody: SearchPartsByVinRequest) -> Unit
) : FullscreenBottomSheet(R.layout.bottom_sheet_auto_selection_by_vin) {

    /**
     * The no-argument constructor passes a callback that does nothing, so a sheet created this way
     * only dismisses when send is pressed.
     */
    constructor() : this({})

    private val onlineShopGlobalViewModel by activityViewModels<OnlineShopGlobalViewModel>()
    private val prefs by inject<UserPreferences>()

    private var binding: BottomSheetAutoSelectionByVinBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAutoSelectionByVinBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.btnBack?.setOnClickListener { dismiss() }

        binding?.nameEdit?.setResolvingContinueButtonOnTextChanged()
        binding?.surnameEdit?.setResolvingContinueButtonOnTextChanged()
        binding?.vinEdit?.setResolvingContinueButtonOnTextChanged()
        binding?.emailEdit?.setResolvingContinueButtonOnTextChanged()

        prefs.getUserProfile().let {
            binding?.nameEdit?.setText(it.name.toString())
            binding?.surnameEdit?.setText(it.surname.toString())
            // Here the inner it is the car's VIN, not the profile; a missing or empty VIN leaves
            // the field untouched.
            onlineShopGlobalViewModel.selectedCar.value?.model?.vin?.takeIf { it.isNotEmpty() }?.let {
                binding?.vinEdit?.setText(it)
            }
            binding?.emailEdit?.setText(it.email.toString())
        }

        binding?.sendRequestBtn?.setOnClickListener {
            onSendRequestClicked(
                SearchPartsByVinRequest(
                    name = binding?.nameEdit?.text,
                    surname = binding?.surnameEdit?.text,
                    email = binding?.emailEdit?.text,
                    message = binding?.messageEdit?.text?.toString(),
                    vin = binding?.vinEdit?.text
                )
            )
            // The sheet closes after every send, whatever the callback does.
            dismiss()
        }
    }

    private fun SpinnerEditText.setResolvingContinueButtonOnTextChanged() {
        // On every edit of any one field, the button state is recomputed from all four required
        // fields.
        this.doAfterTextChanged {
            binding?.sendRequestBtn?.isEnabled = isAllFieldsFilled()
        }
    }

    /**
     * The message field is not required. Comparing with true makes a missing binding or field
     * count as not filled, which keeps the button disabled.
     */
    private fun isAllFieldsFilled(): Boolean = (binding?.nameEdit?.isFilled == true
            && binding?.surnameEdit?.isFilled == true
            && binding?.vinEdit?.isFilled == true
            && binding?.emailEdit?.isFilled == true)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
