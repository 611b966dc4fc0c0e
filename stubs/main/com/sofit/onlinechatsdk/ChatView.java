// Stand-in for the online chat SDK's ChatView (com.sofit.onlinechatsdk, not served): the SDK shows a
// remote chat service, which is not there; this plain view holds its place so the screen runs.
package com.sofit.onlinechatsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChatView extends FrameLayout {
  public ChatView(Context context) {
    this(context, null);
  }

  public ChatView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
