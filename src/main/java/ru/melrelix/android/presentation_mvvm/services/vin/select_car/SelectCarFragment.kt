/*
 * Shows the garage's cars as a list, lets the user pick one and starts the VIN check through the
 * view model. The car list is read from a Koin property when observables are set up. Picking a car
 * enables the check button and stores the car in the view model. Its selectedCar is then used by
 * checkVin and also decides whether the button is enabled again after loading ends. While loading,
 * the button is disabled and its text is squashed to zero width behind a loader view.
 */
package ru.melrelix.android.presentation_mvvm.services.vin.select_car

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ru.melrelix.android.databinding.FragmentSelectCarBinding
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment

class SelectCarFragment : BaseNavFragment<FragmentSelectCarBinding, SelectCarViewModel>(
    FragmentSelectCarBinding::inflate
) {

    override val viewModel: SelectCarViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[SelectCarViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentSelectCarBinding) {
        super.setupObservables(binding)

        // If the property holds something other than a List, the safe cast gives null, and the
        // empty-garage branch treats that the same as an empty list.
        val cars = getKoinContext().getProperty<Any>("GARAGE_CARS") as? List<CarModel>
        if (cars.isNullOrEmpty()) {
            binding.emptyGarageMessage.visibility = View.VISIBLE
        } else {
            binding.carsLayout.visibility = View.VISIBLE
            with(binding.carsRv) {
                layoutManager = LinearLayoutManager(this@SelectCarFragment.context)
                adapter = SelectCarRecyclerAdapter(cars) {
                    binding.checkVinBtn.isEnabled = true
                    viewModel.selectedCar = it
                }
            }
            binding.checkVinBtn.setOnClickListener { viewModel.checkVin() }
        }
    }

    override fun showLoading(show: Boolean, binding: FragmentSelectCarBinding) {
        super.showLoading(show, binding)
        if (show) {
            binding.checkVinBtn.isEnabled = false
            binding.vinLoaderView.root.visibility = View.VISIBLE
            // A zero horizontal text scale hides the label while keeping the button's size, so the
            // loader can sit in its place.
            binding.checkVinBtn.textScaleX = 0f
        } else {
            // Re-enables the button after loading only once a car is picked.
            binding.checkVinBtn.isEnabled = viewModel.selectedCar != null
            binding.vinLoaderView.root.visibility = View.GONE
            binding.checkVinBtn.textScaleX = 1f
        }
    }
}
