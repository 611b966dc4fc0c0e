/*
 * Binds the views of the fragment_road_assistance layout into one object, so callers reach them as
 * typed fields instead of by id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each of the 32 child views by id, in a fixed order, and passes
 * them all to the private constructor. Instances come only from these factories and hold nothing
 * but final view references, with a LinearLayout root returned by getRoot.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * The class is final and its constructor private, so instances come only from bind, directly or
 * through inflate. A built instance always has every field non-null, because bind throws before
 * construction if any lookup fails.
 */
public final class FragmentRoadAssistanceBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which narrows the ViewBinding return
   * type to LinearLayout. bind casts the passed view to that type, so a layout whose root is
   * another kind fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two phone sections each pair a header TextView with a value TextView. Like every view
   * field here, they are public final, so callers read them directly but cannot replace them.
   */
  @NonNull
  public final TextView abroadPhoneHeader;

  @NonNull
  public final TextView abroadPhoneTv;

  @NonNull
  public final ImageView btnBack;

  /**
   * Six sections (defect, evacuation, included problems, repair, scope services and territory)
   * each bind the same four parts: an ImageView button, a header TextView, a CardView and a body
   * TextView. Adding a part needs a field, a constructor parameter and a lookup in bind, all kept
   * in step.
   */
  @NonNull
  public final ImageView defectBtn;

  @NonNull
  public final TextView defectHeader;

  @NonNull
  public final CardView defectLayout;

  @NonNull
  public final TextView defectTv;

  @NonNull
  public final TextView detailsBtn;

  @NonNull
  public final TextView disclaimerTv;

  @NonNull
  public final ImageView evacuationBtn;

  @NonNull
  public final TextView evacuationHeader;

  @NonNull
  public final CardView evacuationLayout;

  @NonNull
  public final TextView evacuationTv;

  @NonNull
  public final TextView freePhoneHeader;

  @NonNull
  public final TextView freePhoneTv;

  @NonNull
  public final ImageView includedProblemsBtn;

  @NonNull
  public final TextView includedProblemsHeader;

  @NonNull
  public final CardView includedProblemsLayout;

  @NonNull
  public final TextView includedProblemsTv;

  @NonNull
  public final ImageView repairBtn;

  @NonNull
  public final TextView repairHeader;

  @NonNull
  public final CardView repairLayout;

  @NonNull
  public final TextView repairTv;

  @NonNull
  public final ImageView scopeServicesBtn;

  @NonNull
  public final TextView scopeServicesHeader;

  @NonNull
  public final CardView scopeServicesLayout;

  @NonNull
  public final TextView scopeServicesTv;

  @NonNull
  public final ImageView territoryBtn;

  @NonNull
  public final TextView territoryHeader;

  @NonNull
  public final CardView territoryLayout;

  @NonNull
  public final TextView territoryTv;

  /**
   * The toolbar is bound as a ConstraintLayout, so the view with id toolbar in this layout must be
   * that type or a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Parameters arrive in the order bind passes them, and each is stored unchanged. Many share a
   * type, so swapping two same-typed arguments would still compile but bind the wrong views; the
   * order here and in bind must match.
   */
  private FragmentRoadAssistanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView abroadPhoneHeader, @NonNull TextView abroadPhoneTv,
      @NonNull ImageView btnBack, @NonNull ImageView defectBtn, @NonNull TextView defectHeader,
      @NonNull CardView defectLayout, @NonNull TextView defectTv, @NonNull TextView detailsBtn,
      @NonNull TextView disclaimerTv, @NonNull ImageView evacuationBtn,
      @NonNull TextView evacuationHeader, @NonNull CardView evacuationLayout,
      @NonNull TextView evacuationTv, @NonNull TextView freePhoneHeader,
      @NonNull TextView freePhoneTv, @NonNull ImageView includedProblemsBtn,
      @NonNull TextView includedProblemsHeader, @NonNull CardView includedProblemsLayout,
      @NonNull TextView includedProblemsTv, @NonNull ImageView repairBtn,
      @NonNull TextView repairHeader, @NonNull CardView repairLayout, @NonNull TextView repairTv,
      @NonNull ImageView scopeServicesBtn, @NonNull TextView scopeServicesHeader,
      @NonNull CardView scopeServicesLayout, @NonNull TextView scopeServicesTv,
      @NonNull ImageView territoryBtn, @NonNull TextView territoryHeader,
      @NonNull CardView territoryLayout, @NonNull TextView territoryTv,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.abroadPhoneHeader = abroadPhoneHeader;
    this.abroadPhoneTv = abroadPhoneTv;
    this.btnBack = btnBack;
    this.defectBtn = defectBtn;
    this.defectHeader = defectHeader;
    this.defectLayout = defectLayout;
    this.defectTv = defectTv;
    this.detailsBtn = detailsBtn;
    this.disclaimerTv = disclaimerTv;
    this.evacuationBtn = evacuationBtn;
    this.evacuationHeader = evacuationHeader;
    this.evacuationLayout = evacuationLayout;
    this.evacuationTv = evacuationTv;
    this.freePhoneHeader = freePhoneHeader;
    this.freePhoneTv = freePhoneTv;
    this.includedProblemsBtn = includedProblemsBtn;
    this.includedProblemsHeader = includedProblemsHeader;
    this.includedProblemsLayout = includedProblemsLayout;
    this.includedProblemsTv = includedProblemsTv;
    this.repairBtn = repairBtn;
    this.repairHeader = repairHeader;
    this.repairLayout = repairLayout;
    this.repairTv = repairTv;
    this.scopeServicesBtn = scopeServicesBtn;
    this.scopeServicesHeader = scopeServicesHeader;
    this.scopeServicesLayout = scopeServicesLayout;
    this.scopeServicesTv = scopeServicesTv;
    this.territoryBtn = territoryBtn;
    this.territoryHeader = territoryHeader;
    this.territoryLayout = territoryLayout;
    this.territoryTv = territoryTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so a fragment that returns this as its
    // view gets the whole inflated tree.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to produce layout
   * params from. It is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static FragmentRoadAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so LayoutInflater returns the layout's own root rather than the
    // parent. A given parent still supplies layout params for the root, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_road_assistance, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it. The
    // one-argument overload avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child beneath rootView in a fixed order and stops at the first absent
   * one. rootView must be a LinearLayout whose tree holds every id below, with each view of the
   * declared type.
   */
  @NonNull
  public static FragmentRoadAssistanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id.
    int id;
    // id is written before each lookup so that, on a break, it still holds the view that was not
    // found. For example, if defect_layout is absent, the first five lookups succeed, id is left
    // as R.id.defect_layout, and control jumps past the block to the throw.
    missingId: {
      id = R.id.abroad_phone_header;
      TextView abroadPhoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (abroadPhoneHeader == null) {
        break missingId;
      }

      id = R.id.abroad_phone_tv;
      TextView abroadPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (abroadPhoneTv == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.defect_btn;
      ImageView defectBtn = ViewBindings.findChildViewById(rootView, id);
      if (defectBtn == null) {
        break missingId;
      }

      id = R.id.defect_header;
      TextView defectHeader = ViewBindings.findChildViewById(rootView, id);
      if (defectHeader == null) {
        break missingId;
      }

      id = R.id.defect_layout;
      CardView defectLayout = ViewBindings.findChildViewById(rootView, id);
      if (defectLayout == null) {
        break missingId;
      }

      id = R.id.defect_tv;
      TextView defectTv = ViewBindings.findChildViewById(rootView, id);
      if (defectTv == null) {
        break missingId;
      }

      id = R.id.details_btn;
      TextView detailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtn == null) {
        break missingId;
      }

      id = R.id.disclaimer_tv;
      TextView disclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTv == null) {
        break missingId;
      }

      id = R.id.evacuation_btn;
      ImageView evacuationBtn = ViewBindings.findChildViewById(rootView, id);
      if (evacuationBtn == null) {
        break missingId;
      }

      id = R.id.evacuation_header;
      TextView evacuationHeader = ViewBindings.findChildViewById(rootView, id);
      if (evacuationHeader == null) {
        break missingId;
      }

      id = R.id.evacuation_layout;
      CardView evacuationLayout = ViewBindings.findChildViewById(rootView, id);
      if (evacuationLayout == null) {
        break missingId;
      }

      id = R.id.evacuation_tv;
      TextView evacuationTv = ViewBindings.findChildViewById(rootView, id);
      if (evacuationTv == null) {
        break missingId;
      }

      id = R.id.free_phone_header;
      TextView freePhoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (freePhoneHeader == null) {
        break missingId;
      }

      id = R.id.free_phone_tv;
      TextView freePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (freePhoneTv == null) {
        break missingId;
      }

      id = R.id.included_problems_btn;
      ImageView includedProblemsBtn = ViewBindings.findChildViewById(rootView, id);
      if (includedProblemsBtn == null) {
        break missingId;
      }

      id = R.id.included_problems_header;
      TextView includedProblemsHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedProblemsHeader == null) {
        break missingId;
      }

      id = R.id.included_problems_layout;
      CardView includedProblemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedProblemsLayout == null) {
        break missingId;
      }

      id = R.id.included_problems_tv;
      TextView includedProblemsTv = ViewBindings.findChildViewById(rootView, id);
      if (includedProblemsTv == null) {
        break missingId;
      }

      id = R.id.repair_btn;
      ImageView repairBtn = ViewBindings.findChildViewById(rootView, id);
      if (repairBtn == null) {
        break missingId;
      }

      id = R.id.repair_header;
      TextView repairHeader = ViewBindings.findChildViewById(rootView, id);
      if (repairHeader == null) {
        break missingId;
      }

      id = R.id.repair_layout;
      CardView repairLayout = ViewBindings.findChildViewById(rootView, id);
      if (repairLayout == null) {
        break missingId;
      }

      id = R.id.repair_tv;
      TextView repairTv = ViewBindings.findChildViewById(rootView, id);
      if (repairTv == null) {
        break missingId;
      }

      id = R.id.scope_services_btn;
      ImageView scopeServicesBtn = ViewBindings.findChildViewById(rootView, id);
      if (scopeServicesBtn == null) {
        break missingId;
      }

      id = R.id.scope_services_header;
      TextView scopeServicesHeader = ViewBindings.findChildViewById(rootView, id);
      if (scopeServicesHeader == null) {
        break missingId;
      }

      id = R.id.scope_services_layout;
      CardView scopeServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (scopeServicesLayout == null) {
        break missingId;
      }

      id = R.id.scope_services_tv;
      TextView scopeServicesTv = ViewBindings.findChildViewById(rootView, id);
      if (scopeServicesTv == null) {
        break missingId;
      }

      id = R.id.territory_btn;
      ImageView territoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (territoryBtn == null) {
        break missingId;
      }

      id = R.id.territory_header;
      TextView territoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (territoryHeader == null) {
        break missingId;
      }

      id = R.id.territory_layout;
      CardView territoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (territoryLayout == null) {
        break missingId;
      }

      id = R.id.territory_tv;
      TextView territoryTv = ViewBindings.findChildViewById(rootView, id);
      if (territoryTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null. The cast of rootView is what enforces
      // the LinearLayout root.
      return new FragmentRoadAssistanceBinding((LinearLayout) rootView, abroadPhoneHeader,
          abroadPhoneTv, btnBack, defectBtn, defectHeader, defectLayout, defectTv, detailsBtn,
          disclaimerTv, evacuationBtn, evacuationHeader, evacuationLayout, evacuationTv,
          freePhoneHeader, freePhoneTv, includedProblemsBtn, includedProblemsHeader,
          includedProblemsLayout, includedProblemsTv, repairBtn, repairHeader, repairLayout,
          repairTv, scopeServicesBtn, scopeServicesHeader, scopeServicesLayout, scopeServicesTv,
          territoryBtn, territoryHeader, territoryLayout, territoryTv, toolbar);
    }
    // Converts the integer id to its full resource name. The message then reads as "Missing
    // required view with ID: " followed by a name ending in id/defect_layout, rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown, not returned, so callers never get a partial binding. Only the
    // first missing id is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
