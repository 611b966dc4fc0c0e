/*
 * Shows a dealer's details as a screen that hosts a bottom-sheet child fragment and a row of
 * action buttons for favorite, call and route. The secondary constructor supplies the options. The
 * two flags go into the arguments bundle and are read lazily, while the favorite callback is kept
 * only in a field. Callers push a dealer through setDealer, which stores it, forwards it to the
 * child and refreshes the favorite icon. The button handlers then act on that stored dealer. The
 * child gets two callbacks: one makes the main layout visible, and the other is
 * closeDealerDetails, which hides it.
 */
package ru.melrelix.android.presentation_mvvm.dealers.map.details

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.Location

/**
 * Детальное отображение данных о дилере.
 *
 * @param hideCommunicateButtons - параметр, говорящий о том, нужно ли скрыть кнопки для связи с дилером.
 * @param useWorkTimeOfService - режим отображения времени работы, передаётся в нижнюю шторку с данными о дилере.
 * @param onDealerIsFavoriteChange - коллбэк, вызываемый при изменении признака избранного дилера
 * */
class DealerDetailFragment() : Fragment() {

  constructor(hideCommunicateButtons: Boolean, useWorkTimeOfService: Boolean, onDealerIsFavoriteChange: (Dealer?) -> Unit) : this() {
    // The flags go into the bundle so the lazy readers can get them back through requireArguments.
    // The callback cannot go into a bundle and is kept in a field, so an instance made with the
    // no-arg constructor keeps the empty default.
    arguments = bundleOf("hideCommunicateButtons" to hideCommunicateButtons, "useWorkTimeOfService" to useWorkTimeOfService)
    this.onDealerIsFavoriteChange = onDealerIsFavoriteChange
  }

  /**
   * This is read on first access, which needs arguments to be set. Without them, requireArguments
   * throws IllegalStateException.
   */
  private val hideCommunicateButtons by lazy { requireArguments().getBoolean("hideCommunicateButtons") }
  private val useWorkTimeOfService by lazy { requireArguments().getBoolean("useWorkTimeOfService") }
  private var onDealerIsFavoriteChange: (Dealer?) -> Unit = {}

  /**
   * Holds the last dealer passed to setDealer and stays null until then. Every button handler
   * checks it before acting.
   */
  private var selectedDealer: Dealer? = null
  private var routeDialog: Dialog? = null
  private var dealerDetailBottomFragment: DealerDetailBottomFragment? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_dealer_details, container, false)
  }

  /** Подключаем нижнюю шторку с данными */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The child is created only here. A setDealer call made before this point finds the field null
    // and skips forwarding to the child.
    dealerDetailBottomFragment =
      DealerDetailBottomFragment(
        useWorkTimeOfService,
        {
          requireView().findViewById<ConstraintLayout>(R.id.dealer_detail_main_layout).visibility =
            View.VISIBLE
        },
        ::closeDealerDetails
      )
    // replace swaps out whatever the container already holds, so repeated view creation does not
    // stack children. commit is asynchronous, so the child's view may not exist right after it.
    childFragmentManager.beginTransaction().also { transaction ->
      transaction.replace(
        R.id.dealer_details_bottom_container,
        dealerDetailBottomFragment!!
      )
      transaction.commit()
    }

    // This only hides the buttons. When the flag is false, they keep the visibility set by the
    // layout.
    if (hideCommunicateButtons) {
      requireView().findViewById<ConstraintLayout>(R.id.buttons_layout).visibility = View.GONE
    }

    /** обработчик кнопки избранного дилера */
    requireView()
      .findViewById<CardView>(R.id.btn_favorite)
      .setOnClickListener {
        // Toggles the flag, with a null isFavorite counted as false: null becomes true and true
        // becomes false. With no dealer selected, the assignment is skipped, the icon shows
        // unchecked and the callback receives null.
        selectedDealer?.isFavorite = !(selectedDealer?.isFavorite ?: false)
        resolveFavoriteDealerIcon(selectedDealer?.isFavorite == true)
        onDealerIsFavoriteChange(selectedDealer)
      }

    /** обработчик кнопки для звонка */
    requireView()
      .findViewById<CardView>(R.id.btn_call)
      .setOnClickListener {
        // Only the first phone is used. A dealer with no phones, or no dealer at all, makes the
        // tap do nothing.
        selectedDealer
          ?.phones
          ?.firstOrNull()
          ?.let { phone ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:$phone")))
          }
      }

    /** обработчик кнопки проложить маршрут */
    requireView()
      .findViewById<CardView>(R.id.btn_route)
      .setOnClickListener { selectedDealer?.location?.let { showRoutDialog(it) } }
  }

  /**
   * The dealer is stored first so the handlers see it. The icon update calls requireView, so this
   * must run after the view exists, or it throws.
   */
  fun setDealer(dealer: Dealer) {
    selectedDealer = dealer
    dealerDetailBottomFragment?.setDealer(dealer)
    resolveFavoriteDealerIcon(dealer.isFavorite == true)
  }

  /**
   * Hides the main layout. The lambda given to the child in onViewCreated is what shows it again.
   */
  fun closeDealerDetails() {
    requireView().findViewById<ConstraintLayout>(R.id.dealer_detail_main_layout).visibility =
      View.GONE
  }

  @SuppressLint("InflateParams")
  private fun showRoutDialog(location: Location) {
    // диалог строится заново, чтобы заголовок и маршрут соответствовали текущему дилеру
    val view = layoutInflater.inflate(R.layout.new_dialog_alert, null)
    // A new dialog replaces the field on each tap. Because it is not cancelable, back and outside
    // taps do nothing, and only the two buttons dismiss it.
    routeDialog = AlertDialog.Builder(requireContext()).setCancelable(false).setView(view).create()
    // message
    view.findViewById<TextView>(R.id.title_tv).text = "Проложить маршрут?"
    // The title is read from selectedDealer when the dialog is built. A null title is formatted by
    // %s as the text null.
    view.findViewById<TextView>(R.id.message_tv).text = String.format("Вы хотите проложить маршрут до %s?", selectedDealer?.title)
    // positive button
    view.findViewById<TextView>(R.id.positive_btn).text = "Проложить"
    view.findViewById<TextView>(R.id.positive_btn)
      .setOnClickListener {
        // строим маршрут
        val geoUri = "geo:0,0?q=" + location.lat + "," + location.lon
        // The query carries the coordinates, for example lat 55.75 and lon 37.61 give
        // geo:0,0?q=55.75,37.61. The chooser lets the user pick which app handles it.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(geoUri)), "Маршрут"))
        routeDialog?.dismiss()
      }
    // negative button
    view.findViewById<TextView>(R.id.negative_btn).text = "Отмена"
    view.findViewById<TextView>(R.id.negative_btn).setOnClickListener { routeDialog?.dismiss() }
    routeDialog?.show()
    // Runs after show so the window exists. It replaces the window's default background with a
    // transparent one, so only the inflated view draws.
    routeDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
  }

  /**
   * Picks the checked or unchecked drawable. Because it calls requireView, it works only while the
   * view exists.
   */
  private fun resolveFavoriteDealerIcon(isFavorite: Boolean) {
    if (isFavorite) {
      requireView().findViewById<ImageView>(R.id.favorite_iv).setImageResource(R.drawable.ic_favourite_dealer_checked)
    } else {
      requireView().findViewById<ImageView>(R.id.favorite_iv).setImageResource(R.drawable.ic_favourite_dealer_unchecked)
    }
  }

}
