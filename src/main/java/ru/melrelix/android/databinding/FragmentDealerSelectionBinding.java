/*
 * Holds direct references to the views of the fragment_dealer_selection layout, whose root is a
 * ConstraintLayout with a search card, a map fragment container, step text and two buttons. Both
 * inflate methods end in bind, as does a caller that already has an inflated root. bind looks up
 * each required child by id and builds the holder only when all ten are found. The result has only
 * final fields, so each one stays tied to the single view tree it was found in.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentDealerSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancelSearch;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final FragmentContainerView dealersMapFragment;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ConstraintLayout stepLayout;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextView title;

  private FragmentDealerSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelSearch, @NonNull AppCompatButton btnContinue,
      @NonNull AppCompatButton btnSave, @NonNull FragmentContainerView dealersMapFragment,
      @NonNull CardView searchCardView, @NonNull EditText searchEdit, @NonNull ImageView searchIv,
      @NonNull ConstraintLayout stepLayout, @NonNull TextView stepTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancelSearch = btnCancelSearch;
    this.btnContinue = btnContinue;
    this.btnSave = btnSave;
    this.dealersMapFragment = dealersMapFragment;
    this.searchCardView = searchCardView;
    this.searchEdit = searchEdit;
    this.searchIv = searchIv;
    this.stepLayout = stepLayout;
    this.stepTv = stepTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view below instead; a non-null parent is
    // still used to build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_dealer_selection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealerSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel_search;
      // findChildViewById searches the children of rootView and returns null when none has the id;
      // the result is assigned to the declared widget type, so a view of another class with this
      // id fails with ClassCastException.
      TextView btnCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.dealers_map_fragment;
      FragmentContainerView dealersMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (dealersMapFragment == null) {
        break missingId;
      }

      id = R.id.search_card_view;
      CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.step_layout;
      ConstraintLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is read from coil.base.R rather than the app's own R
      // class.
      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentDealerSelectionBinding((ConstraintLayout) rootView, btnCancelSearch,
          btnContinue, btnSave, dealersMapFragment, searchCardView, searchEdit, searchIv,
          stepLayout, stepTv, title);
    }
    // Reached only after a break, with id holding the first lookup that failed. For example, if
    // btn_cancel_search is found but btn_continue is not, id is R.id.btn_continue and
    // getResourceName yields a name of the form package:id/btn_continue for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
