/*
 * Shows a swipeable pager with one CarItemFragment per car and a tab indicator that mirrors it.
 * The cars, mode and preselected id travel in the fragment arguments, so they survive recreation.
 * The selection callback is kept only in a field, so it is null when the fragment is rebuilt
 * through the empty constructor. setupObservables wires the adapter, indicator, page callback and
 * starting page.
 */
package ru.melrelix.android.presentation_mvvm.garage.cars

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import ru.melrelix.android.databinding.FragmentCarsBinding
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel

class CarsFragment() : BaseNavFragment<FragmentCarsBinding, EmptyNavViewModel>(FragmentCarsBinding::inflate) {

    /**
     * The ArrayList copy gives bundleOf a Serializable list; the enum mode and the boxed id are
     * Serializable as well.
     */
    constructor(cars: List<CarModel>, mode: Mode, selectedCarId: Int? = null, onCarSelected: ((CarModel) -> Unit)? = null) : this() {
        arguments = bundleOf(CARS_KEY to ArrayList(cars), MODE_KEY to mode, SELECTED_CAR_ID_KEY to selectedCarId)
        this.onCarSelected = onCarSelected
    }

    /**
     * These lazy reads call requireArguments, which throws if the fragment was created without
     * arguments.
     */
    @Suppress("UNCHECKED_CAST")
    private val cars by lazy { requireArguments().getSerializable(CARS_KEY) as List<CarModel> }
    private val mode by lazy { requireArguments().getSerializable(MODE_KEY) as Mode }
    private val selectedCarId by lazy { requireArguments().getSerializable(SELECTED_CAR_ID_KEY) as Int? }
    private var onCarSelected: ((CarModel) -> Unit)? = null

    override val viewModel: EmptyNavViewModel by lazy { ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java] }

    companion object {
        enum class Mode { GARAGE, MAIN }
        private const val CARS_KEY = "cars"
        private const val MODE_KEY = "mode"
        private const val SELECTED_CAR_ID_KEY = "selectedCarId"
    }

    override fun setupObservables(binding: FragmentCarsBinding) {
        super.setupObservables(binding)
        val adapter = CarAdapter()
        binding.myCarsViewPager.adapter = adapter
        // Tabs are made non-clickable, so the indicator only reflects the current page and cannot
        // change it.
        TabLayoutMediator(binding.tabIndicator, binding.myCarsViewPager){ tab, _ ->
            tab.view.isClickable = false
        }.attach()
        // Each selected page passes the car at that position to the callback, if one was given.
        binding.myCarsViewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                onCarSelected?.invoke(cars[position])
            }
        })
        // With zero or one car, the indicator is hidden.
        if(cars.size < 2){
            binding.tabIndicator.isVisible = false
        }
        // For example, ids [5, 8] with selectedCarId 8 give index 1, and the pager jumps there
        // without animation. An id not in the list gives -1, which the range check skips, leaving
        // page 0.
        cars.indexOfFirst { it.id == selectedCarId }.let {
            if(it in 0 until cars.size) {
                binding.myCarsViewPager.setCurrentItem(it, false)
            }
        }
    }

    /**
     * The adapter reads the outer fragment's cars and mode, so the pages match the list that the
     * page callback indexes.
     */
    inner class CarAdapter : FragmentStateAdapter(this@CarsFragment) {

        override fun getItemCount(): Int {
            return cars.size
        }

        override fun createFragment(position: Int): Fragment {
            return CarItemFragment(cars[position], mode)
        }
    }
}
