/*
 * Reads the coupon stored under the Koin property "coupon" and shows it either as a certificate or
 * as texts with a QR string. Later view actions reuse that stored coupon, such as opening its URL
 * in another app. The view can also share a QR bitmap as a PNG through a FileProvider URI, or
 * reset navigation to the main screen.
 */
package ru.melrelix.android.presentation.coupon

import com.arellomobile.mvp.InjectViewState
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import ru.melrelix.android.Main
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.presentation.base.BasePresenter

@InjectViewState
class CouponPresenter : BasePresenter<ICouponView>() {

    companion object {
        /**
         * WelcomePresenter stores the chosen coupon under this same key before navigating here.
         */
        const val COUPON = "coupon"

        /**
         * Returns silently when the coupon or its url is null. A failed start, such as no app for
         * the URL, is only logged.
         */
        fun openLink(coupon: CouponData?, context: Context) {
            val couponUrl = coupon?.url ?: return

            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(couponUrl.toString()))
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var coupon: CouponData? = null

    /**
     * Certificates go to the view whole. Other coupons become three strings, with any null field
     * shown as empty.
     */
    fun getCoupon(view: ICouponView?) {
        coupon = getKoinContext().getProperty(COUPON)
        coupon?.let {

            if (it.`class` == CouponData.BacktickclassBacktickEnum.CERTIFICATE) {
                view?.showCertificate(it)
            } else {
                val title = it.descr2 ?: ""
                val subtitle = it.descr2Small ?: ""
                val qrCode = it.qr ?: ""

                view?.showCoupon(title, subtitle, qrCode)
            }
        }
    }

    fun toMain() {
        router.newRootScreen(Main)
    }

    /**
     * Does nothing until getCoupon has stored a coupon that has a url.
     */
    fun openLink(context: Context) {
        openLink(coupon, context)
    }

    /**
     * The fixed cache file name means each share overwrites the previous image.
     */
    fun shareQR(context: Context, bitmap: Bitmap) {
        val imagePath = File(context.cacheDir, "image_for_share.png")
        val newFile: FileOutputStream
        try {
            newFile = FileOutputStream(imagePath)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, newFile)
            newFile.flush()
            newFile.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The authority must match a provider declared for this package, or getUriForFile throws.
        val contentUri: Uri = FileProvider.getUriForFile(context, context.packageName + ".provider", imagePath)

        val shareIntent = Intent(Intent.ACTION_SEND)
        // NEW_TASK lets a non-activity context start the chooser, and the read grant lets the
        // receiving app open the content URI.
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        shareIntent.type = "image/png"
        context.startActivity(Intent.createChooser(shareIntent, "Share with"))

    }
}
