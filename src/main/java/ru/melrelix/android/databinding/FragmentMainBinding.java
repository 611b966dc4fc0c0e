/*
 * Binds the views of the fragment_main layout to typed fields. The root is a SwipeRefreshLayout,
 * which holds image buttons, lists, fragment containers, a barrier and two included layouts. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order. It wraps the two included views in their own bindings as soon as
 * each is found, and builds the instance only after every lookup succeeds. If a child is missing,
 * bind throws NullPointerException with that id's resource name. The root is exposed twice: as
 * getRoot and as the swipeRefreshMain field, which refer to the same object.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to SwipeRefreshLayout, and it is the same instance as
   * swipeRefreshMain.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView actionNotifications;

  @NonNull
  public final ImageView actionProfile;

  /**
   * This field is a nested binding over an included layout. Its views are reached through its own
   * fields, not through a View here.
   */
  @NonNull
  public final AddCarBannerViewBinding addCarBannerView;

  /**
   * The FragmentContainerView fields are only host views, and this binding does not add any
   * fragments to them.
   */
  @NonNull
  public final FragmentContainerView arigatoPointsFragmentContainer;

  @NonNull
  public final ConstraintLayout btnGoToNewsList;

  @NonNull
  public final FragmentContainerView carsFragment;

  /**
   * The Barrier is held like any other child, so a layout without it fails binding even though it
   * draws nothing.
   */
  @NonNull
  public final Barrier garageBarrier;

  @NonNull
  public final FragmentContainerView lineupFragment;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvOrdersMainPage;

  @NonNull
  public final RecyclerView rvSpecialOffers;

  @NonNull
  public final FragmentContainerView servicesFragment;

  /**
   * This field is taken from the bound view by a cast rather than a lookup, so it is never
   * reported as missing.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshMain;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout toolbarBackground;

  @NonNull
  public final ImageView toolbarSubstrate;

  /**
   * This is a nested binding over the included notification counter layout.
   */
  @NonNull
  public final ViewNotificationCounterBinding viewNotificationCounter;

  private FragmentMainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView actionNotifications, @NonNull ImageView actionProfile,
      @NonNull AddCarBannerViewBinding addCarBannerView,
      @NonNull FragmentContainerView arigatoPointsFragmentContainer,
      @NonNull ConstraintLayout btnGoToNewsList, @NonNull FragmentContainerView carsFragment,
      @NonNull Barrier garageBarrier, @NonNull FragmentContainerView lineupFragment,
      @NonNull RecyclerView rvNews, @NonNull RecyclerView rvOrdersMainPage,
      @NonNull RecyclerView rvSpecialOffers, @NonNull FragmentContainerView servicesFragment,
      @NonNull SwipeRefreshLayout swipeRefreshMain, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull ConstraintLayout toolbarBackground,
      @NonNull ImageView toolbarSubstrate,
      @NonNull ViewNotificationCounterBinding viewNotificationCounter) {
    this.rootView = rootView;
    this.actionNotifications = actionNotifications;
    this.actionProfile = actionProfile;
    this.addCarBannerView = addCarBannerView;
    this.arigatoPointsFragmentContainer = arigatoPointsFragmentContainer;
    this.btnGoToNewsList = btnGoToNewsList;
    this.carsFragment = carsFragment;
    this.garageBarrier = garageBarrier;
    this.lineupFragment = lineupFragment;
    this.rvNews = rvNews;
    this.rvOrdersMainPage = rvOrdersMainPage;
    this.rvSpecialOffers = rvSpecialOffers;
    this.servicesFragment = servicesFragment;
    this.swipeRefreshMain = swipeRefreshMain;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBackground = toolbarBackground;
    this.toolbarSubstrate = toolbarSubstrate;
    this.viewNotificationCounter = viewNotificationCounter;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned SwipeRefreshLayout to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the parent only supplies layout params,
    // and bind gets the layout root. A true flag with a null parent throws NullPointerException at
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every failed lookup breaks out with id holding the failed id. Only the path where all views
    // are found returns from inside.
    missingId: {
      id = R.id.action_notifications;
      ImageView actionNotifications = ViewBindings.findChildViewById(rootView, id);
      if (actionNotifications == null) {
        break missingId;
      }

      id = R.id.action_profile;
      ImageView actionProfile = ViewBindings.findChildViewById(rootView, id);
      if (actionProfile == null) {
        break missingId;
      }

      id = R.id.add_car_banner_view;
      // The included banner is fetched as a plain View, and its binding is built on the next step.
      View addCarBannerView = ViewBindings.findChildViewById(rootView, id);
      if (addCarBannerView == null) {
        break missingId;
      }
      // This nested bind runs before the later lookups, so it still runs when a later id turns out
      // to be missing. An exception it throws leaves this method directly, without the missing-id
      // message.
      AddCarBannerViewBinding binding_addCarBannerView = AddCarBannerViewBinding.bind(addCarBannerView);

      id = R.id.arigato_points_fragment_container;
      FragmentContainerView arigatoPointsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (arigatoPointsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.btn_go_to_news_list;
      ConstraintLayout btnGoToNewsList = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToNewsList == null) {
        break missingId;
      }

      id = R.id.cars_fragment;
      FragmentContainerView carsFragment = ViewBindings.findChildViewById(rootView, id);
      if (carsFragment == null) {
        break missingId;
      }

      id = R.id.garage_barrier;
      Barrier garageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (garageBarrier == null) {
        break missingId;
      }

      id = R.id.lineup_fragment;
      FragmentContainerView lineupFragment = ViewBindings.findChildViewById(rootView, id);
      if (lineupFragment == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.rv_orders_main_page;
      RecyclerView rvOrdersMainPage = ViewBindings.findChildViewById(rootView, id);
      if (rvOrdersMainPage == null) {
        break missingId;
      }

      id = R.id.rv_special_offers;
      RecyclerView rvSpecialOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialOffers == null) {
        break missingId;
      }

      id = R.id.services_fragment;
      FragmentContainerView servicesFragment = ViewBindings.findChildViewById(rootView, id);
      if (servicesFragment == null) {
        break missingId;
      }

      // If rootView is not a SwipeRefreshLayout, this cast throws ClassCastException after the
      // earlier lookups have already run.
      SwipeRefreshLayout swipeRefreshMain = (SwipeRefreshLayout) rootView;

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

      id = R.id.toolbar_background;
      ConstraintLayout toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbar_substrate;
      ImageView toolbarSubstrate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubstrate == null) {
        break missingId;
      }

      id = R.id.view_notification_counter;
      View viewNotificationCounter = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationCounter == null) {
        break missingId;
      }
      // This second nested binding is built last, so a failure here comes only after every other
      // view has been found.
      ViewNotificationCounterBinding binding_viewNotificationCounter = ViewNotificationCounterBinding.bind(viewNotificationCounter);

      // The root is cast again here, so getRoot and swipeRefreshMain return one object.
      return new FragmentMainBinding((SwipeRefreshLayout) rootView, actionNotifications,
          actionProfile, binding_addCarBannerView, arigatoPointsFragmentContainer,
          btnGoToNewsList, carsFragment, garageBarrier, lineupFragment, rvNews, rvOrdersMainPage,
          rvSpecialOffers, servicesFragment, swipeRefreshMain, title, toolbar, toolbarBackground,
          toolbarSubstrate, binding_viewNotificationCounter);
    }
    // This line is reached only through a break, and the message names the first id missing in
    // lookup order. For example, if both rv_news and toolbar are absent, rv_news is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
