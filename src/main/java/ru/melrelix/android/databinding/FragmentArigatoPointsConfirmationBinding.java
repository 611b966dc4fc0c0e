/*
 * Binds the fragment_arigato_points_confirmation layout. inflate creates the view tree and hands
 * it to bind, which finds a back button, a guideline, a title, a toolbar and an included
 * code-entry view, and wraps the root. The included view is itself passed to
 * FragmentCodeEnterBinding.bind, so its children are reached through the nested viewCodeEnter
 * binding rather than through fields here. A missing view makes bind throw a NullPointerException
 * naming the first absent id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentArigatoPointsConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Guideline horizontal1;

  @NonNull
  public final ConstraintLayout mainAuthLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Nested binding for the included code-entry layout, built from the view found under
   * R.id.viewCodeEnter.
   */
  @NonNull
  public final FragmentCodeEnterBinding viewCodeEnter;

  private FragmentArigatoPointsConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull Guideline horizontal1,
      @NonNull ConstraintLayout mainAuthLayout, @NonNull TextView titleTv,
      @NonNull ConstraintLayout toolbar, @NonNull FragmentCodeEnterBinding viewCodeEnter) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.horizontal1 = horizontal1;
    this.mainAuthLayout = mainAuthLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.viewCodeEnter = viewCodeEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArigatoPointsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArigatoPointsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_arigato_points_confirmation, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. Inflation itself never attaches, so
      // the returned root is the layout root and not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArigatoPointsConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.horizontal1;
      Guideline horizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal1 == null) {
        break missingId;
      }

      // mainAuthLayout is the root itself, cast instead of looked up, so it is the same object
      // getRoot returns.
      ConstraintLayout mainAuthLayout = (ConstraintLayout) rootView;

      // This id comes from the core module's R class, not the app's, so the title view in this
      // layout must use that id.
      id = ru.melrelix.android.core.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewCodeEnter;
      // Looked up as a plain View, since only its children matter here; the typed wrapper comes
      // from the nested bind in the next step.
      View viewCodeEnter = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeEnter == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives a real view; its own lookups
      // happen inside FragmentCodeEnterBinding.
      FragmentCodeEnterBinding binding_viewCodeEnter = FragmentCodeEnterBinding.bind(viewCodeEnter);

      return new FragmentArigatoPointsConfirmationBinding((ConstraintLayout) rootView, btnBack,
          horizontal1, mainAuthLayout, titleTv, toolbar, binding_viewCodeEnter);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
