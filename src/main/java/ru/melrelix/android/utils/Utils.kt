/*
 * Holds app-wide stateless helpers: building image URLs from static paths, month names for 1 to
 * 12, file size text, SDK level checks and pulling a readable message out of an HTTP error body.
 * The only held value is a preferences instance fetched lazily from Koin on first use.
 */
package ru.melrelix.android.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.core.app.ActivityCompat
import java.io.File
import java.util.Locale
import retrofit2.HttpException
import ru.melrelix.android.BuildConfig
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.getKoinContext

object Utils {
    const val TAG = "SUBARU"

    private const val LOCATION_REQUEST_CODE = 1
    private const val COARSE_REQUEST_CODE = 2

    /**
     * Maps a sentinel to null: it returns null when value equals other, and value itself
     * otherwise.
     */
    fun <T: Any?> returnNullIfEquals(value: T?, other: T): T? = if (value == other) null else value

    val DEFAULT_LOCALE: Locale = Locale("ru")

    /**
     * Null stays null, and any url starting with "http" (https included) passes through unchanged.
     * Otherwise the last character of STATIC_URL is dropped and url is appended to the rest.
     */
    fun getCarImageUrl(url: String?): String? {
        return if (url == null) {
            null
        } else if (!url.startsWith("http")) {
            "${BuildConfig.STATIC_URL.dropLast(1)}$url"
        } else {
            url
        }
    }

    /**
     * Takes a 1-based month number. Anything outside 1 to 12 throws IndexOutOfBoundsException.
     */
    fun getMonthName(number: Int): String {
        return when (number) {
            1 -> "Январь"
            2 -> "Февраль"
            3 -> "Март"
            4 -> "Апрель"
            5 -> "Май"
            6 -> "Июнь"
            7 -> "Июль"
            8 -> "Август"
            9 -> "Сентябрь"
            10 -> "Октябрь"
            11 -> "Ноябрь"
            12 -> "Декабрь"
            else -> throw IndexOutOfBoundsException("No such a month")
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    @JvmStatic
    fun isDebug(): Boolean {
        return false
    }

    private val mPrefs: UserPreferences
            by lazy { getKoinContext().get<UserPreferences>() }

    @JvmStatic
    fun isPostMarshmallow(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    @JvmStatic
    fun isPostLollipop(): Boolean = Build.VERSION.SDK_INT >= 21
    @JvmStatic
    fun isPostNougat(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    private fun requestPermission(context: Context, permissionType: String, requestCode: Int) {
        ActivityCompat.requestPermissions(context as Activity, arrayOf(permissionType), requestCode)
    }

    /**
     * Uses integer division, so sizes are rounded down: 1,572,864 bytes gives 1536 KB and 1 MB,
     * shown as MB, while 1,000 bytes gives 0 KB.
     */
    fun getFileSizeString(file: File): String {
        val fileSize = file.length()
        val fileSizeInKB = fileSize / 1024
        val fileSizeInMB = fileSizeInKB / 1024

        return if (fileSizeInMB >= 1) {
            "$fileSizeInMB Мб"
        } else {
            "$fileSizeInKB Кб"
        }
    }

    /**
     * Returns the HTTP status message when there is no error body, and the fallback text when the
     * parsed body is empty or anything throws. Otherwise it returns the non-empty "message" field,
     * else "msg", else the values of the nested "errors" JSON joined by newlines and trimmed.
     */
    fun getErrorMessage(error: HttpException): String {
        return try {
            val str = error.response()?.errorBody()?.string() ?: return error.message()
            val json = getErrorsAdapter().fromJson(str)
            if (json.isNullOrEmpty()) {
                return "Не удалось получить данные"
            }
            var check = json["message"] as? String ?: json["msg"] as? String
            if (check.isNullOrEmpty()) {
                val errors = getErrorsAdapter().fromJson(json["errors"] as String)
                val sb = StringBuilder()
                errors?.forEach {
                    sb.append(it.value).append("\n")
                }
                check = sb.toString().trim()
            }
            check
        } catch (e: Exception) {
            "Не удалось получить данные"
        }
    }
}
