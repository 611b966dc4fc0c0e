/*
 * Drives the checkout screen by mirroring the view model's delivery type, chosen pick-up point and
 * delivery quotes into the layout, and by pushing typed contact and address fields back into the
 * view model. Observers on selectedDeliveryType, selectedPickUpPoint and deliveryInfo each redraw
 * part of the view, and the first and third then recompute the pay button totals. Those totals
 * come from the cart in OnlineShopGlobalViewModel plus the delivery price for the current type.
 * Choosing a pick-up point starts a delivery calculation for it, and three address fields start
 * one when they lose focus.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.make_order

import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import org.koin.android.ext.android.inject
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.databinding.FragmentMakingOrderBinding
import ru.melrelix.android.online_shop_api.models.CalcDeliveryResponseData
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.online_shop.OnlineShopGlobalViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.getSumWithDiscount
import ru.melrelix.android.presentation_mvvm.online_shop.getTotalSum
import ru.melrelix.android.presentation_mvvm.online_shop.toFormatPrice
import ru.melrelix.android.presentation_mvvm.online_shop.models.DeliveryType
import ru.melrelix.android.view.SpinnerEditText

class MakingOrderFragment : BaseNavFragment<FragmentMakingOrderBinding, MakingOrderViewModel>(
    FragmentMakingOrderBinding::inflate
) {

    /**
     * Scoped to the activity, so the values it holds outlive this fragment's view, including while
     * another destination is shown.
     */
    override val viewModel: MakingOrderViewModel by activityViewModels()
    private val onlineShopGlobalViewModel: OnlineShopGlobalViewModel by activityViewModels()

    private val prefs: UserPreferences by inject()
    /**
     * Formats the estimated delivery date as day plus month name in the device locale.
     */
    private val prettyDateFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())

    override fun setupObservables(binding: FragmentMakingOrderBinding) {
        super.setupObservables(binding)

        // Adds strike-through to the existing paint flags so the undiscounted total reads as a
        // crossed-out old price.
        binding.sumNotDiscountTv.paintFlags = binding.sumNotDiscountTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.btnBack.setOnClickListener { viewModel.navigateBack() }

        // First render before any observer fires; with no delivery info yet the delivery price
        // counts as 0.
        resolvePayBtnPrices()

        // A null type falls into the empty else branch, which leaves the switch views as they are
        // but still recomputes prices.
        viewModel.selectedDeliveryType.observe(viewLifecycleOwner) {
            when (it) {
                DeliveryType.PICK_UP_POINT -> {
                    resolveSwitchButtonView(binding.pickupPointBtn, true)
                    resolveSwitchButtonView(binding.expressDeliveryBtn, false)

                    binding.expressDeliveryDetailsLayout.visibility = View.GONE
                    // Shows the details layout only if a point was already chosen, otherwise the
                    // button to pick one.
                    resolvePickUpPointView(isPickUpPointSelected = viewModel.selectedPickUpPoint.value != null)
                }
                DeliveryType.EXPRESS -> {
                    resolveSwitchButtonView(binding.expressDeliveryBtn, true)
                    resolveSwitchButtonView(binding.pickupPointBtn, false)

                    binding.expressDeliveryDetailsLayout.visibility = View.VISIBLE
                    binding.pickUpPointSelectionBtn.visibility = View.GONE
                    binding.pickUpPointDetailsLayout.visibility = View.GONE
                }

                else -> {}
            }
            resolvePayBtnPrices()
        }

        viewModel.selectedPickUpPoint.observe(viewLifecycleOwner) {
            resolvePickUpPointView(isPickUpPointSelected = it != null)
            if (it != null) {
                binding.pickUpPointAddress.text = it.address
                // A point with a null id still shows its address but starts no delivery
                // calculation.
                it.id?.let { id -> viewModel.calcDeliveryForPickUpPoint(id) }
            }
        }

        viewModel.deliveryInfo.observe(viewLifecycleOwner) {
            // The quote shown is picked from the pair by the current delivery type.
            resolveDeliveryInfoView(viewModel.selectedDeliveryType.value!!, it)
            resolvePayBtnPrices()
        }

        binding.expressDeliveryBtn.setOnClickListener {
            // postValue dispatches later, so the info view is redrawn right away with the explicit
            // type instead of waiting for the observer, which then also updates the button prices.
            viewModel.selectedDeliveryType.postValue(DeliveryType.EXPRESS)
            resolveDeliveryInfoView(DeliveryType.EXPRESS, viewModel.deliveryInfo.value!!)
        }

        binding.pickupPointBtn.setOnClickListener {
            viewModel.selectedDeliveryType.postValue(DeliveryType.PICK_UP_POINT)
            resolveDeliveryInfoView(DeliveryType.PICK_UP_POINT, viewModel.deliveryInfo.value!!)
        }

        binding.pickUpPointSelectionBtn.setOnClickListener {
            viewModel.navigate(MakingOrderFragmentDirections.actionMakingOrderFragmentToPickUpPointFragment())
        }

        binding.btnEditPickUpPoint.setOnClickListener {
            viewModel.navigate(MakingOrderFragmentDirections.actionMakingOrderFragmentToPickUpPointFragment())
        }

        // Each field copies its text into the view model after every edit, so create() works from
        // the latest input.
        binding.nameEdit.doAfterTextChanged { viewModel.name = binding.nameEdit.text }
        binding.surnameEdit.doAfterTextChanged { viewModel.lastname = binding.surnameEdit.text }
        binding.phoneEdit.doAfterTextChanged { viewModel.phone = binding.phoneEdit.text }
        binding.emailEdit.doAfterTextChanged { viewModel.email = binding.emailEdit.text }
        // Only city, street and house recalculate delivery on losing focus; flat, entrance and
        // floor just store their text.
        binding.cityEdit.setOnFocusClearListener()
        binding.cityEdit.doAfterTextChanged { viewModel.city = binding.cityEdit.text }
        binding.streetEdit.setOnFocusClearListener()
        binding.streetEdit.doAfterTextChanged { viewModel.street = binding.streetEdit.text }
        binding.houseEdit.setOnFocusClearListener()
        binding.houseEdit.doAfterTextChanged { viewModel.house = binding.houseEdit.text }
        binding.flatEdit.doAfterTextChanged { viewModel.flat = binding.flatEdit.text }
        binding.entranceEdit.doAfterTextChanged { viewModel.entrance = binding.entranceEdit.text }
        binding.floorEdit.doAfterTextChanged { viewModel.floor = binding.floorEdit.text }

        binding.commentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                viewModel.comment = s.toString()
            }
        })

        binding.payBtn.setOnClickListener {
            // Submits the order using the fields and delivery choice collected in the view model.
            viewModel.create()
        }
    }

    override fun onResume() {
        super.onResume()
        // Values already in the view model win; a profile value only fills an empty field, and a
        // null profile value becomes an empty string.
        prefs.userProfile.let { profile ->
            binding?.nameEdit?.setText(viewModel.name.ifEmpty { profile.name ?: "" })
            binding?.surnameEdit?.setText(viewModel.lastname.ifEmpty { profile.surname ?: "" })
            binding?.phoneEdit?.setText(viewModel.phone.ifEmpty { profile.phone ?: "" })
            binding?.emailEdit?.setText(viewModel.email.ifEmpty { profile.email ?: "" })
        }
    }

    /**
     * Keeps exactly one of the details layout and the selection button visible.
     */
    private fun resolvePickUpPointView(isPickUpPointSelected: Boolean) {
        if (isPickUpPointSelected) {
            binding?.pickUpPointDetailsLayout?.visibility = View.VISIBLE
            binding?.pickUpPointSelectionBtn?.visibility = View.GONE
        } else {
            binding?.pickUpPointDetailsLayout?.visibility = View.GONE
            binding?.pickUpPointSelectionBtn?.visibility = View.VISIBLE
        }
    }

    private fun resolveSwitchButtonView(btn: TextView, isSelected: Boolean) {
        if (isSelected) {
            btn.setBackgroundResource(R.drawable.background_text_switch)
        } else {
            // Resource id 0 removes the background, marking the button as not selected.
            btn.setBackgroundResource(0)
        }
    }

    /**
     * The pair holds the pick-up point quote first and the express quote second; any type other
     * than PICK_UP_POINT, null included, uses the second. A null quote hides the whole delivery
     * block. The date is today plus the quote's days, so days = 3 shows the date three days ahead,
     * and a missing days value shows today.
     */
    private fun resolveDeliveryInfoView(
        selectedDeliveryType: DeliveryType?,
        deliveryInfo: Pair<CalcDeliveryResponseData?, CalcDeliveryResponseData?>
    ) {
        val delivery = if (selectedDeliveryType == DeliveryType.PICK_UP_POINT)
            deliveryInfo.first
        else
            deliveryInfo.second

        if (delivery == null) {
            binding?.deliveryDetailsLayout?.visibility = View.GONE
        } else {
            binding?.deliveryDetailsLayout?.visibility = View.VISIBLE
            binding?.deliveryPriceTitledText?.setDataString(delivery.price.toFormatPrice())
            binding?.deliveryDateTitledText?.setDataString(
                Calendar.getInstance().let {
                    it.add(Calendar.DAY_OF_YEAR, delivery.days ?: 0)
                    prettyDateFormat.format(it.time)
                }
            )
        }
    }

    /**
     * Adds the delivery price for the current type to both cart sums. Example: discounted cart
     * 900, full cart 1000, delivery 150 gives 1050 on the button and a struck-through 1150. A
     * total of zero or less leaves the button text unchanged, and equal sums hide the
     * struck-through price.
     */
    private fun resolvePayBtnPrices() {
        val deliveryPrice: Number = if (viewModel.selectedDeliveryType.value == DeliveryType.PICK_UP_POINT) {
            viewModel.deliveryInfo.value?.first?.price ?: 0
        } else {
            viewModel.deliveryInfo.value?.second?.price ?: 0
        }
        val price = onlineShopGlobalViewModel.cart.value!!.getSumWithDiscount()
            .add(BigDecimal(deliveryPrice.toFloat().toString()))
        val priceNotDiscount = onlineShopGlobalViewModel.cart.value!!.getTotalSum()
            .add(BigDecimal(deliveryPrice.toFloat().toString()))
        if (price > BigDecimal.ZERO) {
            binding?.sumTv?.text = price.toFormatPrice()
        }

        if (priceNotDiscount > price) {
            binding?.sumNotDiscountTv?.visibility = View.VISIBLE
            binding?.sumNotDiscountTv?.text = priceNotDiscount.toFormatPrice()
        } else {
            binding?.sumNotDiscountTv?.visibility = View.GONE
        }
    }

    // Recalculates delivery once the address field loses focus
    private fun SpinnerEditText.setOnFocusClearListener() {
        // Gaining focus does nothing; each of the three address fields starts its own calculation
        // when it loses focus.
        this.setEditTextOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.calcDeliveryForAddress()
            }
        }
    }
}
