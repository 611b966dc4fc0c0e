/*
 * Turns the adding-car layout, with a VIN field, continue and no-VIN controls and an embedded
 * loader, into one object with typed, final fields. inflate builds the tree from
 * R.layout.fragment_adding_car and hands its root to bind. bind checks eight ids in order; one of
 * them is the loader view, which it wraps in its own SunLoaderBinding before the remaining
 * lookups. Any missing view makes bind throw with that id's resource name.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.SpinnerEditText;

/**
 * getRoot returns the ConstraintLayout cast in bind.
 */
public final class FragmentAddingCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final CardView haveNotVinBtn;

  /**
   * Holds a nested binding rather than a view, so callers reach the loader's parts through it and
   * its root through its own getRoot.
   */
  @NonNull
  public final SunLoaderBinding loaderView;

  @NonNull
  public final TextView title;

  /**
   * Here the field called toolbar is typed as ConstraintLayout rather than Toolbar, so Toolbar
   * methods are not available on it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final SpinnerEditText vinEdit;

  private FragmentAddingCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull CardView cardView, @NonNull AppCompatButton continueBtn,
      @NonNull CardView haveNotVinBtn, @NonNull SunLoaderBinding loaderView, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull SpinnerEditText vinEdit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cardView = cardView;
    this.continueBtn = continueBtn;
    this.haveNotVinBtn = haveNotVinBtn;
    this.loaderView = loaderView;
    this.title = title;
    this.toolbar = toolbar;
    this.vinEdit = vinEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, so no layout parameters come from a container.
   */
  @NonNull
  public static FragmentAddingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent only supplies layout parameters,
    // and attaching happens in the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_adding_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddingCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id still set to the failing id, which the
    // code after the block turns into a name.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.have_not_vin_btn;
      CardView haveNotVinBtn = ViewBindings.findChildViewById(rootView, id);
      if (haveNotVinBtn == null) {
        break missingId;
      }

      id = R.id.loader_view;
      // Only existence is checked here; the view is not cast, because it is passed straight to the
      // nested bind below.
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // The nested bind runs before title, toolbar and vinEdit are looked up, so it is called even
      // when one of those later views turns out to be missing.
      SunLoaderBinding binding_loaderView = SunLoaderBinding.bind(loaderView);

      // This id comes from the coil.base R class rather than the app's R, so a missing title is
      // reported under that class's resource name.
      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vin_edit;
      SpinnerEditText vinEdit = ViewBindings.findChildViewById(rootView, id);
      if (vinEdit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the nested loader binding is stored in place
      // of the raw loader view.
      return new FragmentAddingCarBinding((ConstraintLayout) rootView, btnBack, cardView,
          continueBtn, haveNotVinBtn, binding_loaderView, title, toolbar, vinEdit);
    }
    // Example: if vin_edit is absent, the last lookup breaks out with id equal to R.id.vin_edit,
    // so the exception names that id after the earlier seven views, and the nested loader binding,
    // have already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
