/*
 * Shows a labelled value: a title label, a data text and optional underline, arrow and verified
 * icons. The constructor inflates the layout into this view and looks up the children before
 * reading XML attributes. Until setDataString gets a non-empty string, the data text shows the
 * title as a placeholder.
 */
package ru.melrelix.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import ru.melrelix.android.R
import ru.melrelix.android.core.R as core_R

class TitledTextField : ConstraintLayout {

    private val titleTv: TextView
    private val data: TextView
    private val underline: View
    private val arrowIv: ImageView
    private val verifyIv: ImageView

    /**
     * Only the label updates here; the placeholder copy in the data text refreshes on the next
     * empty setDataString call.
     */
    var title: String = ""
        set(value) {
            field = value
            titleTv.text = value
        }
    var useUnderline = false
        set(value) {
            field = value
            if (value) {
                underline.visibility = View.VISIBLE
            } else
                underline.visibility = View.GONE
        }
    /**
     * Set only from XML; nothing changes the arrow's visibility after construction.
     */
    private var mShowArrow = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        inflate(context, R.layout.titled_text_field, this)

        titleTv = findViewById(core_R.id.title_tv)
        data = findViewById(R.id.data_tv)
        underline = findViewById(R.id.underline)
        arrowIv = findViewById(R.id.arrow_iv)
        verifyIv = findViewById(R.id.verify_iv)


        // Must follow the findViewById calls, because getAttrs assigns title and useUnderline
        // through setters that write to titleTv and underline.
        getAttrs(context, attrs)
        titleTv.text = title
        data.text = title
        if (useUnderline)
            underline.visibility = View.VISIBLE
        else
            underline.visibility = View.GONE
        if (mShowArrow)
            arrowIv.visibility = View.VISIBLE
        else
            arrowIv.visibility = View.GONE
    }

    fun setDataString(dataStr: String?) {
        // Null or empty hides the label and puts the title back into the data text at white_50;
        // any other string shows the label, with the value in white.
        if (dataStr.isNullOrEmpty()) {
            titleTv.visibility = View.GONE
            data.text = title
            data.setTextColor(ResourcesCompat.getColor(resources, R.color.white_50, null))
        } else {
            titleTv.visibility = View.VISIBLE
            data.text = dataStr
            data.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        }
    }

    fun setVerified(isVerified: Boolean) {
        if (isVerified) {
            verifyIv.visibility = View.VISIBLE
        } else {
            verifyIv.visibility = View.GONE
        }
    }

    /**
     * Returns whatever the data text shows, so after construction or an empty setDataString this
     * is the title rather than an empty string.
     */
    fun getDataText(): String = data.text.toString()

    /**
     * Getting all attributes from xml file
     */
    private fun getAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs == null)
            return
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitledTextField)
        title = typedArray.getString(R.styleable.TitledTextField_title) ?: ""
        useUnderline = typedArray.getBoolean(R.styleable.TitledTextField_underline, false)
        mShowArrow = typedArray.getBoolean(R.styleable.TitledTextField_show_arrow, false)
        typedArray.recycle()
    }
}
