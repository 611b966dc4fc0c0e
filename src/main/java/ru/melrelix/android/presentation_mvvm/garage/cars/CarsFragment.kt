package ru.melrelix.android.presentation_mvvm.garage.cars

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

class CarsFragment(private val cars: List<CarModel>, private val mode: Mode, private val selectedCarId: Int? = null, private val onCarSelected: ((CarModel) -> Unit)? = null) : BaseNavFragment<FragmentCarsBinding, EmptyNavViewModel>(FragmentCarsBinding::inflate) {

    override val viewModel: EmptyNavViewModel by lazy { ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java] }

    companion object {
        enum class Mode { GARAGE, MAIN }
    }

    override fun setupObservables(binding: FragmentCarsBinding) {
        super.setupObservables(binding)
        val adapter = CarAdapter()
        binding.myCarsViewPager.adapter = adapter
        TabLayoutMediator(binding.tabIndicator, binding.myCarsViewPager){ tab, _ ->
            tab.view.isClickable = false
        }.attach()
        binding.myCarsViewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This fires for the first page as well as later swipes, so the callback also sees
                // the initial or preselected car.
                onCarSelected?.invoke(cars[position])
            }
        })
        if(cars.size < 2){
            // With zero or one car the dots would show nothing useful, so they are hidden.
            binding.tabIndicator.isVisible = false
        }
        // indexOfFirst gives -1 when selectedCarId is null or matches no car, and then the first
        // page stays selected.
        cars.indexOfFirst { it.id == selectedCarId }.let {
            if(it in 0 until cars.size) {
                // Passing false skips the scroll animation when jumping to the preselected car.
                binding.myCarsViewPager.setCurrentItem(it, false)
            }
        }
    }

    inner class CarAdapter : FragmentStateAdapter(this@CarsFragment) {

        override fun getItemCount(): Int {
            return cars.size
        }

        override fun createFragment(position: Int): Fragment {
            return CarItemFragment(cars[position], mode)
        }
    }
}
