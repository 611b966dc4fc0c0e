/*
 * Binds one certificate row: its QR code, title, points and open and delete buttons, whose taps go
 * to the callbacks given in the constructor. The nullable isUsed flag picks the row's state. Only
 * false shows the delete button, only true shows the gray overlay and write-off date, and null
 * shows neither.
 */
package ru.melrelix.android.presentation_mvvm.balance_details.adapter

import androidx.core.view.isVisible
import ru.melrelix.android.databinding.ItemCertificateQrBinding
import ru.melrelix.android.library.models.LoyalityCertificateModel
import ru.melrelix.android.utils.createQR
import ru.melrelix.android.utils.getDateUsedFormatted
import ru.melrelix.android.view.base.adapter.BasicViewHolder

class CertificateViewBinding(
    val onOpenCertificateClicked: (model: LoyalityCertificateModel) -> Unit,
    val onDeleteCertificateClicked: (model: LoyalityCertificateModel) -> Unit,
) : BasicViewHolder<ItemCertificateQrBinding, LoyalityCertificateModel, LoyalityCertificateModel>(
    ItemCertificateQrBinding::inflate
) {

    override val viewType: Int = 0

    /**
     * The QR image is drawn at 256 by 256 and only when qr is non-null. The click listeners
     * capture this row's model, so each button acts on the certificate shown.
     */
    override val bind: (ItemCertificateQrBinding, LoyalityCertificateModel) -> Unit = { binding, it ->
        it.qr?.let { l -> createQR(l, binding.iv, 256, 256) }
        binding.tvCertificateName.text = it.title
        binding.tvCertificatePrice.text = "${it.points} ₽"
        binding.bOpen.setOnClickListener { _ -> onOpenCertificateClicked(it) }
        // Deletion is offered only for certificates explicitly marked as unused
        binding.ibDelete.isVisible = it.isUsed == false
        binding.ibDelete.setOnClickListener { _ -> onDeleteCertificateClicked(it) }
        binding.vGrayBox.isVisible = it.isUsed == true
        binding.tvDateRemoved.isVisible = it.isUsed == true

        if(it.isUsed == true) {
            // The date is set only for used certificates. Otherwise the date view is hidden above,
            // so its text does not matter.
            binding.tvDateRemoved.text = "Дата списания: ${it.getDateUsedFormatted()}"
        }
    }

    override val clazz = LoyalityCertificateModel::class.java

}
