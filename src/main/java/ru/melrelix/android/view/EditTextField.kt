/*
 * An AppCompatEditText that draws a bitmap button at its right edge, or an icon in ICON mode, and
 * either clears the text or toggles password masking when that area is tapped. init reads the
 * attributes once and records the original right padding. Each onDraw picks what to show, and
 * getRect widens or restores the right padding as it goes. onTouchEvent reads widened padding as a
 * shown button, so taps rely on an earlier draw.
 */
package ru.melrelix.android.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import ru.melrelix.android.R

class EditTextField : AppCompatEditText {

    interface EditTextFieldInterface {
        fun onBtn()
    }

    var listener: EditTextFieldInterface? = null

    enum class ButtonMode {
        TEXT_CLEAR, TEXT_VISIBILITY
    }

    enum class ButtonVisibilityMode {
        NEVER, ALWAYS, WHILEEDITING, UNLESSEDITING, ICON
    }

    private var mContext: Context? = null
    private var mButton: Bitmap? = null
    private var mAlternateButton: Bitmap? = null
    private var mCurrentButton: Bitmap? = null
    private var mIcon: Bitmap? = null
    private var mPaint: Paint? = null
    private var mButtonPadding = dp2px(8f)
    private var mButtonVisibilityMode: ButtonVisibilityMode? = null
    private var mButtonMode: ButtonMode? = null
    private var showIcon = false
    private var mInitPaddingRight = 0
    private var mTextVisible = false

    /**
     * The button rect sits 10 px right of the padded edge, and alpha 200 of 255 makes the bitmaps
     * slightly translucent.
     */
    private val buttonXOffset = 10
    private val buttonAlpha = 200

    // Attributes are read by their index in R.styleable.EditTextField
    private fun init(context: Context, attributeSet: AttributeSet?) {
        mContext = context
        val ta =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.EditTextField
            )

        var clearButtonVisibilityMode: Int
        ta.getInteger(3, 0).apply {
            clearButtonVisibilityMode = this
        }

        // Attribute index 3 maps the values 1 to 4 onto the modes below, and 0 or any other value
        // falls back to NEVER.
        mButtonVisibilityMode =
            when (clearButtonVisibilityMode) {
                1 -> ButtonVisibilityMode.ALWAYS
                2 -> ButtonVisibilityMode.WHILEEDITING
                3 -> ButtonVisibilityMode.UNLESSEDITING
                4 -> ButtonVisibilityMode.ICON
                else -> ButtonVisibilityMode.NEVER
            }

        var buttonMode = ta.getInteger(
            2, 0
        )
        // Visibility mode, where index 2 equals 1, starts the field masked; any other value gives
        // a clear button.
        if (buttonMode == 1) {
            mButtonMode = ButtonMode.TEXT_VISIBILITY
            transformationMethod = PasswordTransformationMethod()
        } else {
            mButtonMode = ButtonMode.TEXT_CLEAR
        }
        // Index 1 falls back to the platform delete icon, and index 0 falls back to whatever index
        // 1 resolved to, so without an alternate both states share one bitmap.
        val buttonId = ta.getResourceId(1,
                android.R.drawable.ic_delete)
        val alternateButtonId = ta.getResourceId(
            0,
                buttonId)

        mButton = createButton(buttonId)
        mAlternateButton = createButton(alternateButtonId)
        mCurrentButton = mButton

        val resourceId = ta.getResourceId(6, android.R.drawable.ic_menu_search)
        val icon = getDrawableCompat(resourceId)
        // The cast requires the icon and button resources to be bitmap drawables; any other
        // drawable type throws ClassCastException here.
        mIcon = (icon as BitmapDrawable).bitmap
        ta.recycle()
        mPaint = Paint()
        mPaint!!.isAntiAlias = true
        // Captured after the attributes are applied, this is the baseline that setPadding adds to
        // and onTouchEvent compares against.
        mInitPaddingRight = paddingRight
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }


    /**
     * Scales to a square 7% of the screen width, so a screen 1080 px wide gives 75 px (75.6
     * truncated).
     */
    private fun createButton(buttonRes: Int): Bitmap? {
        val drawable = getDrawableCompat(buttonRes)
        val clearBitmap = (drawable as BitmapDrawable).bitmap
        val width =
            (resources.displayMetrics.widthPixels * 0.07).toInt()
        return Bitmap.createScaledBitmap(clearBitmap, width, width, false)
    }

    /**
     * Runs on every draw. Each branch except UNLESSEDITING goes through getRect, which also sets
     * the padding, so NEVER or a hidden WHILEEDITING button shrinks it back, while UNLESSEDITING
     * keeps whatever padding was last set.
     */
    private fun buttonManager(canvas: Canvas) {
        when (mButtonVisibilityMode) {
            ButtonVisibilityMode.NEVER, null -> {
                drawBitmap(canvas, getRect(
                    mCurrentButton,
                        false))
            }
            ButtonVisibilityMode.ALWAYS -> {
                drawBitmap(canvas, getRect(
                    mCurrentButton,
                        true))
            }
            ButtonVisibilityMode.WHILEEDITING -> {
                drawBitmap(canvas, getRect(
                    mCurrentButton,
                    hasFocus() && text!!.isNotEmpty()))
            }
            ButtonVisibilityMode.UNLESSEDITING -> {
            }
            ButtonVisibilityMode.ICON -> {
                if (hasFocus() && text!!.isNotEmpty()) {
                    drawBitmap(canvas, getRect(
                        mCurrentButton,
                        true))
                } else {
                    drawIcon(canvas, getRect(
                        mIcon,
                        true))
                }
            }
        }
    }

    /**
     * Widens the right padding by the button width plus the gap on both sides, so a baseline of
     * 16, a 75 px button and a 16 px gap give 123. When the button is taller than the view, the
     * top and bottom padding drop to 0.
     */
    private fun setPadding(isShow: Boolean) {
        val rightPadding = (mInitPaddingRight
                + if (isShow) mCurrentButton!!.width + mButtonPadding + mButtonPadding else 0)
        val isEditorHeightGreaterThanDrawableHeight = mCurrentButton!!.height > height
        setPadding(
            paddingLeft,
            if (isEditorHeightGreaterThanDrawableHeight) 0 else paddingTop,
            rightPadding,
            if (isEditorHeightGreaterThanDrawableHeight) 0 else paddingBottom
        )
    }

    /**
     * Returns an empty rect when hidden. Otherwise right is the width minus two gaps plus
     * buttonXOffset, shifted by scrollX: a width of 500, a gap of 16 and a scrollX of 0 give right
     * 478, and a 75 px button then gives left 403, centred vertically.
     */
    private fun getRect(button: Bitmap?, isShow: Boolean): Rect {
        val right = if (isShow) measuredWidth + scrollX - mButtonPadding - mButtonPadding + buttonXOffset else 0
        val left = if (isShow) right - button!!.width else 0
        val top = if (isShow) height / 2 - button!!.height / 2 else 0
        val bottom = if (isShow) top + button!!.height else 0
        setPadding(isShow)
        return Rect(left, top, right, bottom)
    }

    private fun drawIcon(canvas: Canvas, rect: Rect?) {
        if (rect != null) {
            mPaint!!.alpha = buttonAlpha
            canvas.drawBitmap(mIcon!!, null, rect, mPaint)
        }
    }

    private fun drawBitmap(canvas: Canvas, rect: Rect?) {
        if (rect != null) {
            mPaint!!.alpha = buttonAlpha
            canvas.drawBitmap(mCurrentButton!!, null, rect, mPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        buttonManager(canvas)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Any release inside the right padding counts as a button tap while the padding is
            // widened to the button width, which happens only when the button is drawn.
            if (paddingRight > mInitPaddingRight && event.x - (measuredWidth - paddingRight) >= 0f) {
                // Toggling swaps both the transformation and the bitmap, and the new bitmap and
                // its padding appear on the next onDraw.
                if (mButtonMode == ButtonMode.TEXT_VISIBILITY) {
                    if (mTextVisible) {
                        transformationMethod = PasswordTransformationMethod()
                        mCurrentButton = mButton
                    } else {
                        transformationMethod = null
                        mCurrentButton = mAlternateButton
                    }
                    mTextVisible = !mTextVisible
                } else {
                    // Clear mode also removes any error shown on the field before emptying it.
                    error = null
                    setText("")
                }
                listener?.onBtn()
            }
        }
        return super.onTouchEvent(event)
    }

    private fun getDrawableCompat(resourseId: Int): Drawable {
        // The themed overload is used only above API 21, so API 21 itself takes the unthemed path.
        return if (Build.VERSION.SDK_INT > 21) {
            resources.getDrawable(resourseId, mContext!!.theme)
        } else {
            resources.getDrawable(resourseId)
        }
    }

    fun setButtonPadding(buttonPadding: Int) {
        mButtonPadding = dp2px(buttonPadding.toFloat())
    }

    fun setClearButtonVisibilityMode(buttonVisibilityMode: ButtonVisibilityMode?) {
        mButtonVisibilityMode = buttonVisibilityMode
    }

    fun dp2px(dipValue: Float): Int {
        val scale = resources.displayMetrics.density
        // Rounds to the nearest pixel by adding 0.5 before truncating, so 8 dp at a density of
        // 2.75 gives 22 px.
        return (dipValue * scale + 0.5f).toInt()
    }
}
