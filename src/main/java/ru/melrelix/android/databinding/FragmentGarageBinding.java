/*
 * Gives typed access to the garage screen's view tree. Either inflate method builds
 * R.layout.fragment_garage and passes the new root to bind, or bind is called directly on a root
 * inflated elsewhere. bind looks up forty child views by id in a fixed order and hands them, with
 * the root cast to ConstraintLayout, to the private constructor, so each instance holds only
 * non-null references. If any id has no matching view, no instance is made and a
 * NullPointerException naming that id is thrown. Its final fields are its only state and point
 * straight at views in the live hierarchy.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentGarageBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout; private, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is set once by bind and refers to a descendant of rootView found by
   * the id whose snake-case name matches the field, e.g. arrow_iv for arrowIv.
   */
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final FrameLayout btnAddCar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnDeleteCar;

  @NonNull
  public final RecyclerView campaignsRv;

  @NonNull
  public final TextView campaignsTitle;

  @NonNull
  public final CardView cardViewSpecifications;

  /**
   * Only the container view is bound; this field gives no reference to whatever fragment it hosts.
   */
  @NonNull
  public final FragmentContainerView carsFragment;

  @NonNull
  public final RecyclerView certificatesRv;

  @NonNull
  public final TextView certificatesTitle;

  @NonNull
  public final TextView colorTitle;

  @NonNull
  public final TextView colorTv;

  @NonNull
  public final TextView documentsTv;

  @NonNull
  public final TextView engineTitle;

  @NonNull
  public final TextView engineTv;

  @NonNull
  public final ImageView inspectionArrow;

  /**
   * Typed as a ConstraintLayout rather than a button, as are warrantyBtn and serviceBookSection,
   * so only ViewGroup and View methods are available on it.
   */
  @NonNull
  public final ConstraintLayout inspectionBtn;

  @NonNull
  public final TextView inspectionValue;

  @NonNull
  public final CardView instructionsBtn;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nextInspection;

  @NonNull
  public final TextView ownershipTitle;

  @NonNull
  public final TextView ownershipTv;

  @NonNull
  public final TextView releaseYearTitle;

  @NonNull
  public final TextView releaseYearTv;

  @NonNull
  public final CardView serviceBookCardView;

  @NonNull
  public final ConstraintLayout serviceBookSection;

  @NonNull
  public final TextView serviceBookTv;

  @NonNull
  public final TextView specificationsTv;

  @NonNull
  public final TextView title;

  /**
   * Despite its name this is a ConstraintLayout, not a Toolbar widget; the other two bindings in
   * this package bind their toolbar id as androidx.appcompat's Toolbar, so Toolbar methods used
   * there will not compile against this field.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Declared as plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View underline;

  @NonNull
  public final TextView verificationBody;

  @NonNull
  public final CardView verificationCardView;

  @NonNull
  public final ImageView verificationIv;

  @NonNull
  public final TextView verificationTitle;

  @NonNull
  public final ImageView warrantyArrow;

  @NonNull
  public final ConstraintLayout warrantyBtn;

  @NonNull
  public final TextView warrantyValue;

  /**
   * Private, so bind is the only way to create an instance and every argument has already been
   * null-checked. Parameters are positional and many share the TextView type, so swapping two in
   * bind's call would still compile but bind the wrong views.
   */
  private FragmentGarageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull FrameLayout btnAddCar, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnDeleteCar, @NonNull RecyclerView campaignsRv,
      @NonNull TextView campaignsTitle, @NonNull CardView cardViewSpecifications,
      @NonNull FragmentContainerView carsFragment, @NonNull RecyclerView certificatesRv,
      @NonNull TextView certificatesTitle, @NonNull TextView colorTitle, @NonNull TextView colorTv,
      @NonNull TextView documentsTv, @NonNull TextView engineTitle, @NonNull TextView engineTv,
      @NonNull ImageView inspectionArrow, @NonNull ConstraintLayout inspectionBtn,
      @NonNull TextView inspectionValue, @NonNull CardView instructionsBtn,
      @NonNull TextView nameTitle, @NonNull TextView nameTv, @NonNull TextView nextInspection,
      @NonNull TextView ownershipTitle, @NonNull TextView ownershipTv,
      @NonNull TextView releaseYearTitle, @NonNull TextView releaseYearTv,
      @NonNull CardView serviceBookCardView, @NonNull ConstraintLayout serviceBookSection,
      @NonNull TextView serviceBookTv, @NonNull TextView specificationsTv, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull View underline,
      @NonNull TextView verificationBody, @NonNull CardView verificationCardView,
      @NonNull ImageView verificationIv, @NonNull TextView verificationTitle,
      @NonNull ImageView warrantyArrow, @NonNull ConstraintLayout warrantyBtn,
      @NonNull TextView warrantyValue) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.btnAddCar = btnAddCar;
    this.btnBack = btnBack;
    this.btnDeleteCar = btnDeleteCar;
    this.campaignsRv = campaignsRv;
    this.campaignsTitle = campaignsTitle;
    this.cardViewSpecifications = cardViewSpecifications;
    this.carsFragment = carsFragment;
    this.certificatesRv = certificatesRv;
    this.certificatesTitle = certificatesTitle;
    this.colorTitle = colorTitle;
    this.colorTv = colorTv;
    this.documentsTv = documentsTv;
    this.engineTitle = engineTitle;
    this.engineTv = engineTv;
    this.inspectionArrow = inspectionArrow;
    this.inspectionBtn = inspectionBtn;
    this.inspectionValue = inspectionValue;
    this.instructionsBtn = instructionsBtn;
    this.nameTitle = nameTitle;
    this.nameTv = nameTv;
    this.nextInspection = nextInspection;
    this.ownershipTitle = ownershipTitle;
    this.ownershipTv = ownershipTv;
    this.releaseYearTitle = releaseYearTitle;
    this.releaseYearTv = releaseYearTv;
    this.serviceBookCardView = serviceBookCardView;
    this.serviceBookSection = serviceBookSection;
    this.serviceBookTv = serviceBookTv;
    this.specificationsTv = specificationsTv;
    this.title = title;
    this.toolbar = toolbar;
    this.underline = underline;
    this.verificationBody = verificationBody;
    this.verificationCardView = verificationCardView;
    this.verificationIv = verificationIv;
    this.verificationTitle = verificationTitle;
    this.warrantyArrow = warrantyArrow;
    this.warrantyBtn = warrantyBtn;
    this.warrantyValue = warrantyValue;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout, a covariant override, so
   * callers get layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against any parent and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentGarageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params for the root, and
    // attaching is done by hand below, because with true LayoutInflater would return the parent
    // instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_garage, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if bind throws, the root has already been attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all forty ids, whether or not it came from inflate;
   * rootView must itself be a ConstraintLayout, checked only by the cast after every lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentGarageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return, so the code after
    // the block runs only when some view is missing, with id still holding the id that failed.
    missingId: {
      id = R.id.arrow_iv;
      // findChildViewById searches rootView's descendants and returns null when none has the id;
      // its generic result is assigned straight to the declared type, so a view of another class
      // under this id throws ClassCastException here instead of taking the null path.
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.btn_add_car;
      FrameLayout btnAddCar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete_car;
      AppCompatButton btnDeleteCar = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCar == null) {
        break missingId;
      }

      id = R.id.campaigns_rv;
      RecyclerView campaignsRv = ViewBindings.findChildViewById(rootView, id);
      if (campaignsRv == null) {
        break missingId;
      }

      id = R.id.campaigns_title;
      TextView campaignsTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignsTitle == null) {
        break missingId;
      }

      id = R.id.card_view_specifications;
      CardView cardViewSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSpecifications == null) {
        break missingId;
      }

      id = R.id.cars_fragment;
      FragmentContainerView carsFragment = ViewBindings.findChildViewById(rootView, id);
      if (carsFragment == null) {
        break missingId;
      }

      id = R.id.certificates_rv;
      RecyclerView certificatesRv = ViewBindings.findChildViewById(rootView, id);
      if (certificatesRv == null) {
        break missingId;
      }

      id = R.id.certificates_title;
      TextView certificatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificatesTitle == null) {
        break missingId;
      }

      id = R.id.color_title;
      TextView colorTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorTitle == null) {
        break missingId;
      }

      id = R.id.color_tv;
      TextView colorTv = ViewBindings.findChildViewById(rootView, id);
      if (colorTv == null) {
        break missingId;
      }

      id = R.id.documents_tv;
      TextView documentsTv = ViewBindings.findChildViewById(rootView, id);
      if (documentsTv == null) {
        break missingId;
      }

      id = R.id.engine_title;
      TextView engineTitle = ViewBindings.findChildViewById(rootView, id);
      if (engineTitle == null) {
        break missingId;
      }

      id = R.id.engine_tv;
      TextView engineTv = ViewBindings.findChildViewById(rootView, id);
      if (engineTv == null) {
        break missingId;
      }

      id = R.id.inspection_arrow;
      ImageView inspectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (inspectionArrow == null) {
        break missingId;
      }

      id = R.id.inspection_btn;
      ConstraintLayout inspectionBtn = ViewBindings.findChildViewById(rootView, id);
      if (inspectionBtn == null) {
        break missingId;
      }

      id = R.id.inspection_value;
      TextView inspectionValue = ViewBindings.findChildViewById(rootView, id);
      if (inspectionValue == null) {
        break missingId;
      }

      id = R.id.instructions_btn;
      CardView instructionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (instructionsBtn == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.next_inspection;
      TextView nextInspection = ViewBindings.findChildViewById(rootView, id);
      if (nextInspection == null) {
        break missingId;
      }

      id = R.id.ownership_title;
      TextView ownershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownershipTitle == null) {
        break missingId;
      }

      id = R.id.ownership_tv;
      TextView ownershipTv = ViewBindings.findChildViewById(rootView, id);
      if (ownershipTv == null) {
        break missingId;
      }

      id = R.id.release_year_title;
      TextView releaseYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (releaseYearTitle == null) {
        break missingId;
      }

      id = R.id.release_year_tv;
      TextView releaseYearTv = ViewBindings.findChildViewById(rootView, id);
      if (releaseYearTv == null) {
        break missingId;
      }

      id = R.id.service_book_card_view;
      CardView serviceBookCardView = ViewBindings.findChildViewById(rootView, id);
      if (serviceBookCardView == null) {
        break missingId;
      }

      id = R.id.service_book_section;
      ConstraintLayout serviceBookSection = ViewBindings.findChildViewById(rootView, id);
      if (serviceBookSection == null) {
        break missingId;
      }

      id = R.id.service_book_tv;
      TextView serviceBookTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceBookTv == null) {
        break missingId;
      }

      id = R.id.specifications_tv;
      TextView specificationsTv = ViewBindings.findChildViewById(rootView, id);
      if (specificationsTv == null) {
        break missingId;
      }

      // Only the first view found with an id is bound, so ids such as title and toolbar must be
      // unique within this subtree for the intended view to be picked.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.verification_body;
      TextView verificationBody = ViewBindings.findChildViewById(rootView, id);
      if (verificationBody == null) {
        break missingId;
      }

      id = R.id.verification_card_view;
      CardView verificationCardView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCardView == null) {
        break missingId;
      }

      id = R.id.verification_iv;
      ImageView verificationIv = ViewBindings.findChildViewById(rootView, id);
      if (verificationIv == null) {
        break missingId;
      }

      id = R.id.verification_title;
      TextView verificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (verificationTitle == null) {
        break missingId;
      }

      id = R.id.warranty_arrow;
      ImageView warrantyArrow = ViewBindings.findChildViewById(rootView, id);
      if (warrantyArrow == null) {
        break missingId;
      }

      id = R.id.warranty_btn;
      ConstraintLayout warrantyBtn = ViewBindings.findChildViewById(rootView, id);
      if (warrantyBtn == null) {
        break missingId;
      }

      id = R.id.warranty_value;
      TextView warrantyValue = ViewBindings.findChildViewById(rootView, id);
      if (warrantyValue == null) {
        break missingId;
      }

      // Reached only when all forty lookups found a view, which is what makes the @NonNull on
      // every field hold.
      return new FragmentGarageBinding((ConstraintLayout) rootView, arrowIv, btnAddCar, btnBack,
          btnDeleteCar, campaignsRv, campaignsTitle, cardViewSpecifications, carsFragment,
          certificatesRv, certificatesTitle, colorTitle, colorTv, documentsTv, engineTitle,
          engineTv, inspectionArrow, inspectionBtn, inspectionValue, instructionsBtn, nameTitle,
          nameTv, nextInspection, ownershipTitle, ownershipTv, releaseYearTitle, releaseYearTv,
          serviceBookCardView, serviceBookSection, serviceBookTv, specificationsTv, title, toolbar,
          underline, verificationBody, verificationCardView, verificationIv, verificationTitle,
          warrantyArrow, warrantyBtn, warrantyValue);
    }
    // getResourceName turns the numeric id into its full resource name, ending in
    // id/warranty_value if only the last lookup failed. Lookups run in declaration order, so with
    // several views missing, the message names the earliest, e.g. arrow_iv when it and
    // warranty_value are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so nothing forces callers to catch it; it marks a layout that
    // lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
