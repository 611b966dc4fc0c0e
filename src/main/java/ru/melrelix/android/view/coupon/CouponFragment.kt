/*
 * Shows one coupon or certificate as text with a QR code, and lets the user go back, read the full
 * conditions or share the code. onViewCreated connects the buttons to CouponPresenter and asks for
 * the coupon only after the QR image has been laid out, because the bitmap is sized to that image.
 * The presenter then calls showCoupon or showCertificate. Both draw the QR through createQrBitmap,
 * which then enables sharing of that same bitmap.
 */
package ru.melrelix.android.view.coupon

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.button.MaterialButton
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import ru.melrelix.android.R
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.presentation.coupon.CouponPresenter
import ru.melrelix.android.presentation.coupon.ICouponView
import ru.melrelix.android.utils.getEndFormatted
import ru.melrelix.android.utils.getStartFormatted
import ru.melrelix.android.view.base.BaseFragment

class CouponFragment : BaseFragment(), ICouponView {

    /**
     * Set by the presenter binder through providePresenter; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var couponPresenter: CouponPresenter

    @ProvidePresenter
    fun providePresenter(): CouponPresenter = CouponPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_coupon

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { couponPresenter.toMain() }
        this.view!!.findViewById<TextView>(R.id.back_btn).setOnClickListener { couponPresenter.toMain() }

        // The QR code is rendered at the image's measured size, so wait for the first layout pass
        this.view!!.findViewById<ImageView>(R.id.qr_code_image).viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // The listener removes itself first so the coupon is fetched once; global layout
                // fires on every later pass too. By now qr_code_image has its measured size, which
                // createQrBitmap reads.
                override fun onGlobalLayout() {
                    this@CouponFragment.view!!.findViewById<ImageView>(R.id.qr_code_image)
                        .viewTreeObserver.removeOnGlobalLayoutListener(this)
                    couponPresenter.getCoupon(this@CouponFragment)
                }
            })

        this.view!!.findViewById<MaterialButton>(R.id.full_conditions_btn)
            .setOnClickListener { couponPresenter.openLink(requireContext()) }
    }

    /**
     * Plain coupon path: only the two texts and the QR change, and the styling stays as the layout
     * defines it.
     */
    override fun showCoupon(description: String, smallDescription: String, code: String) {
        view!!.findViewById<TextView>(R.id.description_tv).text = description
        view!!.findViewById<TextView>(R.id.small_description_tv).text = smallDescription
        createQrBitmap(code)
    }

    /**
     * Certificate path: unlike showCoupon, it also fills the toolbar and header, shows the
     * conditions button and makes both descriptions start-aligned, with the smaller one white.
     */
    override fun showCertificate(certificate: CouponData) {
        view!!.findViewById<Toolbar>(R.id.toolbar).title = certificate.title
        view!!.findViewById<TextView>(R.id.tvTitle).text = certificate.title2
        view!!.findViewById<TextView>(R.id.tvTitleDesc).text = certificate.model + "\n" + "VIN: " + certificate.vin
        // With a null qr, the image keeps whatever it already shows and this call sets up no
        // sharing.
        certificate.qr?.let { qr -> createQrBitmap(qr) }
        // The validity range appears only when both dates format. If either is null, the field is
        // cleared so that no half range is shown.
        if (certificate.getStartFormatted() != null && certificate.getEndFormatted() != null)
            view!!.findViewById<TextView>(R.id.description_tv).text =
                "Срок действия:\nC ${certificate.getStartFormatted()} по ${certificate.getEndFormatted()}"
        else {
            view!!.findViewById<TextView>(R.id.description_tv).text = ""
        }
        view!!.findViewById<TextView>(R.id.small_description_tv).text = certificate.descr2

        view!!.findViewById<MaterialButton>(R.id.full_conditions_btn).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.small_description_tv).setTextColor(Color.WHITE)
        view!!.findViewById<TextView>(R.id.description_tv).textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        view!!.findViewById<TextView>(R.id.small_description_tv).textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        view!!.findViewById<TextView>(R.id.description_tv).gravity = Gravity.START
        view!!.findViewById<TextView>(R.id.small_description_tv).gravity = Gravity.START
    }

    /**
     * The bitmap matches the ImageView's measured pixels, so a 600×600 view gives a 600×600 code.
     * Any exception is caught and ignored, so the image and the share handler stay as they were.
     */
    private fun createQrBitmap(code: String) {
        try {
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.encodeBitmap(
                code, BarcodeFormat.QR_CODE,
                view!!.findViewById<ImageView>(R.id.qr_code_image).measuredWidth,
                view!!.findViewById<ImageView>(R.id.qr_code_image).measuredHeight
            )
            view!!.findViewById<ImageView>(R.id.qr_code_image).setImageBitmap(bitmap)
            // Sharing is enabled only once a bitmap exists, and it sends the code now on screen.
            setUpSharing(bitmap)
        } catch (e: Exception) {
        }
    }

    /**
     * Replaces any earlier menu listener and keeps this bitmap. Every menu click returns true,
     * even though only action_share does anything.
     */
    private fun setUpSharing(bitmap: Bitmap) {
        view!!.findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            if (it.itemId == R.id.action_share)
                couponPresenter.shareQR(requireContext(), bitmap)
            true
        }
    }
}
