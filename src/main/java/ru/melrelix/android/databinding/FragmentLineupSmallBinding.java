/*
 * Binds the views of the fragment_lineup_small layout to typed fields: a clickable layout, a tab
 * indicator, a ViewPager2 and a title. The inflate overloads inflate the layout and pass its root
 * to bind. bind finds each child by id, in the order the fields are declared, and builds the
 * instance only when every child is found. On the first missing child it throws
 * NullPointerException with that id's resource name.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.melrelix.android.R;

public final class FragmentLineupSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a ConstraintLayout, not a Button, so a click handler is set on the
   * layout itself.
   */
  @NonNull
  public final ConstraintLayout btnGoToLineupList;

  @NonNull
  public final TabLayout lineupIndicator;

  @NonNull
  public final ViewPager2 lineupViewpager;

  @NonNull
  public final TextView title;

  private FragmentLineupSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGoToLineupList, @NonNull TabLayout lineupIndicator,
      @NonNull ViewPager2 lineupViewpager, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnGoToLineupList = btnGoToLineupList;
    this.lineupIndicator = lineupIndicator;
    this.lineupViewpager = lineupViewpager;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineupSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineupSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only lends layout params. A true
    // flag with a null parent throws NullPointerException at the addView below.
    View root = inflater.inflate(R.layout.fragment_lineup_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineupSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out with id holding the failed id. Only a complete set of views
    // reaches the constructor.
    missingId: {
      id = R.id.btn_go_to_lineup_list;
      ConstraintLayout btnGoToLineupList = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToLineupList == null) {
        break missingId;
      }

      id = R.id.lineup_indicator;
      TabLayout lineupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lineupIndicator == null) {
        break missingId;
      }

      id = R.id.lineup_viewpager;
      ViewPager2 lineupViewpager = ViewBindings.findChildViewById(rootView, id);
      if (lineupViewpager == null) {
        break missingId;
      }

      // R.id.title is an app-wide id constant that the lineup list binding also looks up. The
      // search is limited to this root's children, so only this layout's title is found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If the bound root is not a ConstraintLayout, this cast throws ClassCastException.
      return new FragmentLineupSmallBinding((ConstraintLayout) rootView, btnGoToLineupList,
          lineupIndicator, lineupViewpager, title);
    }
    // Only the first missing id in lookup order is named, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
