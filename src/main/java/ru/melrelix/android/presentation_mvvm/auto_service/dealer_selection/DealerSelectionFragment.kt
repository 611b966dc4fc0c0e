/*
 * Lets the user pick a dealer from an embedded map fragment with a search field, then records that
 * dealer's fields as Koin properties and either moves on to date selection or goes back.
 * setupObservables chooses which action button shows based on the mode argument and forwards
 * search input to the map. onResume builds a new DealersMapFragment each time, disables both
 * buttons and swaps the map into its container. The map's callbacks report the chosen dealer,
 * which enables the buttons, and end search through cancelSearch.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.dealer_selection

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.setProperty
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.databinding.FragmentDealerSelectionBinding
import ru.melrelix.android.presentation_mvvm.auto_service.ServiceRecordFragmentMode
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.presentation_mvvm.dealers.map.DealersMapFragment
import ru.melrelix.android.utils.hideKeyboard

class DealerSelectionFragment: BaseNavFragment<FragmentDealerSelectionBinding, EmptyNavViewModel>(FragmentDealerSelectionBinding::inflate) {

    override val viewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    /**
     * Null before the first onResume and replaced on every resume, so the search listeners use
     * safe calls.
     */
    private var dealersMapFragment: DealersMapFragment? = null

    private val args by navArgs<DealerSelectionFragmentArgs>()

    /**
     * Stays null until the map reports a dealer, and while it is null both action buttons do
     * nothing.
     */
    private var selectedDealer: Dealer? = null

    override fun setupObservables(binding: FragmentDealerSelectionBinding) {
        super.setupObservables(binding)

        // EDIT mode offers only Save, which returns to the previous screen. Other modes show the
        // step layout and Continue. INVISIBLE keeps the hidden view's space in the layout.
        if (args.mode == ServiceRecordFragmentMode.EDIT) {
            binding.stepLayout.visibility = View.INVISIBLE
            binding.btnSave.visibility = View.VISIBLE
        } else {
            binding.stepLayout.visibility = View.VISIBLE
            binding.btnSave.visibility = View.INVISIBLE
        }

        binding.searchEdit.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit passes the whole current text to the map, including the empty text that
            // cancelSearch sets.
            override fun afterTextChanged(s: Editable?) {
                dealersMapFragment?.onEnterSearchString(s.toString())
            }

        })

        // Only gaining focus is handled. The cancel button then stays visible until cancelSearch
        // hides it.
        binding.searchEdit.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // The map gets an empty query as soon as the field is focused, before anything is
                // typed.
                dealersMapFragment?.onEnterSearchString("")
                binding.btnCancelSearch.visibility = View.VISIBLE
                binding.searchIv.setImageResource(R.drawable.ic_search_active)
            }
        }

        binding.btnCancelSearch.setOnClickListener {
            cancelSearch()
        }

        binding.btnContinue.setOnClickListener {
            selectedDealer?.let {
                viewModel.trackAnalyticEvent("SERVICERECORD_SELECTIONDEALER")
                // The dealer is saved before navigating, so the properties are set by the time the
                // next destination opens.
                saveData(it)
                viewModel.navigate(DealerSelectionFragmentDirections.actionDealerSelectionFragmentToDateSelectionFragment())
            }
        }

        binding.btnSave.setOnClickListener {
            selectedDealer?.let {
                saveData(it)
                viewModel.navigateBack()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // If the view binding is null, none of the map setup runs.
        binding?.let { binding ->

            binding.btnContinue.isEnabled = false
            // Both buttons start disabled on each resume until the new map fragment reports a
            // selection.
            binding.btnSave.isEnabled = false

            dealersMapFragment = DealersMapFragment(
                hideCommunicateButtons = true,
                useWorkTimeOfService = true
            ).also { mapFragment ->
                mapFragment.setOnDealerSelectedBySearchAction {
                    cancelSearch()
                }
                mapFragment.setObserverOfSelectedDealer {
                    // These callbacks assume the view binding still exists when the map fires
                    // them.
                    this@DealerSelectionFragment.binding!!.btnContinue.isEnabled = true
                    this@DealerSelectionFragment.binding!!.btnSave.isEnabled = true
                    selectedDealer = it
                }
            }

            childFragmentManager.beginTransaction().also {
                it.replace(binding.dealersMapFragment.id, dealersMapFragment!!)
                it.commit()
            }
        }
    }

    /**
     * Called from the cancel button and when the map reports a search-based selection. Clearing
     * the text fires afterTextChanged with an empty query before onExitSearch is called.
     */
    fun cancelSearch() {
        hideKeyboard()
        binding?.btnCancelSearch?.visibility = View.GONE
        binding?.searchEdit?.setText("")
        binding?.searchEdit?.clearFocus()
        binding?.searchIv?.setImageResource(R.drawable.ic_search)
        dealersMapFragment?.onExitSearch()
    }

    private fun saveData(dealer: Dealer) {
        // Every field is written, a null one as the default its readers treat as unknown, so no
        // value from an earlier dealer stays in place for later steps to read.
        setProperty("DEALER_ID_KEY", dealer.id ?: -1)
        // Numeric fields use -1 (or -1f for distance) as the unknown value, and text fields use an
        // empty string.
        setProperty("CITY_ID_KEY", dealer.cityId ?: -1)
        setProperty("DEALER_TITLE_KEY", dealer.title ?: "")
        setProperty("DEALER_ADDRESS_KEY", dealer.fullAddress ?: "")
        setProperty("DEALER_DISTANCE_KEY", dealer.distance ?: -1f)
        setProperty("DEALER_TIME_WORK_KEY", dealer.timeService ?: "")
    }
}
