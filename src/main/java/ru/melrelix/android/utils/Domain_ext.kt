/*
 * Extension functions that turn domain and network models into values the screens show: a file
 * entry for a remote file, a full name, day.month.year dates, available loyalty points and a
 * verification state. Each function reads only its receiver and returns a new value. Date
 * formatting is handed to TimeUtility.formatDate, and its result may be null.
 */
package ru.melrelix.android.utils

import android.net.Uri
import android.webkit.MimeTypeMap

import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.data.dto.VerificationState
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.library.models.LoyalityCertificateModel
import ru.melrelix.android.library.models.LoyalityPointsResponse
import ru.melrelix.android.library.models.PointAddingModel
import ru.melrelix.android.library.models.PointDecreaseModel
import ru.melrelix.android.library.models.ProfileData

/**
 * The MIME type is guessed from the path and turned into an extension, and that extension is
 * stripped from the file name. A missing name or size becomes empty, and the item is marked as
 * remote: downloadable, not a local file and not removable.
 */
fun SubaruFile.toFileItem(): FileItem {
    val mimeType = FilePickerHelper.getMimeTypeFromUrl(path)
    val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    return FileItem(
        uri = Uri.parse(path),
        name = FilePickerHelper.removeExtension(filename ?: "", fileExtension),
        extension = fileExtension ?: "",
        size = this.size ?: "",
        isFile = false,
        isCanRemove = false,
        isDownloadable = true
    )
}

/**
 * Null parts become empty but both spaces stay, so a profile with only a last name gives that name
 * followed by two spaces.
 */
fun ProfileData.getFullName(): String = "${lastname ?: ""} ${name ?: ""} ${patroname ?: ""}"

fun LoyalityCertificateModel.getDateUsedFormatted(): String? = TimeUtility.formatDate(
    dateUsed,
    "dd.MM.yyyy"
)

fun LoyalityCertificateModel.getStartDateFormatted(): String? = TimeUtility.formatDate(
    startDate,
    "dd.MM.yyyy"
)

fun LoyalityCertificateModel.getEndDateFormatted(): String? = TimeUtility.formatDate(
    endDate,
    "dd.MM.yyyy"
)

fun PointAddingModel.getDateFormatted(): String? = TimeUtility.formatDate(
    date,
    "dd.MM.yyyy"
)

fun PointDecreaseModel.getDateFormatted(): String? = TimeUtility.formatDate(
    date,
    "dd.MM.yyyy"
)

fun CouponData.getStartFormatted(): String? = TimeUtility.formatDate(
    start,
    "dd.MM.yyyy"
)

fun CouponData.getEndFormatted(): String? = TimeUtility.formatDate(
    end,
    "dd.MM.yyyy"
)

/**
 * Reserved points are subtracted, with a null reserve counted as zero: 100 points with 30 reserved
 * give 70, and null points give null.
 */
fun LoyalityPointsResponse.getRealPoints(): Int? = points?.let { it - (reservedPoints ?: 0) }

/**
 * A pending confirmation request wins over isConfirmed, so a profile with both flags true is
 * NonVerified, and so is a null receiver.
 */
fun ProfileData?.getVerificationStatus(): VerificationState = when {
    this?.isConfirmRequested == true -> VerificationState.NonVerified
    this?.isConfirmed == true -> VerificationState.Verified
    else -> VerificationState.NonVerified
}

fun CarModel?.getVerificationStatus(): VerificationState = when {
    this?.isConfirmRequested == true -> VerificationState.NonVerified
    this?.isConfirmed == true -> VerificationState.Verified
    else -> VerificationState.NonVerified
}
