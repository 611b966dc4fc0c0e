/*
 * Binds the fragment_main_old layout, whose root is a SwipeRefreshLayout, to fifteen public view
 * fields. Both inflate overloads end in bind, which looks up fourteen children by id in a fixed
 * order and stops at the first one absent, throwing a NullPointerException named after that id.
 * swipeRefreshMain is not looked up but taken from the root itself. A returned binding therefore
 * holds every view non-null, and callers reach the layout root through getRoot.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melrelix.android.R;

public final class FragmentMainOldBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshMain; kept private and returned through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnArigatoPointsButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flArigatoPoints;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llInner;

  @NonNull
  public final ProgressBar prog;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Not a child view: bind fills it with the root view cast to SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshMain;

  @NonNull
  public final TextView tbLoyalityProgramRules;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArigatoAmount;

  @NonNull
  public final TextView tvArigatoPointsAmount;

  @NonNull
  public final TextView tvArigatoPointsMore;

  @NonNull
  public final ViewFlipper vf;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentMainOldBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton btnArigatoPointsButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout flArigatoPoints, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout ll, @NonNull LinearLayout llInner, @NonNull ProgressBar prog,
      @NonNull RecyclerView rvMain, @NonNull SwipeRefreshLayout swipeRefreshMain,
      @NonNull TextView tbLoyalityProgramRules, @NonNull Toolbar toolbar,
      @NonNull TextView tvArigatoAmount, @NonNull TextView tvArigatoPointsAmount,
      @NonNull TextView tvArigatoPointsMore, @NonNull ViewFlipper vf) {
    this.rootView = rootView;
    this.btnArigatoPointsButton = btnArigatoPointsButton;
    this.constraintLayout = constraintLayout;
    this.flArigatoPoints = flArigatoPoints;
    this.frameLayout = frameLayout;
    this.ll = ll;
    this.llInner = llInner;
    this.prog = prog;
    this.rvMain = rvMain;
    this.swipeRefreshMain = swipeRefreshMain;
    this.tbLoyalityProgramRules = tbLoyalityProgramRules;
    this.toolbar = toolbar;
    this.tvArigatoAmount = tvArigatoAmount;
    this.tvArigatoPointsAmount = tvArigatoPointsAmount;
    this.tvArigatoPointsMore = tvArigatoPointsMore;
    this.vf = vf;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: with no parent, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root comes back rather than parent; attaching is
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainOldBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first view not found.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing id is reported: with
      // btnArigatoPointsButton present but constraintLayout absent, the break happens at the
      // second check and the message names constraintLayout.
      id = R.id.btnArigatoPointsButton;
      MaterialButton btnArigatoPointsButton = ViewBindings.findChildViewById(rootView, id);
      if (btnArigatoPointsButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.flArigatoPoints;
      FrameLayout flArigatoPoints = ViewBindings.findChildViewById(rootView, id);
      if (flArigatoPoints == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llInner;
      LinearLayout llInner = ViewBindings.findChildViewById(rootView, id);
      if (llInner == null) {
        break missingId;
      }

      id = R.id.prog;
      ProgressBar prog = ViewBindings.findChildViewById(rootView, id);
      if (prog == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a SwipeRefreshLayout but has the
      // first eight children gets a ClassCastException here instead of a missing-id error.
      SwipeRefreshLayout swipeRefreshMain = (SwipeRefreshLayout) rootView;

      id = R.id.tbLoyalityProgramRules;
      TextView tbLoyalityProgramRules = ViewBindings.findChildViewById(rootView, id);
      if (tbLoyalityProgramRules == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvArigatoAmount;
      TextView tvArigatoAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvArigatoAmount == null) {
        break missingId;
      }

      id = R.id.tvArigatoPointsAmount;
      TextView tvArigatoPointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvArigatoPointsAmount == null) {
        break missingId;
      }

      id = R.id.tvArigatoPointsMore;
      TextView tvArigatoPointsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvArigatoPointsMore == null) {
        break missingId;
      }

      id = R.id.vf;
      ViewFlipper vf = ViewBindings.findChildViewById(rootView, id);
      if (vf == null) {
        break missingId;
      }

      // rootView and swipeRefreshMain receive the same cast root.
      return new FragmentMainOldBinding((SwipeRefreshLayout) rootView, btnArigatoPointsButton,
          constraintLayout, flArigatoPoints, frameLayout, ll, llInner, prog, rvMain,
          swipeRefreshMain, tbLoyalityProgramRules, toolbar, tvArigatoAmount, tvArigatoPointsAmount,
          tvArigatoPointsMore, vf);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // layout id, such as one ending in id/vf, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
