/*
 * Wraps the fragment_my_car_detail layout so a caller gets its CoordinatorLayout root and
 * thirty-five child views as typed public fields. The inflate overloads only create the view tree
 * and pass its root to bind. bind does all the lookups, one id at a time in the same order as the
 * fields. The constructor runs only after the last lookup succeeds, so a built instance never
 * holds a null field. The first id with no matching view stops binding with a NullPointerException
 * naming that id, and no partial binding is returned.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.melrelix.android.R;

public final class FragmentMyCarDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it receives, so the layout's top
   * element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activeServiceCampaignsLL;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup. The same holds for
   * inactiveServiceCampaignsSeparator.
   */
  @NonNull
  public final View activeServiceCampaignsSeparator;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton bSaveChanges;

  @NonNull
  public final MaterialButton bVerifyCar;

  @NonNull
  public final MaterialButton bnWriteOnService;

  @NonNull
  public final TextInputEditText carColorTv;

  @NonNull
  public final LinearLayout carInformationContainer;

  @NonNull
  public final TextInputEditText carNameTv;

  @NonNull
  public final TextInputEditText engineTv;

  @NonNull
  public final LinearLayout inactiveServiceCampaignsLL;

  @NonNull
  public final View inactiveServiceCampaignsSeparator;

  @NonNull
  public final CardView informationCard;

  @NonNull
  public final ImageView ivActiveServiceCampaingn;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivEditMileage;

  @NonNull
  public final ImageView ivServiceCampaingn;

  @NonNull
  public final ImageView ivToggleInfo;

  @NonNull
  public final TextInputEditText modelTv;

  /**
   * Despite its name, this is a Spinner, not a text field. bind's lookup for ownership_tv must
   * find a Spinner, or the assignment fails.
   */
  @NonNull
  public final Spinner ownershipTv;

  @NonNull
  public final TextView roadAssistanceBeforeTv;

  @NonNull
  public final TextView roadAssistanceBeforeTv2;

  @NonNull
  public final CardView roadAssistanceLayout;

  @NonNull
  public final CardView roadAssistanceLayout2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddCarImage;

  @NonNull
  public final TextView tvCarTitle;

  @NonNull
  public final TextView tvElectronicServiceBook;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvNeedVerifyText;

  @NonNull
  public final TextView tvServiceCampaign;

  @NonNull
  public final TextView tvServiceCampaigns;

  @NonNull
  public final TextInputEditText vinTv;

  @NonNull
  public final TextInputEditText yearTv;

  /**
   * The parameter order must match the argument order in bind exactly. Many parameters share a
   * type (eleven TextView, six ImageView), so a swap would still compile while binding the wrong
   * views.
   */
  private FragmentMyCarDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activeServiceCampaignsLL,
      @NonNull View activeServiceCampaignsSeparator, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton bSaveChanges, @NonNull MaterialButton bVerifyCar,
      @NonNull MaterialButton bnWriteOnService, @NonNull TextInputEditText carColorTv,
      @NonNull LinearLayout carInformationContainer, @NonNull TextInputEditText carNameTv,
      @NonNull TextInputEditText engineTv, @NonNull LinearLayout inactiveServiceCampaignsLL,
      @NonNull View inactiveServiceCampaignsSeparator, @NonNull CardView informationCard,
      @NonNull ImageView ivActiveServiceCampaingn, @NonNull ImageView ivCar,
      @NonNull ImageView ivEditMileage, @NonNull ImageView ivServiceCampaingn,
      @NonNull ImageView ivToggleInfo, @NonNull TextInputEditText modelTv,
      @NonNull Spinner ownershipTv, @NonNull TextView roadAssistanceBeforeTv,
      @NonNull TextView roadAssistanceBeforeTv2, @NonNull CardView roadAssistanceLayout,
      @NonNull CardView roadAssistanceLayout2, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddCarImage, @NonNull TextView tvCarTitle,
      @NonNull TextView tvElectronicServiceBook, @NonNull TextView tvMileage,
      @NonNull TextView tvNeedVerifyText, @NonNull TextView tvServiceCampaign,
      @NonNull TextView tvServiceCampaigns, @NonNull TextInputEditText vinTv,
      @NonNull TextInputEditText yearTv) {
    // Each argument is stored as given. Since the fields are final, a binding cannot be re-pointed
    // at other views, and a new layout needs a new bind.
    this.rootView = rootView;
    this.activeServiceCampaignsLL = activeServiceCampaignsLL;
    this.activeServiceCampaignsSeparator = activeServiceCampaignsSeparator;
    this.appBar = appBar;
    this.bSaveChanges = bSaveChanges;
    this.bVerifyCar = bVerifyCar;
    this.bnWriteOnService = bnWriteOnService;
    this.carColorTv = carColorTv;
    this.carInformationContainer = carInformationContainer;
    this.carNameTv = carNameTv;
    this.engineTv = engineTv;
    this.inactiveServiceCampaignsLL = inactiveServiceCampaignsLL;
    this.inactiveServiceCampaignsSeparator = inactiveServiceCampaignsSeparator;
    this.informationCard = informationCard;
    this.ivActiveServiceCampaingn = ivActiveServiceCampaingn;
    this.ivCar = ivCar;
    this.ivEditMileage = ivEditMileage;
    this.ivServiceCampaingn = ivServiceCampaingn;
    this.ivToggleInfo = ivToggleInfo;
    this.modelTv = modelTv;
    this.ownershipTv = ownershipTv;
    this.roadAssistanceBeforeTv = roadAssistanceBeforeTv;
    this.roadAssistanceBeforeTv2 = roadAssistanceBeforeTv2;
    this.roadAssistanceLayout = roadAssistanceLayout;
    this.roadAssistanceLayout2 = roadAssistanceLayout2;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAddCarImage = tvAddCarImage;
    this.tvCarTitle = tvCarTitle;
    this.tvElectronicServiceBook = tvElectronicServiceBook;
    this.tvMileage = tvMileage;
    this.tvNeedVerifyText = tvNeedVerifyText;
    this.tvServiceCampaign = tvServiceCampaign;
    this.tvServiceCampaigns = tvServiceCampaigns;
    this.vinTv = vinTv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. Attaching, if
    // asked for, happens separately below.
    View root = inflater.inflate(R.layout.fragment_my_car_detail, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView, not in the
    // missing-view error.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyCarDetailBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and breaks out,
    // id still names the view that was missing.
    missingId: {
      id = R.id.activeServiceCampaignsLL;
      // findChildViewById returns a generic type, so the assignment casts the found view. A view
      // with the right id but a different class fails with ClassCastException here, not with the
      // missing-view error.
      LinearLayout activeServiceCampaignsLL = ViewBindings.findChildViewById(rootView, id);
      if (activeServiceCampaignsLL == null) {
        break missingId;
      }

      id = R.id.activeServiceCampaignsSeparator;
      View activeServiceCampaignsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (activeServiceCampaignsSeparator == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bSaveChanges;
      MaterialButton bSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (bSaveChanges == null) {
        break missingId;
      }

      id = R.id.bVerifyCar;
      MaterialButton bVerifyCar = ViewBindings.findChildViewById(rootView, id);
      if (bVerifyCar == null) {
        break missingId;
      }

      id = R.id.bnWriteOnService;
      MaterialButton bnWriteOnService = ViewBindings.findChildViewById(rootView, id);
      if (bnWriteOnService == null) {
        break missingId;
      }

      id = R.id.car_color_tv;
      TextInputEditText carColorTv = ViewBindings.findChildViewById(rootView, id);
      if (carColorTv == null) {
        break missingId;
      }

      id = R.id.carInformationContainer;
      LinearLayout carInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (carInformationContainer == null) {
        break missingId;
      }

      id = R.id.car_name_tv;
      TextInputEditText carNameTv = ViewBindings.findChildViewById(rootView, id);
      if (carNameTv == null) {
        break missingId;
      }

      id = R.id.engine_tv;
      TextInputEditText engineTv = ViewBindings.findChildViewById(rootView, id);
      if (engineTv == null) {
        break missingId;
      }

      // The inactive campaign views mirror the active ones above and are checked with the same
      // strictness: all are required, whichever group the screen shows.
      id = R.id.inactiveServiceCampaignsLL;
      LinearLayout inactiveServiceCampaignsLL = ViewBindings.findChildViewById(rootView, id);
      if (inactiveServiceCampaignsLL == null) {
        break missingId;
      }

      id = R.id.inactiveServiceCampaignsSeparator;
      View inactiveServiceCampaignsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (inactiveServiceCampaignsSeparator == null) {
        break missingId;
      }

      id = R.id.informationCard;
      CardView informationCard = ViewBindings.findChildViewById(rootView, id);
      if (informationCard == null) {
        break missingId;
      }

      id = R.id.ivActiveServiceCampaingn;
      ImageView ivActiveServiceCampaingn = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveServiceCampaingn == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivEditMileage;
      ImageView ivEditMileage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMileage == null) {
        break missingId;
      }

      id = R.id.ivServiceCampaingn;
      ImageView ivServiceCampaingn = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceCampaingn == null) {
        break missingId;
      }

      id = R.id.ivToggleInfo;
      ImageView ivToggleInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleInfo == null) {
        break missingId;
      }

      id = R.id.model_tv;
      TextInputEditText modelTv = ViewBindings.findChildViewById(rootView, id);
      if (modelTv == null) {
        break missingId;
      }

      id = R.id.ownership_tv;
      // The Spinner type here is what gives ownershipTv its type. A different widget under
      // ownership_tv fails with a cast error.
      Spinner ownershipTv = ViewBindings.findChildViewById(rootView, id);
      if (ownershipTv == null) {
        break missingId;
      }

      id = R.id.road_assistance_before_tv;
      TextView roadAssistanceBeforeTv = ViewBindings.findChildViewById(rootView, id);
      if (roadAssistanceBeforeTv == null) {
        break missingId;
      }

      // road_assistance_before_tv_2 and road_assistance_layout_2 are separate ids from their
      // un-suffixed twins. Each pair member is looked up and must exist on its own.
      id = R.id.road_assistance_before_tv_2;
      TextView roadAssistanceBeforeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (roadAssistanceBeforeTv2 == null) {
        break missingId;
      }

      id = R.id.road_assistance_layout;
      CardView roadAssistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadAssistanceLayout == null) {
        break missingId;
      }

      id = R.id.road_assistance_layout_2;
      CardView roadAssistanceLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (roadAssistanceLayout2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // scrollView is a NestedScrollView. The views inside it are still found from rootView,
      // because the lookup searches below the root, not only its direct children.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddCarImage;
      TextView tvAddCarImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarImage == null) {
        break missingId;
      }

      id = R.id.tvCarTitle;
      TextView tvCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTitle == null) {
        break missingId;
      }

      id = R.id.tvElectronicServiceBook;
      TextView tvElectronicServiceBook = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicServiceBook == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tvNeedVerifyText;
      TextView tvNeedVerifyText = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedVerifyText == null) {
        break missingId;
      }

      id = R.id.tvServiceCampaign;
      TextView tvServiceCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCampaign == null) {
        break missingId;
      }

      id = R.id.tvServiceCampaigns;
      TextView tvServiceCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCampaigns == null) {
        break missingId;
      }

      id = R.id.vin_tv;
      TextInputEditText vinTv = ViewBindings.findChildViewById(rootView, id);
      if (vinTv == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor below means all thirty-five children
      // were found.
      id = R.id.year_tv;
      TextInputEditText yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child lookup has passed, so a root of the
      // wrong type surfaces only when the layout is otherwise complete.
      return new FragmentMyCarDetailBinding((CoordinatorLayout) rootView, activeServiceCampaignsLL,
          activeServiceCampaignsSeparator, appBar, bSaveChanges, bVerifyCar, bnWriteOnService,
          carColorTv, carInformationContainer, carNameTv, engineTv, inactiveServiceCampaignsLL,
          inactiveServiceCampaignsSeparator, informationCard, ivActiveServiceCampaingn, ivCar,
          ivEditMileage, ivServiceCampaingn, ivToggleInfo, modelTv, ownershipTv,
          roadAssistanceBeforeTv, roadAssistanceBeforeTv2, roadAssistanceLayout, roadAssistanceLayout2,
          scrollView, toolbar, tvAddCarImage, tvCarTitle, tvElectronicServiceBook, tvMileage,
          tvNeedVerifyText, tvServiceCampaign, tvServiceCampaigns, vinTv, yearTv);
    }
    // Reached only through a break, with id set to the first missing view. getResourceName expands
    // it to the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
