/*
 * Binds fragment_detailed_expense, a RelativeLayout root with an AppBarLayout and Toolbar, a
 * LinearLayout with id mainContent, a ProgressBar, a RecyclerView with id rvAddedFiles, and an
 * icon and text views for the expense's type, date, sum, mileage and description. The two inflate
 * overloads and bind share one path. inflate produces a root, and bind then finds all eleven
 * children and builds the holder through the private constructor. If a child is missing, bind
 * throws instead, naming the first missing id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentDetailedExpenseBinding implements ViewBinding {
  /**
   * getRoot and the cast in bind both use RelativeLayout, so the layout file's root element must
   * stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivExpenseType;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAddedFiles;

  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar; the layout's toolbar
   * view has to be that class for the lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExpenseDate;

  @NonNull
  public final TextView tvExpenseDescription;

  @NonNull
  public final TextView tvExpenseMileage;

  @NonNull
  public final TextView tvExpenseSum;

  @NonNull
  public final TextView tvExpenseType;

  /**
   * Parameters come in the same order as the lookups in bind, alphabetical by field name; adding a
   * view means extending the field, this list, the lookup and the constructor call together.
   */
  private FragmentDetailedExpenseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivExpenseType,
      @NonNull LinearLayout mainContent, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAddedFiles, @NonNull Toolbar toolbar,
      @NonNull TextView tvExpenseDate, @NonNull TextView tvExpenseDescription,
      @NonNull TextView tvExpenseMileage, @NonNull TextView tvExpenseSum,
      @NonNull TextView tvExpenseType) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivExpenseType = ivExpenseType;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.rvAddedFiles = rvAddedFiles;
    this.toolbar = toolbar;
    this.tvExpenseDate = tvExpenseDate;
    this.tvExpenseDescription = tvExpenseDescription;
    this.tvExpenseMileage = tvExpenseMileage;
    this.tvExpenseSum = tvExpenseSum;
    this.tvExpenseType = tvExpenseType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detailed_expense, parent, false);
    if (attachToParent) {
      // With attachToParent true, root becomes the last child of parent; passing true with a null
      // parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedExpenseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ivExpenseType;
      ImageView ivExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (ivExpenseType == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // progressBar and mainContent are as required as the text views, so a layout that leaves out
      // either one makes bind throw rather than leave a field null.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvAddedFiles;
      RecyclerView rvAddedFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvAddedFiles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvExpenseDate;
      TextView tvExpenseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseDate == null) {
        break missingId;
      }

      id = R.id.tvExpenseDescription;
      TextView tvExpenseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseDescription == null) {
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

      id = R.id.tvExpenseType;
      TextView tvExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseType == null) {
        break missingId;
      }

      // Arguments are positional and several share the TextView type, so swapping two of them
      // still compiles but puts views in the wrong fields.
      return new FragmentDetailedExpenseBinding((RelativeLayout) rootView, appBar, ivExpenseType,
          mainContent, progressBar, rvAddedFiles, toolbar, tvExpenseDate, tvExpenseDescription,
          tvExpenseMileage, tvExpenseSum, tvExpenseType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to a resource name such as package:id/tvExpenseSum,
    // so it names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
