/*
 * General Android helpers: Bitmap to and from Base64, with optional resizing through the private
 * resize, and QR drawing into an ImageView. They also turn RecyclerView, SeekBar, EditText and
 * Spinner callbacks into lambdas, open a date picker that starts at today, and parse date strings.
 * The functions share no state, because each call builds its own Calendar, formatter or listener.
 * Errors in encoding, decoding and parsing are caught and become null, except in createQR, where
 * they are printed.
 */
package ru.melrelix.android.utils

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import ru.melrelix.android.view.base.adapter.HeaderSpinnerAdapter

/**
 * Compares against now minus one calendar day, with the time of day kept. At 10:00, any instant
 * after 10:00 yesterday returns true, including times earlier today.
 */
fun Date.isGreaterOrEqualToday(): Boolean {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DATE, -1)
    return after(calendar.time)
}

/**
 * PNG is lossless, so the quality 100 has no effect. Any exception during compression or encoding
 * gives null.
 */
fun Bitmap.toBase64(): String? = try {
    val byteArrayOutputStream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
    val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
    Base64.encodeToString(byteArray, Base64.DEFAULT)
} catch (ex: Exception) {
    null
}

/**
 * By default the image is fitted into a 1600 by 1600 box before encoding, and a smaller image is
 * scaled up until it touches the box.
 */
fun Bitmap.toBase64WithResizing(maxWidth: Int = 1600, maxHeight: Int = 1600): String? = try {
    val resized = resize(this, maxWidth, maxHeight)
    val byteArrayOutputStream = ByteArrayOutputStream()
    resized.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
    val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
    Base64.encodeToString(byteArray, Base64.DEFAULT)
} catch (ex: Exception) {
    null
}

/**
 * Keeps the aspect ratio and fills one side of the box. For 4000x3000 in 1600x1600, the image
 * ratio of 1.33 is above the box ratio of 1, so the width becomes 1600 and the height 1600/1.33 =
 * 1200. A portrait 3000x4000 image gives 1200x1600. A non-positive limit or a scaling failure
 * returns the input unchanged.
 */
private fun resize(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
    return if (maxHeight > 0 && maxWidth > 0) {
        try {
            val width = image.width
            val height = image.height
            val ratioBitmap = width.toFloat() / height.toFloat()
            val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

            var finalWidth = maxWidth
            var finalHeight = maxHeight
            when {
                ratioMax > ratioBitmap -> finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
                else -> finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
            }

            Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
        } catch (ex: Exception) {
            image
        }
    } else {
        image
    }
}

/**
 * Invalid Base64 throws and is caught. Bytes that are not a decodable image make BitmapFactory
 * return null, so both cases end as null.
 */
fun String.fromBase64(): Bitmap? = try {
    val decodedString: ByteArray = Base64.decode(this, Base64.DEFAULT)
    BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
} catch (ex: Exception) {
    null
}

/**
 * The size defaults to the view's measured size, so the defaults only work after the view has been
 * measured. A null code leaves the view as it was, and encoding errors are printed without
 * changing the image.
 */
fun createQR(
    code: String?,
    qr_code_image: ImageView,
    width: Int = qr_code_image.measuredWidth,
    height: Int = qr_code_image.measuredHeight
) {
    if (code == null) return

    try {
        val bitmap = BarcodeEncoder().encodeBitmap(code, BarcodeFormat.QR_CODE, width, height)
        qr_code_image.setImageBitmap(bitmap)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Each call adds another scroll listener rather than replacing an earlier one.
 */
fun RecyclerView.addOnEndReachedListener(
    onEndReached: () -> Unit
) {
    val scrollManager = object : EndReachedScrollManager() {
        override fun onEndReached() {
            onEndReached.invoke()
        }
    }
    this.addOnScrollListener(scrollManager)
}

fun SeekBar.setOnSeekBarChangeListener(block: (offset: Float, fromUser: Boolean) -> Unit) {
    val listener = object : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // SeekBar.getMin exists only from API 26; on older devices the minimum is taken as 0.
            val seekBarMin = if (Build.VERSION.SDK_INT >= 26) seekBar?.min else 0
            if (seekBar != null) {
                // Progress is offset by min and divided by the range, so with min 20 and max 100
                // a progress of 60 gives 0.5.
                block.invoke((progress - (seekBarMin ?: 0)).toFloat() / (seekBar.max - (seekBarMin ?: 0)), fromUser)
            }
        }
    }
    this.setOnSeekBarChangeListener(listener)
}

/**
 * Reports the whole text as a String after every change, including changes made with setText, or
 * null when the Editable is null.
 */
fun EditText.addTextChangedListener(listener: (String?) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            listener.invoke(s?.toString())
        }
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

/**
 * Opens on today's date with minDate set to the current time, so past days cannot be picked. The
 * month passed to the callback is zero-based, as in Calendar.
 */
fun Context.showDatePicker(onDateSelected: (year: Int, month: Int, day: Int) -> Unit) {
    val calendar = Calendar.getInstance()
    calendar.time = Date()
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val listener = DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
        onDateSelected(selectedYear, selectedMonth, selectedDay)
    }
    DatePickerDialog(this, listener, year, month, day).also {
        it.datePicker.minDate = System.currentTimeMillis()
    }.show()
}

/**
 * With an initialElement, that element becomes row 0 and the offset shifts the items by one: row 0
 * reports null, and row 3 reports items[2]. Without one, rows map straight onto items.
 */
fun <T> Spinner.setList(
    context: Context,
    items: List<T>,
    stringBuilder: (item: T) -> String,
    initialElement: String? = null,
    onSelected: (item: T?) -> Unit
) {
    val offset = if (initialElement == null) 0 else 1
    val listener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (initialElement != null && position == 0) {
                onSelected.invoke(null)
            } else {
                onSelected.invoke(items[position - offset])
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
    val statusList = mutableListOf<String>()
    if (initialElement != null) {
        statusList += initialElement
    }
    statusList += items.map(stringBuilder)

    val adapter = HeaderSpinnerAdapter(
        context,
        android.R.layout.simple_spinner_item,
        statusList.toTypedArray()
    )
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    // Remember the previous selection before the adapter is replaced
    val objectSelected = this.selectedItem as? String
    this.adapter = adapter

    // The earlier selection is found again by its display text, and the first equal string wins.
    // If none matches, row 0 is selected. The listener is attached only after this.
    val index = statusList.indexOf(objectSelected)
    if (index != -1) {
        setSelection(index, false)
    } else {
        setSelection(0, false)
    }

    setGravity(Gravity.CENTER)
    setOnItemSelectedListener(listener)
}

/**
 * Parses with the default locale and time zone, and null or unparsable input returns null.
 */
fun getDateFromStringFullFormat(dateStr: String?): Date? {
    if (dateStr == null) return null
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var date: Date? = null
    try {
        date = format.parse(dateStr)
    } catch (e: Exception) {}
    return date
}

/**
 * Date-only form of the parser above, so the result falls at local midnight.
 */
fun getDateFromStringDateFormat(dateStr: String?): Date? {
    if (dateStr == null) return null
    val format = SimpleDateFormat("yyyy-MM-dd")
    var date: Date? = null
    try {
        date = format.parse(dateStr)
    } catch (e: Exception) {}
    return date
}
