/*
 * Binds the fragment_gallery layout, whose FrameLayout root holds a close button, a ViewPager2 and
 * a page text view. inflate produces the tree and calls bind. bind checks three ids and throws a
 * NullPointerException naming the first missing one. The frameLayout2 field is not looked up at
 * all: it is the root view itself, so getRoot and frameLayout2 return the same object.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.melrelix.android.R;

public final class FragmentGalleryBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires a FrameLayout here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton bnClose;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it directly.
   */
  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TextView txPages;

  private FragmentGalleryBinding(@NonNull FrameLayout rootView, @NonNull ImageButton bnClose,
      @NonNull FrameLayout frameLayout2, @NonNull ViewPager2 mViewPager, @NonNull TextView txPages) {
    this.rootView = rootView;
    this.bnClose = bnClose;
    this.frameLayout2 = frameLayout2;
    this.mViewPager = mViewPager;
    this.txPages = txPages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the gallery root itself, which bind needs for its root
    // cast; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bnClose;
      ImageButton bnClose = ViewBindings.findChildViewById(rootView, id);
      if (bnClose == null) {
        break missingId;
      }

      // No lookup is needed because the root itself carries this role. The cast throws
      // ClassCastException for a non-FrameLayout root before mViewPager is checked, and id is left
      // at bnClose.
      FrameLayout frameLayout2 = (FrameLayout) rootView;

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.txPages;
      TextView txPages = ViewBindings.findChildViewById(rootView, id);
      if (txPages == null) {
        break missingId;
      }

      // Passes the root twice: once as rootView and once as frameLayout2.
      return new FragmentGalleryBinding((FrameLayout) rootView, bnClose, frameLayout2, mViewPager,
          txPages);
    }
    // Only a break leads here, so id is the first missing view among bnClose, mViewPager and
    // txPages, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
