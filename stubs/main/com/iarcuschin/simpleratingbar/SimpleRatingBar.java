// Stand-in for SimpleRatingBar (com.iarcuschin, not served): a row of five stars the user taps or
// drags to set the rating, read with getRating(). The platform RatingBar does the work.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class SimpleRatingBar extends RatingBar {
  public SimpleRatingBar(Context context) {
    this(context, null);
  }

  public SimpleRatingBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Fixed here: SimpleRatingBar reads its star count and step from its own srb_ XML attributes,
    // which this stub ignores.
    setNumStars(5);
    setStepSize(1f);
  }
}
