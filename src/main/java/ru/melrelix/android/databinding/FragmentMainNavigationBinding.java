/*
 * Binds the fragment_main_navigation layout to typed fields. Both inflate overloads end in bind,
 * which can also take an existing view directly. bind looks up the bottom navigation child by id
 * and throws with that id's resource name if it is absent, so any returned binding holds non-null
 * views.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.melrelix.android.R;
import ru.melrelix.android.widget.NavigationConstraintLayout;

public final class FragmentMainNavigationBinding implements ViewBinding {
  @NonNull
  private final NavigationConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final NavigationConstraintLayout navigationConstraintLayout;

  private FragmentMainNavigationBinding(@NonNull NavigationConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull NavigationConstraintLayout navigationConstraintLayout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.navigationConstraintLayout = navigationConstraintLayout;
  }

  @Override
  @NonNull
  public NavigationConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so LayoutInflater returns the layout root rather than parent;
    // parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_main_navigation, parent, false);
    // A true flag needs a non-null parent, because the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it searched for,
    // and the code after the block names that id in the exception.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root itself fills this field, so navigationConstraintLayout and rootView are one
      // object; the cast throws ClassCastException if the root is of another type.
      NavigationConstraintLayout navigationConstraintLayout = (NavigationConstraintLayout) rootView;

      return new FragmentMainNavigationBinding((NavigationConstraintLayout) rootView,
          bottomNavigation, navigationConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
