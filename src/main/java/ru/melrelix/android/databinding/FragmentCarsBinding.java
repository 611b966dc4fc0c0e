/*
 * Binds the fragment_cars layout, whose ConstraintLayout root must hold a ViewPager2 with id
 * my_cars_view_pager and a TabLayout with id tab_indicator. inflate ends in bind, which checks the
 * pager first, then the tabs, and throws naming the first one missing; the binding itself does not
 * connect the two.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.melrelix.android.R;

public final class FragmentCarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 myCarsViewPager;

  @NonNull
  public final TabLayout tabIndicator;

  private FragmentCarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 myCarsViewPager, @NonNull TabLayout tabIndicator) {
    this.rootView = rootView;
    this.myCarsViewPager = myCarsViewPager;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; false keeps the returned view as the
    // inflated root so bind receives it.
    View root = inflater.inflate(R.layout.fragment_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.my_cars_view_pager;
      ViewPager2 myCarsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myCarsViewPager == null) {
        break missingId;
      }

      // Reached only when the pager was found, so with both views absent the error names
      // my_cars_view_pager, not tab_indicator.
      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException after both
      // lookups succeed.
      return new FragmentCarsBinding((ConstraintLayout) rootView, myCarsViewPager, tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
