/*
 * Binds the fragment_categories_grid layout, a ConstraintLayout root holding seven groups of three
 * views that share a name prefix: a CardView, an ImageView and a TextView, twenty-one views in
 * all. bind looks them up group by group, card then image then text, and builds the binding only
 * when all twenty-one are found; the first absent id is turned into a resource name and thrown.
 * Both inflate methods route through bind, so callers never hold a partly filled binding, and
 * every field stays fixed to the views found at bind time.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentCategoriesGridBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; bind's cast requires the root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields sharing a prefix form one group of CardView, ImageView and TextView, and bind requires
   * all three of every group.
   */
  @NonNull
  public final CardView accessoriesCard;

  @NonNull
  public final ImageView accessoriesIv;

  @NonNull
  public final TextView accessoriesTv;

  @NonNull
  public final CardView liquidsCard;

  @NonNull
  public final ImageView liquidsIv;

  @NonNull
  public final TextView liquidsTv;

  @NonNull
  public final CardView maintenanceSparePartsCard;

  @NonNull
  public final ImageView maintenanceSparePartsIv;

  @NonNull
  public final TextView maintenanceSparePartsTv;

  @NonNull
  public final CardView souvenirsCard;

  @NonNull
  public final ImageView souvenirsIv;

  @NonNull
  public final TextView souvenirsTv;

  @NonNull
  public final CardView sparePartsCard;

  @NonNull
  public final ImageView sparePartsIv;

  @NonNull
  public final TextView sparePartsTv;

  @NonNull
  public final CardView subaruOvertimeCard;

  @NonNull
  public final ImageView subaruOvertimeIv;

  @NonNull
  public final TextView subaruOvertimeTv;

  @NonNull
  public final CardView symmetric4LineCard;

  @NonNull
  public final ImageView symmetric4LineIv;

  @NonNull
  public final TextView symmetric4LineTv;

  /**
   * Private and reached only from bind after all twenty-one lookups succeed; the argument order
   * must match this list, since many adjacent parameters share a type and a swap would still
   * compile.
   */
  private FragmentCategoriesGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView accessoriesCard, @NonNull ImageView accessoriesIv,
      @NonNull TextView accessoriesTv, @NonNull CardView liquidsCard, @NonNull ImageView liquidsIv,
      @NonNull TextView liquidsTv, @NonNull CardView maintenanceSparePartsCard,
      @NonNull ImageView maintenanceSparePartsIv, @NonNull TextView maintenanceSparePartsTv,
      @NonNull CardView souvenirsCard, @NonNull ImageView souvenirsIv,
      @NonNull TextView souvenirsTv, @NonNull CardView sparePartsCard,
      @NonNull ImageView sparePartsIv, @NonNull TextView sparePartsTv,
      @NonNull CardView subaruOvertimeCard, @NonNull ImageView subaruOvertimeIv,
      @NonNull TextView subaruOvertimeTv, @NonNull CardView symmetric4LineCard,
      @NonNull ImageView symmetric4LineIv, @NonNull TextView symmetric4LineTv) {
    this.rootView = rootView;
    this.accessoriesCard = accessoriesCard;
    this.accessoriesIv = accessoriesIv;
    this.accessoriesTv = accessoriesTv;
    this.liquidsCard = liquidsCard;
    this.liquidsIv = liquidsIv;
    this.liquidsTv = liquidsTv;
    this.maintenanceSparePartsCard = maintenanceSparePartsCard;
    this.maintenanceSparePartsIv = maintenanceSparePartsIv;
    this.maintenanceSparePartsTv = maintenanceSparePartsTv;
    this.souvenirsCard = souvenirsCard;
    this.souvenirsIv = souvenirsIv;
    this.souvenirsTv = souvenirsTv;
    this.sparePartsCard = sparePartsCard;
    this.sparePartsIv = sparePartsIv;
    this.sparePartsTv = sparePartsTv;
    this.subaruOvertimeCard = subaruOvertimeCard;
    this.subaruOvertimeIv = subaruOvertimeIv;
    this.subaruOvertimeTv = subaruOvertimeTv;
    this.symmetric4LineCard = symmetric4LineCard;
    this.symmetric4LineIv = symmetric4LineIv;
    this.symmetric4LineTv = symmetric4LineTv;
  }

  /**
   * Returns the root as ConstraintLayout, narrowing ViewBinding's View type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentCategoriesGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated root so bind gets it; the parent only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_categories_grid, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, and the root is
    // attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root may come from inflate or be any view whose descendants carry all twenty-one ids;
   * ViewBindings.findChildViewById searches below the root and yields null when an id is absent.
   */
  @NonNull
  public static FragmentCategoriesGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accessories_card;
      // Lookups run in a fixed order: if liquids_iv and souvenirs_tv are both missing, the break
      // comes at liquids_iv, so only that id reaches the message.
      CardView accessoriesCard = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesCard == null) {
        break missingId;
      }

      id = R.id.accessories_iv;
      ImageView accessoriesIv = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesIv == null) {
        break missingId;
      }

      id = R.id.accessories_tv;
      TextView accessoriesTv = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesTv == null) {
        break missingId;
      }

      id = R.id.liquids_card;
      CardView liquidsCard = ViewBindings.findChildViewById(rootView, id);
      if (liquidsCard == null) {
        break missingId;
      }

      id = R.id.liquids_iv;
      ImageView liquidsIv = ViewBindings.findChildViewById(rootView, id);
      if (liquidsIv == null) {
        break missingId;
      }

      id = R.id.liquids_tv;
      TextView liquidsTv = ViewBindings.findChildViewById(rootView, id);
      if (liquidsTv == null) {
        break missingId;
      }

      id = R.id.maintenance_spare_parts_card;
      // Each assignment casts the found view to the declared type, so a view with this id that is
      // not a CardView throws ClassCastException here rather than the missing-view error.
      CardView maintenanceSparePartsCard = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceSparePartsCard == null) {
        break missingId;
      }

      id = R.id.maintenance_spare_parts_iv;
      ImageView maintenanceSparePartsIv = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceSparePartsIv == null) {
        break missingId;
      }

      id = R.id.maintenance_spare_parts_tv;
      TextView maintenanceSparePartsTv = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceSparePartsTv == null) {
        break missingId;
      }

      id = R.id.souvenirs_card;
      CardView souvenirsCard = ViewBindings.findChildViewById(rootView, id);
      if (souvenirsCard == null) {
        break missingId;
      }

      id = R.id.souvenirs_iv;
      ImageView souvenirsIv = ViewBindings.findChildViewById(rootView, id);
      if (souvenirsIv == null) {
        break missingId;
      }

      id = R.id.souvenirs_tv;
      TextView souvenirsTv = ViewBindings.findChildViewById(rootView, id);
      if (souvenirsTv == null) {
        break missingId;
      }

      id = R.id.spare_parts_card;
      CardView sparePartsCard = ViewBindings.findChildViewById(rootView, id);
      if (sparePartsCard == null) {
        break missingId;
      }

      id = R.id.spare_parts_iv;
      ImageView sparePartsIv = ViewBindings.findChildViewById(rootView, id);
      if (sparePartsIv == null) {
        break missingId;
      }

      id = R.id.spare_parts_tv;
      TextView sparePartsTv = ViewBindings.findChildViewById(rootView, id);
      if (sparePartsTv == null) {
        break missingId;
      }

      id = R.id.subaru_overtime_card;
      CardView subaruOvertimeCard = ViewBindings.findChildViewById(rootView, id);
      if (subaruOvertimeCard == null) {
        break missingId;
      }

      id = R.id.subaru_overtime_iv;
      ImageView subaruOvertimeIv = ViewBindings.findChildViewById(rootView, id);
      if (subaruOvertimeIv == null) {
        break missingId;
      }

      id = R.id.subaru_overtime_tv;
      TextView subaruOvertimeTv = ViewBindings.findChildViewById(rootView, id);
      if (subaruOvertimeTv == null) {
        break missingId;
      }

      id = R.id.symmetric4_line_card;
      CardView symmetric4LineCard = ViewBindings.findChildViewById(rootView, id);
      if (symmetric4LineCard == null) {
        break missingId;
      }

      id = R.id.symmetric4_line_iv;
      ImageView symmetric4LineIv = ViewBindings.findChildViewById(rootView, id);
      if (symmetric4LineIv == null) {
        break missingId;
      }

      id = R.id.symmetric4_line_tv;
      TextView symmetric4LineTv = ViewBindings.findChildViewById(rootView, id);
      if (symmetric4LineTv == null) {
        break missingId;
      }

      // Runs only when all twenty-one views were found; the root cast is the last check and fails
      // with ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentCategoriesGridBinding((ConstraintLayout) rootView, accessoriesCard,
          accessoriesIv, accessoriesTv, liquidsCard, liquidsIv, liquidsTv,
          maintenanceSparePartsCard, maintenanceSparePartsIv, maintenanceSparePartsTv, souvenirsCard,
          souvenirsIv, souvenirsTv, sparePartsCard, sparePartsIv, sparePartsTv, subaruOvertimeCard,
          subaruOvertimeIv, subaruOvertimeTv, symmetric4LineCard, symmetric4LineIv,
          symmetric4LineTv);
    }
    // id still holds the value set just before the failing lookup, so getResourceName names that
    // view, e.g. one ending in id/symmetric4_line_tv when it alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
