/*
 * Shows a certificate's details in a fullscreen bottom sheet. It embeds CertificateFragment in its
 * searchFragment container and passes it the same couponData and certificateId, and the back
 * button closes the sheet.
 */
package ru.melrelix.android.presentation_mvvm.garage.certificates.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

import ru.melrelix.android.R
import ru.melrelix.android.databinding.BottomSheetCertificateBinding
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.view.base.FullscreenBottomSheet

class CertificateBottomSheet() : FullscreenBottomSheet(R.layout.bottom_sheet_certificate) {

    /**
     * Keeps both values in the arguments bundle so they come back when the framework recreates the
     * sheet through the no-argument constructor.
     */
    constructor(couponData: CouponData?, certificateId: Int?) : this() {
        arguments = bundleOf("couponData" to couponData, "certificateId" to certificateId)
    }

    /**
     * Read on first use; requireArguments throws if the sheet was built without arguments.
     */
    private val couponData by lazy { requireArguments().getSerializable("couponData") as CouponData? }
    private val certificateId by lazy { requireArguments().getSerializable("certificateId") as Int? }


    private var binding: BottomSheetCertificateBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomSheetCertificateBinding.inflate(inflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction().apply {
            // Runs on every view creation and replaces whatever the container holds; if the
            // binding is missing, an empty transaction is committed.
            binding?.searchFragment?.let { replace(it.id, CertificateFragment(couponData, certificateId)) }
        }.commit()

        binding?.btnBack?.setOnClickListener {
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
