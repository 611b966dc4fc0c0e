/*
 * Renders one certificate from a CouponData held in the view model's certificate LiveData. That
 * value comes either straight from the passed couponData or from loading certificateId. A single
 * observer sets every view: title, description, VIN, model, image, rules link, activation-code
 * state, timer block and validity text, and it greys the card when it is used or expired. For
 * TIMER certificates, a time-tick receiver is registered on the activity once and updates the
 * countdown each minute until onDestroy unregisters it; isReceiverRegistered ties the registration
 * to that cleanup.
 */
package ru.melrelix.android.presentation_mvvm.garage.certificates.details

import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import com.bumptech.glide.Glide

import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentCertificateBinding
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.garage.certificates.getDefaultImgResId
import ru.melrelix.android.utils.applyBlackWhiteFilter
import ru.melrelix.android.utils.createQR
import ru.melrelix.android.utils.getDateFromStringDateFormat
import ru.melrelix.android.utils.getDateFromStringFullFormat
import ru.melrelix.android.utils.isGreaterOrEqualToday
import ru.melrelix.android.utils.openWebsite
import ru.melrelix.android.utils.setHtml

class CertificateFragment() : BaseNavFragment<FragmentCertificateBinding, CertificateViewModel>(FragmentCertificateBinding::inflate) {

    /**
     * Stores the values in arguments so they survive recreation through the no-argument
     * constructor; either may be null.
     */
    constructor(couponData: CouponData?, certificateId: Int?) : this() {
        arguments = bundleOf("couponData" to couponData, "certificateId" to certificateId)
    }

    private val couponData by lazy { requireArguments().getSerializable("couponData") as CouponData? }
    private val certificateId by lazy { requireArguments().getSerializable("certificateId") as Int? }

    /**
     * Scoped to this fragment's ViewModelStore through the default factory.
     */
    override val viewModel: CertificateViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[CertificateViewModel::class.java]
    }

    /**
     * Prevents a second registration when the certificate is emitted again, and lets onDestroy
     * unregister only a receiver that was registered, since unregistering an unknown receiver
     * throws.
     */
    private var isReceiverRegistered = false
    private val prettyDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    /**
     * Parses resultDate for the countdown; both formats use the device locale.
     */
    private val resultDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * The receiver lives until onDestroy, longer than the view, so ticks that arrive after the
     * view is gone are ignored.
     */
    private val timeTickReceiver = TimeTickReceiver {
        binding ?: return@TimeTickReceiver
        resolveTimerViewByMinuteNumber()
    }

    override fun onDestroy() {
        if (isReceiverRegistered) {
            activity?.unregisterReceiver(timeTickReceiver)
        }
        super.onDestroy()
    }

    override fun setupObservables(binding: FragmentCertificateBinding) {
        super.setupObservables(binding)
        with(binding) {
            showCodeBtn.setOnClickListener {
                // Activation uses the id of the certificate currently shown; a tap before any data
                // arrives does nothing.
                viewModel.certificate.value?.id?.let { viewModel.activateCertificate(it) }
            }
            viewModel.certificate.observe(viewLifecycleOwner) { data ->
                titleTv.text = data.getTitle()
                infoTv.setHtml(data.getDescr() ?: "")
                if (data.vin.isNullOrEmpty()) {
                    vinTv.visibility = View.GONE
                } else {
                    vinTv.text = String.format(resources.getString(R.string.for_vin_mask), data.vin)
                }
                if (data.model.isNullOrEmpty()) {
                    modelTv.visibility = View.GONE
                } else {
                    modelTv.text = data.model
                }

                // Image priority: a QR code drawn at 256 by 256 when qr is set, otherwise the
                // remote img loaded with Glide, otherwise a default picture chosen by type.
                val qr = data.qr
                if (qr != null) {
                    certificateIv.scaleType = ImageView.ScaleType.FIT_CENTER
                    createQR(qr, certificateIv, 256, 256)
                } else {
                    if (data.img == null) {
                        certificateIv.setImageResource(data.type.getDefaultImgResId())
                    } else {
                        Glide.with(this@CertificateFragment)
                            .load(data.img)
                            .into(certificateIv)
                    }
                }
                if (data.url.isNullOrEmpty()) {
                    rulesOfPromotion.visibility = View.GONE
                } else {
                    rulesOfPromotion.text = resources.getString(R.string.full_rules_of_promotion)
                    rulesOfPromotion.setOnClickListener {
                        openWebsite(requireContext(), data.url)
                    }
                }
                // The end date is parsed once and reused for both the code state and the validity
                // text; when it is null, the certificate counts as not expired in both places.
                val currentDate = getDateFromStringDateFormat(data.end)

                // For activation-code cards, a used one shows a disabled button with the used
                // label and an expired unused one hides the button. An active one shows the code
                // when present, or otherwise the button that requests it.
                if (data.`class` == CouponData.BacktickclassBacktickEnum.ACTIVATION_CODE) {
                    if (data.used == 1            // погашен
                        || (currentDate != null       // дата дейтвия кода истекла
                                && !currentDate.isGreaterOrEqualToday()
                                )
                    ) {
                        if (data.used == 1) {
                            showCodeBtn.visibility = View.VISIBLE
                            showCodeBtn.isEnabled = false
                            showCodeBtn.text = resources.getString(R.string.certificate_used)
                        } else {
                            showCodeBtn.visibility = View.GONE
                        }
                    } else {
                        if (data.code.isNullOrEmpty()) {
                            showCodeBtn.visibility = View.VISIBLE
                            codeLayout.visibility = View.GONE
                        } else {
                            codeLayout.visibility = View.VISIBLE
                            showCodeBtn.visibility = View.GONE
                            codeValue.text = data.code
                        }
                    }
                } else {
                    // другой тип спр-ки
                    showCodeBtn.visibility = View.GONE
                    codeLayout.visibility = View.GONE
                }
                // Timer cards register the minute-tick receiver on the first emission only and
                // render the countdown right away instead of waiting for the next tick.
                if (data.`class` == CouponData.BacktickclassBacktickEnum.TIMER) {
                    viewCertificateTimer.root.visibility = View.VISIBLE
                    viewCertificateTimer.drawIsOverTv.text = data.resultText
                    viewCertificateTimer.description.text = data.descrSmall
                    if (!isReceiverRegistered) {
                        activity?.let {
                            it.registerReceiver(timeTickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
                            isReceiverRegistered = true
                        }
                    }
                    resolveTimerViewByMinuteNumber()
                }

                // Used cards show the usage date, which is left blank if usedDate cannot be read,
                // and are greyed out.
                if (data.used == 1) {
                    val usedDate = getDateFromStringFullFormat(data.usedDate)
                    validityTv.text = String.format(resources.getString(R.string.certificate_used_mask), usedDate?.let { prettyDateFormat.format(it) } ?: "")
                    enableInactiveColorFilter()
                } else {
                    val daFormatted = currentDate?.let { prettyDateFormat.format(it) }
                    if (currentDate != null && !currentDate.isGreaterOrEqualToday()) {
                        validityTv.visibility = View.GONE
                        // Overwrites the description set above with the expired notice that
                        // carries the end date.
                        infoTv.text = String.format(resources.getString(R.string.validity_expired_description), daFormatted)
                        enableInactiveColorFilter()
                    } else {
                        val dfFormatted =
                            getDateFromStringDateFormat(data.start)
                                ?.let { prettyDateFormat.format(it) }

                        // Both dates give a from-to range and a start date alone gives a from
                        // text; an end date alone, or no dates, hides the line.
                        if (dfFormatted != null && daFormatted != null) {
                            validityTv.text = String.format(resources.getString(R.string.valid_mask), dfFormatted, daFormatted)
                        } else if (dfFormatted != null && daFormatted == null) {
                            validityTv.text = String.format(resources.getString(R.string.valid_from_mask), dfFormatted)
                        } else {
                            validityTv.visibility = View.GONE
                        }

                    }
                }

            }
            // Passed data takes precedence over the id, and postValue delivers it to the observer
            // above on the main thread. If both are null, nothing is loaded.
            if (couponData == null) {
                certificateId?.let { viewModel.getCertificate(it) }
            } else {
                viewModel.certificate.postValue(couponData)
            }
        }
    }

    /**
     * Prefers title2 when it is non-empty and otherwise falls back to title, which may be null.
     */
    private fun CouponData.getTitle(): String? {
        return if (title2.isNullOrEmpty()) {
            title
        } else {
            title2
        }
    }

    /**
     * Same fallback as getTitle, with descr2 preferred over descr.
     */
    private fun CouponData.getDescr(): String? {
        return if (descr2.isNullOrEmpty()) {
            descr
        } else {
            descr2
        }
    }

    /**
     * Marks the card inactive by making the image greyscale and showing the overlay layout.
     */
    private fun enableInactiveColorFilter() {
        binding?.certificateIv?.let { certificateIv ->
            certificateIv.applyBlackWhiteFilter()
        }
        binding?.colorFilterLayout?.visibility = View.VISIBLE
    }

    private fun resolveTimerViewByMinuteNumber() {
        var date: Date? = null
        // A missing or unparsable resultDate leaves date null, which becomes -1 below and shows
        // the timer as finished.
        try {
            date = resultDateFormat.parse(viewModel.certificate.value?.resultDate ?: "")
        } catch (_: Exception) {
            // unparsable result date is treated as already passed
        }
        val minuteNumberUntilDate = date?.getMinuteNumberUntilDate() ?: -1L
        binding ?: return
        // Only a positive minute count keeps the countdown; zero, meaning under a minute left,
        // already counts as over.
        if (minuteNumberUntilDate > 0) {
            binding!!.viewCertificateTimer.timerValue.text = getTimerValueUntilDateStr(minuteNumberUntilDate)
        } else {
            binding!!.viewCertificateTimer.certificateTimerLayout.visibility = View.GONE
            binding!!.viewCertificateTimer.drawIsOverTv.visibility = View.VISIBLE
        }
    }

    /**
     * Splits the minutes into days, hours and minutes. For 1565 minutes, days = 1565 / 60 / 24 =
     * 1, which leaves 125; hours = 2, which leaves 5; so the labels read 1, 2 and 5.
     */
    private fun getTimerValueUntilDateStr(minutesNumber: Long): String {
        var minutesVar = minutesNumber
        val days = minutesVar / 60 / 24

        minutesVar -= days * 24 * 60

        val hours = minutesVar / 60

        minutesVar -= hours * 60

        val minutes = minutesVar

        return "$days д. $hours ч. $minutes м."
    }

    /**
     * Whole minutes from now to this date, cut down by integer division, so 119 seconds ahead
     * gives 1 and past dates give zero or negative values.
     */
    private fun Date.getMinuteNumberUntilDate(): Long {
        return (time - Date().time) / 1000 / 60
    }
}
