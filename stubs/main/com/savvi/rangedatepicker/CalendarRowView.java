// Stand-in for savvi's range date picker (com.savvi.rangedatepicker, not served): one row of a
// calendar, its children laid out in equal columns. Day rows make their cells square; a header
// row keeps its cells' own height, up to the column width.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CalendarRowView extends ViewGroup {
  private boolean isHeaderRow;

  public CalendarRowView(Context context) {
    this(context, null);
  }

  public CalendarRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setIsHeaderRow(boolean isHeaderRow) {
    this.isHeaderRow = isHeaderRow;
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int cell = getChildCount() == 0 ? 0 : width / getChildCount();
    int cellWidthSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
    int cellHeightSpec = isHeaderRow ? MeasureSpec.makeMeasureSpec(cell, MeasureSpec.AT_MOST) : cellWidthSpec;
    int height = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.measure(cellWidthSpec, cellHeightSpec);
      height = Math.max(height, child.getMeasuredHeight());
    }
    setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int cell = getChildCount() == 0 ? 0 : (right - left) / getChildCount();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.layout(cell * i, getPaddingTop(), cell * (i + 1), getPaddingTop() + child.getMeasuredHeight());
    }
  }
}
