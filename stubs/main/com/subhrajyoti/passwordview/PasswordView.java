// Stand-in for PasswordView (com.subhrajyoti, not served): a password field with an eye at its end;
// a tap on the eye shows the password as plain text, the next tap hides it again.
package com.subhrajyoti.passwordview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.appcompat.widget.AppCompatEditText;

public class PasswordView extends AppCompatEditText {
  private boolean visible;

  public PasswordView(Context context) {
    this(context, null);
  }

  public PasswordView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, android.R.drawable.ic_menu_view, 0);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    Drawable eye = getCompoundDrawablesRelative()[2];
    if (eye != null && event.getAction() == MotionEvent.ACTION_UP
        && event.getX() >= getWidth() - getPaddingRight() - eye.getBounds().width()) {
      visible = !visible;
      setTransformationMethod(visible ? null : PasswordTransformationMethod.getInstance());
      setSelection(length());
      return true;
    }
    return super.onTouchEvent(event);
  }
}
