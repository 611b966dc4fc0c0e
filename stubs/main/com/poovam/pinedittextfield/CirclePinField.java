// Stand-in for PinEditTextField's CirclePinField (com.poovam, not served): the code field of the
// sign-in screens, a plain digit field; the app reads it through its text watchers.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CirclePinField extends AppCompatEditText {

  public CirclePinField(Context context) {
    this(context, null);
  }

  public CirclePinField(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInputType(InputType.TYPE_CLASS_NUMBER);
  }
}
