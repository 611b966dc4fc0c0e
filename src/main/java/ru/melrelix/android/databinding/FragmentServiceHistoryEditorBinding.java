/*
 * Gives typed access to the twenty-six views of the service-history editor layout, whose root is a
 * CoordinatorLayout. The inflate overloads build the tree and hand its root to bind. bind looks up
 * each id in alphabetical-field order and keeps the last id tried. The first null aborts the whole
 * bind with an exception naming that id. Otherwise the private constructor stores every view.
 * Fields are final and set once, so a binding holds the views of exactly one inflated tree;
 * inflating again yields a new binding.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import ru.melrelix.android.R;

/**
 * A view binding for the "fragment_service_history_editor.xml" layout.
 */
public final class FragmentServiceHistoryEditorBinding implements ViewBinding {
  /**
   * getRoot returns this as CoordinatorLayout, narrowing the View return type of
   * ViewBinding.getRoot, so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A plain Button, while btnSave is a MaterialButton. The field type is what bind casts to, so
   * switching the widget class in the layout means changing both this field and its lookup.
   */
  @NonNull
  public final Button bnAddFile;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * ContentLoadingProgressBar's show waits a short delay before appearing, and hide keeps it
   * visible for a minimum time once shown. Visibility set directly through View methods bypasses
   * that timing.
   */
  @NonNull
  public final ContentLoadingProgressBar dealersLoadingIndicator;

  /**
   * An appcompat spinner with no adapter set here; it stays empty until a caller attaches one.
   */
  @NonNull
  public final AppCompatSpinner dealersSpinner;

  @NonNull
  public final LinearLayout dealersSpinnerContainer;

  /**
   * Each text field is bound twice. The TextInputEditText holds the text, and its separately
   * looked-up TextInputLayout is where Material shows hints and setError messages, so errors
   * belong on the container field.
   */
  @NonNull
  public final TextInputEditText etDateOfCompleting;

  @NonNull
  public final TextInputLayout etDateOfCompletingContainer;

  @NonNull
  public final TextInputEditText etMileage;

  @NonNull
  public final TextInputLayout etMileageContainer;

  @NonNull
  public final TextInputEditText etServiceComment;

  @NonNull
  public final TextInputLayout etServiceCommentContainer;

  @NonNull
  public final TextInputEditText etServiceDescription;

  @NonNull
  public final TextInputLayout etServiceDescriptionContainer;

  @NonNull
  public final TextInputEditText etServiceNameShort;

  @NonNull
  public final TextInputLayout etServiceNameShortContainer;

  @NonNull
  public final TextInputEditText etSum;

  @NonNull
  public final TextInputLayout etSumContainer;

  /**
   * Bound as plain layouts. Nothing in this class toggles their visibility, so callers own any
   * switching between loading and content.
   */
  @NonNull
  public final LinearLayout inputFieldsContainer;

  /**
   * Comes from the snake_case id loading_indicator, while most ids here are camelCase. Field names
   * are always camelCase, so search the layout by the id, not by the field name.
   */
  @NonNull
  public final FrameLayout loadingIndicator;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * None of the three RecyclerView fields gets an adapter or layout manager here; rows appear only
   * after callers set both.
   */
  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvFilesToAdd;

  @NonNull
  public final RecyclerView rvServicePhotos;

  /**
   * A SimpleRatingBar from the imported third-party library. This class calls none of its methods
   * and only hands the instance out.
   */
  @NonNull
  public final SimpleRatingBar serviceRating;

  /**
   * The appcompat Toolbar, not android.widget.Toolbar. setSupportActionBar in an AppCompatActivity
   * expects this class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance. It copies references and validates
   * nothing, since bind has already rejected every null.
   */
  private FragmentServiceHistoryEditorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button bnAddFile, @NonNull MaterialButton btnSave,
      @NonNull ContentLoadingProgressBar dealersLoadingIndicator,
      @NonNull AppCompatSpinner dealersSpinner, @NonNull LinearLayout dealersSpinnerContainer,
      @NonNull TextInputEditText etDateOfCompleting,
      @NonNull TextInputLayout etDateOfCompletingContainer, @NonNull TextInputEditText etMileage,
      @NonNull TextInputLayout etMileageContainer, @NonNull TextInputEditText etServiceComment,
      @NonNull TextInputLayout etServiceCommentContainer,
      @NonNull TextInputEditText etServiceDescription,
      @NonNull TextInputLayout etServiceDescriptionContainer,
      @NonNull TextInputEditText etServiceNameShort,
      @NonNull TextInputLayout etServiceNameShortContainer, @NonNull TextInputEditText etSum,
      @NonNull TextInputLayout etSumContainer, @NonNull LinearLayout inputFieldsContainer,
      @NonNull FrameLayout loadingIndicator, @NonNull LinearLayout mainContent,
      @NonNull RecyclerView rvFiles, @NonNull RecyclerView rvFilesToAdd,
      @NonNull RecyclerView rvServicePhotos, @NonNull SimpleRatingBar serviceRating,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnAddFile = bnAddFile;
    this.btnSave = btnSave;
    this.dealersLoadingIndicator = dealersLoadingIndicator;
    this.dealersSpinner = dealersSpinner;
    this.dealersSpinnerContainer = dealersSpinnerContainer;
    this.etDateOfCompleting = etDateOfCompleting;
    this.etDateOfCompletingContainer = etDateOfCompletingContainer;
    this.etMileage = etMileage;
    this.etMileageContainer = etMileageContainer;
    this.etServiceComment = etServiceComment;
    this.etServiceCommentContainer = etServiceCommentContainer;
    this.etServiceDescription = etServiceDescription;
    this.etServiceDescriptionContainer = etServiceDescriptionContainer;
    this.etServiceNameShort = etServiceNameShort;
    this.etServiceNameShortContainer = etServiceNameShortContainer;
    this.etSum = etSum;
    this.etSumContainer = etSumContainer;
    this.inputFieldsContainer = inputFieldsContainer;
    this.loadingIndicator = loadingIndicator;
    this.mainContent = mainContent;
    this.rvFiles = rvFiles;
    this.rvFilesToAdd = rvFilesToAdd;
    this.rvServicePhotos = rvServicePhotos;
    this.serviceRating = serviceRating;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceHistoryEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceHistoryEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. attachToRoot is false so the returned view
    // is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_service_history_editor, parent, false);
    // The parent is used only inside this branch, so passing null is fine only when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree containing these ids. The root must be a CoordinatorLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentServiceHistoryEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding the failing resource. The block's only normal
    // exit is its return, so the code after it runs solely for a missing view.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bnAddFile;
      Button bnAddFile = ViewBindings.findChildViewById(rootView, id);
      if (bnAddFile == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.dealersLoadingIndicator;
      // The generic lookup infers ContentLoadingProgressBar from this declaration. A different
      // view class under the id throws ClassCastException here, not the missing-view exception.
      ContentLoadingProgressBar dealersLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dealersLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.dealersSpinner;
      AppCompatSpinner dealersSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dealersSpinner == null) {
        break missingId;
      }

      id = R.id.dealersSpinnerContainer;
      LinearLayout dealersSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (dealersSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.etDateOfCompleting;
      TextInputEditText etDateOfCompleting = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfCompleting == null) {
        break missingId;
      }

      id = R.id.etDateOfCompletingContainer;
      TextInputLayout etDateOfCompletingContainer = ViewBindings.findChildViewById(rootView, id);
      if (etDateOfCompletingContainer == null) {
        break missingId;
      }

      id = R.id.etMileage;
      TextInputEditText etMileage = ViewBindings.findChildViewById(rootView, id);
      if (etMileage == null) {
        break missingId;
      }

      id = R.id.etMileageContainer;
      TextInputLayout etMileageContainer = ViewBindings.findChildViewById(rootView, id);
      if (etMileageContainer == null) {
        break missingId;
      }

      id = R.id.etServiceComment;
      TextInputEditText etServiceComment = ViewBindings.findChildViewById(rootView, id);
      if (etServiceComment == null) {
        break missingId;
      }

      id = R.id.etServiceCommentContainer;
      TextInputLayout etServiceCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (etServiceCommentContainer == null) {
        break missingId;
      }

      id = R.id.etServiceDescription;
      TextInputEditText etServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (etServiceDescription == null) {
        break missingId;
      }

      id = R.id.etServiceDescriptionContainer;
      TextInputLayout etServiceDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (etServiceDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.etServiceNameShort;
      TextInputEditText etServiceNameShort = ViewBindings.findChildViewById(rootView, id);
      if (etServiceNameShort == null) {
        break missingId;
      }

      id = R.id.etServiceNameShortContainer;
      TextInputLayout etServiceNameShortContainer = ViewBindings.findChildViewById(rootView, id);
      if (etServiceNameShortContainer == null) {
        break missingId;
      }

      id = R.id.etSum;
      TextInputEditText etSum = ViewBindings.findChildViewById(rootView, id);
      if (etSum == null) {
        break missingId;
      }

      id = R.id.etSumContainer;
      TextInputLayout etSumContainer = ViewBindings.findChildViewById(rootView, id);
      if (etSumContainer == null) {
        break missingId;
      }

      id = R.id.inputFieldsContainer;
      LinearLayout inputFieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldsContainer == null) {
        break missingId;
      }

      // One of the two snake_case ids in this layout, along with main_content.
      id = R.id.loading_indicator;
      FrameLayout loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rvFiles;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.rvFilesToAdd;
      RecyclerView rvFilesToAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvFilesToAdd == null) {
        break missingId;
      }

      id = R.id.rvServicePhotos;
      RecyclerView rvServicePhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvServicePhotos == null) {
        break missingId;
      }

      id = R.id.serviceRating;
      SimpleRatingBar serviceRating = ViewBindings.findChildViewById(rootView, id);
      if (serviceRating == null) {
        break missingId;
      }

      // Checked last, so a missing toolbar is reported only when every other view was found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; the root cast happens here.
      return new FragmentServiceHistoryEditorBinding((CoordinatorLayout) rootView, appBar,
          bnAddFile, btnSave, dealersLoadingIndicator, dealersSpinner, dealersSpinnerContainer,
          etDateOfCompleting, etDateOfCompletingContainer, etMileage, etMileageContainer,
          etServiceComment, etServiceCommentContainer, etServiceDescription,
          etServiceDescriptionContainer, etServiceNameShort, etServiceNameShortContainer, etSum,
          etSumContainer, inputFieldsContainer, loadingIndicator, mainContent, rvFiles, rvFilesToAdd,
          rvServicePhotos, serviceRating, toolbar);
    }
    // Converts the numeric id to its package:type/name form, so the message names the view instead
    // of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; later absences surface one per
    // attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
