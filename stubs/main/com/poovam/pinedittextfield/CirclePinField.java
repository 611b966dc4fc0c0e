// Stand-in for PinEditTextField's CirclePinField (com.poovam, not served): an edit text that takes
// four digits and shows one circle for each place, filled once its digit is typed.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class CirclePinField extends AppCompatEditText {
  /**
   * Fixed at four, with white circles; the library's CirclePinField takes its field count and
   * colours from XML attributes, which this stub does not read.
   */
  private static final int FIELDS = 4;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public CirclePinField(Context context) {
    this(context, null);
  }

  public CirclePinField(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInputType(InputType.TYPE_CLASS_NUMBER);
    setFilters(new InputFilter[] {new InputFilter.LengthFilter(FIELDS)});
    setCursorVisible(false);
    setBackground(null);
    paint.setColor(Color.WHITE);
    paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float cell = (float) getWidth() / FIELDS;
    float radius = Math.min(cell, getHeight()) / 4;
    for (int i = 0; i < FIELDS; i++) {
      paint.setStyle(i < length() ? Paint.Style.FILL : Paint.Style.STROKE);
      canvas.drawCircle(cell * i + cell / 2, getHeight() / 2f, radius, paint);
    }
  }
}
