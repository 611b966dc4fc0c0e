/*
 * Binds fragment_detailed_service_history, which looks up the same appBar, mainContent,
 * progressBar, rvAddedFiles, toolbar, tvExpenseDate, tvExpenseMileage and tvExpenseSum ids as the
 * detailed expense binding. It adds a second RecyclerView, rvPhotos, and text views tvPhotos,
 * tvComment, tvCompletedWork, tvDescription and tvServiceCenter. Its inflate methods and bind work
 * the same way: fourteen required children are resolved in alphabetical order, and the holder is
 * built only when none is missing.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.melrelix.android.R;

public final class FragmentDetailedServiceHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Two RecyclerViews are bound, each by its own id, so if the layout swapped the ids of
   * rvAddedFiles and rvPhotos, bind would still pass but each field would hold the other list.
   */
  @NonNull
  public final RecyclerView rvAddedFiles;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCompletedWork;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpenseDate;

  @NonNull
  public final TextView tvExpenseMileage;

  @NonNull
  public final TextView tvExpenseSum;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvServiceCenter;

  /**
   * The arguments in bind are positional, so this order, which matches the field order, is what
   * maps each found view to its field.
   */
  private FragmentDetailedServiceHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout mainContent,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAddedFiles,
      @NonNull RecyclerView rvPhotos, @NonNull Toolbar toolbar, @NonNull TextView tvComment,
      @NonNull TextView tvCompletedWork, @NonNull TextView tvDescription,
      @NonNull TextView tvExpenseDate, @NonNull TextView tvExpenseMileage,
      @NonNull TextView tvExpenseSum, @NonNull TextView tvPhotos,
      @NonNull TextView tvServiceCenter) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.rvAddedFiles = rvAddedFiles;
    this.rvPhotos = rvPhotos;
    this.toolbar = toolbar;
    this.tvComment = tvComment;
    this.tvCompletedWork = tvCompletedWork;
    this.tvDescription = tvDescription;
    this.tvExpenseDate = tvExpenseDate;
    this.tvExpenseMileage = tvExpenseMileage;
    this.tvExpenseSum = tvExpenseSum;
    this.tvPhotos = tvPhotos;
    this.tvServiceCenter = tvServiceCenter;
  }

  /**
   * Returning RelativeLayout narrows the View return type of ViewBinding.getRoot, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the root's layout_ attributes have no container to build params from, and
    // attachToParent must then be false.
    View root = inflater.inflate(R.layout.fragment_detailed_service_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedServiceHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAddedFiles;
      RecyclerView rvAddedFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvAddedFiles == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCompletedWork;
      TextView tvCompletedWork = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedWork == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExpenseDate;
      TextView tvExpenseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseDate == null) {
        break missingId;
      }

      id = R.id.tvExpenseMileage;
      TextView tvExpenseMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseMileage == null) {
        break missingId;
      }

      id = R.id.tvExpenseSum;
      TextView tvExpenseSum = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseSum == null) {
        break missingId;
      }

      // tvPhotos is required like every other view, so a layout that hides the photo section must
      // keep the view present, for example with visibility gone, rather than remove it.
      id = R.id.tvPhotos;
      TextView tvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.tvServiceCenter;
      TextView tvServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCenter == null) {
        break missingId;
      }

      // Reaching this line means all fourteen locals are non-null, which is what the @NonNull on
      // every field relies on.
      return new FragmentDetailedServiceHistoryBinding((RelativeLayout) rootView, appBar,
          mainContent, progressBar, rvAddedFiles, rvPhotos, toolbar, tvComment, tvCompletedWork,
          tvDescription, tvExpenseDate, tvExpenseMileage, tvExpenseSum, tvPhotos, tvServiceCenter);
    }
    // For example, if rvPhotos is the first absent view, every lookup before it succeeded and the
    // message reads Missing required view with ID: followed by package:id/rvPhotos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
