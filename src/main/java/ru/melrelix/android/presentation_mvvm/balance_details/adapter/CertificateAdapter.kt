package ru.melrelix.android.presentation_mvvm.balance_details.adapter

import ru.melrelix.android.library.models.LoyalityCertificateModel
import ru.melrelix.android.view.base.adapter.IEasyAdapter

/**
 * Certificates on Arigato points, each with its QR code, an open button and, while unused, a
 * delete button.
 */
class CertificateAdapter(
    onOpenCertificateClicked: (model: LoyalityCertificateModel) -> Unit,
    onDeleteCertificateClicked: (model: LoyalityCertificateModel) -> Unit,
) : IEasyAdapter<LoyalityCertificateModel>(
    equalItemsCallback(),
    CertificateViewBinding(onOpenCertificateClicked, onDeleteCertificateClicked)
)
