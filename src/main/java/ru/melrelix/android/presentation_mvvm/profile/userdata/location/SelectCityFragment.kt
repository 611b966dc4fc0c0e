/*
 * Lets the user pick a city, loading the cities for the country passed in the navigation arguments
 * and narrowing them as the user types. The fragment owns filteredCities, the same list object the
 * adapter reads, so it changes that list in place and calls notifyDataSetChanged after each
 * change. Filtering always starts from the view model's full city list, so the results widen again
 * when characters are deleted. Choosing a city hands it to the view model and hides the keyboard,
 * while cancelling resets the search field and icons.
 */
package ru.melrelix.android.presentation_mvvm.profile.userdata.location

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentSelectCityBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.utils.hideKeyboard

class SelectCityFragment : BaseNavFragment<FragmentSelectCityBinding, SelectCityViewModel>(
    FragmentSelectCityBinding::inflate) {

    override val viewModel: SelectCityViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[SelectCityViewModel::class.java]
    }

    private val args : SelectCityFragmentArgs by navArgs()
    /**
     * Never reassigned, because the adapter keeps this exact list object.
     */
    private val filteredCities = mutableListOf<String>()

    override fun setupObservables(binding: FragmentSelectCityBinding) {
        super.setupObservables(binding)
        viewModel.getCities(args.countryVariant)

        //Подготовка модели вью и адаптера
        binding.searchRecycler.layoutManager = LinearLayoutManager(context)
        binding.searchRecycler.adapter =
            CitySearchRecyclerAdapter(filteredCities) { city ->
                viewModel.onCitySelected(city)
                hideKeyboard()
        }

        //Начало поиска
        binding.searchEdit.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                // Losing focus does not undo these changes; only cancelSearch restores the button
                // and icon.
                binding.btnCancelSearch.visibility = View.VISIBLE
                binding.searchIv.setImageResource(R.drawable.ic_search_active)
            }
        }
        //Проверка ввода в поле поиска
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Matching ignores case and checks for a substring, so "mos" matches "Moscow". Empty
            // text matches every city, and a null city list leaves the rows empty.
            override fun afterTextChanged(s: Editable?) {
                filteredCities.clear()
                filteredCities.addAll(viewModel.cities.value?.filter {
                    it.lowercase().contains(s.toString().lowercase()) }
                    ?: emptyList()
                )
                binding.searchRecycler.adapter?.notifyDataSetChanged()
            }
        })

        //Удаление результатов
        binding.btnCancelSearch.setOnClickListener {
            cancelSearch()
        }

        //Назад
        binding.btnBack.setOnClickListener { viewModel.navigateBack() }

        //Список городов
        viewModel.cities.observe(viewLifecycleOwner) { cities ->
            filteredCities.clear()
            filteredCities.addAll(cities)
            binding.searchRecycler.adapter?.notifyDataSetChanged()
        }
    }

    private fun cancelSearch() {
        hideKeyboard()
        binding?.btnCancelSearch?.visibility = View.GONE
        // Clearing the text fires afterTextChanged, which refills the list with every city. The
        // clear that follows then empties it, so the rows end up blank.
        binding?.searchEdit?.setText("")
        binding?.searchEdit?.clearFocus()
        binding?.searchIv?.setImageResource(R.drawable.ic_search)
        filteredCities.clear()
        binding?.searchRecycler?.adapter?.notifyDataSetChanged()
    }
}
