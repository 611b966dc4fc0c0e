/*
 * Shows a coupon's details in a full-screen bottom sheet. The constructor stores CouponData in the
 * arguments bundle as a Serializable, and it is read back lazily on first use in onViewCreated.
 * That method fills each view once: title, validity range, optional model and VIN, description, QR
 * image, and a button that opens the coupon's link. When a model or VIN is null, its view is
 * hidden. When the dates or the QR value are missing, their views keep whatever the layout
 * defines.
 */
package ru.melrelix.android.presentation_mvvm.garage

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf

import java.text.SimpleDateFormat
import java.util.Locale

import ru.melrelix.android.R
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.utils.createQR
import ru.melrelix.android.utils.getDateFromStringDateFormat
import ru.melrelix.android.view.base.FullscreenBottomSheet

/**
 * Отображает информацию о сертификате, а именно:
 * - имя
 * - срок действия
 * - модель автомобиля
 * - номер VIN
 * - описание
 * - QR-код
 * - переход по ссылке на полные условия
 * */
class CertificateBottomSheet() : FullscreenBottomSheet(R.layout.bottom_sheet_certificate) {

  /**
   * With the no-arg constructor no arguments exist, so the first access to couponData would throw.
   */
  constructor(couponData: CouponData) : this() {
    arguments = bundleOf("couponData" to couponData)
  }

  /**
   * The cast throws if the entry is absent, because a null result cannot become a non-null
   * CouponData.
   */
  private val couponData by lazy { requireArguments().getSerializable("couponData") as CouponData }

  @SuppressLint("SetTextI18n")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Производит скрытие шторки
    requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener { dismiss() }

    // Устанавливает имя
    requireView().findViewById<TextView>(R.id.title_tv).setText(couponData.title2)

    // Устанавливает даты
    val startDate = getDateFromStringDateFormat(couponData.start)
    // The parse can return null. The start result is checked together with this one just below.
    val endDate = getDateFromStringDateFormat(couponData.end)
    // Validity text is set only when both dates parse, and it is formatted as a two-digit day, a
    // two-digit month and a four-digit year joined by dots. If either date fails, the view keeps
    // its layout text.
    if (startDate != null && endDate != null) {
      val dueDate =
          "Срок действия:\nС ${SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(startDate)}" +
              " по ${SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(endDate)}"
      requireView().findViewById<TextView>(R.id.validity_tv).text = dueDate
    }

    // Установка модели автомобиля, если установлена
    if (couponData.model != null) {
      // The model is shown as given, and a null model hides the view entirely.
      requireView().findViewById<TextView>(R.id.model_tv).text = couponData.model
    } else requireView().findViewById<TextView>(R.id.model_tv).visibility = View.GONE

    // Установка номер VIN, если установлен
    if (couponData.vin != null) {
      // The VIN is substituted into the string resource template through String.format.
      requireView().findViewById<TextView>(R.id.vin_tv).text =
        String.format(resources.getString(R.string.vin_template), couponData.vin)
    } else requireView().findViewById<TextView>(R.id.vin_tv).visibility = View.GONE

    // Установка информации
    requireView().findViewById<TextView>(R.id.info_tv).text = couponData.descr

    // QR-код
    val qr = couponData.qr
    // The QR image is drawn only when a QR value exists. Otherwise the image view keeps its layout
    // content.
    if (qr != null) {
      val certificateIv = requireView().findViewById<ImageView>(R.id.certificate_iv)
      createQR(qr, certificateIv, 256, 256)
    }

    // Кнопка перехода по ссылке на полные условия
    requireView().findViewById<AppCompatButton>(R.id.full_conditions_btn).setOnClickListener {
      // The try block catches launch failures, such as no app able to open the link, and prints
      // them instead of crashing. A null url makes the tap do nothing.
      try {
        couponData.url?.let { url ->
          val openURL = Intent(Intent.ACTION_VIEW)
          openURL.data = Uri.parse(url)
          requireContext().startActivity(openURL)
        }
      } catch (e: Exception) { e.printStackTrace() }
    }
  }

  /**
   * Adds nothing beyond the superclass behavior.
   */
  override fun onDestroyView() {
    super.onDestroyView()
  }

}
