/*
 * Lets the user pick a car for the service calculator from the garage list in a Koin property,
 * plus an extra entry for choosing by VIN. Picking a row stores it and enables the continue
 * button. Continuing either opens VIN selection, or writes the car's details to Koin properties
 * and opens the maintenance screen. During setup, a car remembered from an earlier continue is
 * selected again by clicking its row.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.auto_selection

import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.databinding.FragmentServiceCalculatorAutoSelectionBinding
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.CarTypeModel
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.presentation_mvvm.services.vin.select_car.SelectCarRecyclerAdapter

class ServiceCalculatorAutoSelectionFragment :
    BaseNavFragment<FragmentServiceCalculatorAutoSelectionBinding, EmptyNavViewModel>(
        FragmentServiceCalculatorAutoSelectionBinding::inflate
    ) {
    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    /**
     * Set by the adapter's selection callback and read when continue is pressed.
     */
    private var selectedCar: CarModel? = null

    override fun setupObservables(binding: FragmentServiceCalculatorAutoSelectionBinding) {
        super.setupObservables(binding)

        // A missing property, or a value that is not a list, gives an empty garage; the list is
        // copied so the appended entry does not alter the stored garage list.
        val garageData =
            (koinContext.getProperty<Any>("GARAGE_CARS") as? List<CarModel>)?.toMutableList() ?: mutableListOf()
        // Extra entry with id -1 leads to the selection by VIN
        garageData.add(
            CarModel(id = -1, model = CarTypeModel(null, "Новый автомобиль"))
        )
        binding.carsRv.adapter = SelectCarRecyclerAdapter(cars = garageData, onItemSelected = {
            selectedCar = it
            binding.btnContinue.isEnabled = true
        })

        // Does nothing until a row has been chosen.
        binding.btnContinue.setOnClickListener {

            selectedCar?.let { selectedCar ->
                if (selectedCar.id == -1) {
                    viewModel.navigate(
                        ServiceCalculatorAutoSelectionFragmentDirections.actionServiceCalculatorAutoSelectionFragmentToServiceCalculatorAutoSelectionByVinFragment()
                    )
                } else {
                    // The model title and the model id must both be present, or the click stores
                    // nothing and does not navigate; carId is the model's id, while the car's own
                    // id is the one remembered.
                    selectedCar.model?.title?.let { carTitle ->
                        selectedCar.model?.id?.let { carId ->
                            viewModel.trackAnalyticEvent("SERVICECALCULATOR_SELECTIONAUTO")
                            // Optional values are written when present; a missing vin, mileage
                            // or image removes the value an earlier selection stored.
                            koinContext.setProperty("SERVICE_CALCULATOR_CAR_ID_KEY", carId)
                            selectedCar.id?.let { rememberedCarId ->
                                koinContext.setProperty("SERVICE_CALCULATOR_REMEMBERED_CAR_ID_KEY", rememberedCarId)
                            }
                            koinContext.setProperty("SERVICE_CALCULATOR_CAR_TITLE_KEY", carTitle)
                            selectedCar.vin?.let { vin ->
                                koinContext.setProperty("SERVICE_CALCULATOR_VIN_KEY", vin)
                            } ?: koinContext.propertyResolver.delete("SERVICE_CALCULATOR_VIN_KEY")
                            selectedCar.mileage?.let { mileage ->
                                koinContext.setProperty("SERVICE_CALCULATOR_CAR_MILEAGE_KEY", mileage)
                            } ?: koinContext.propertyResolver.delete("SERVICE_CALCULATOR_CAR_MILEAGE_KEY")
                            selectedCar.img?.let { img ->
                                koinContext.setProperty("SERVICE_CALCULATOR_CAR_IMG_KEY", img)
                            } ?: koinContext.propertyResolver.delete("SERVICE_CALCULATOR_CAR_IMG_KEY")
                            viewModel.navigate(
                                ServiceCalculatorAutoSelectionFragmentDirections.actionServiceCalculatorAutoSelectionFragmentToRegulatoryMaintenanceFragment()
                            )
                        }
                    }
                }
            }
        }

        // The remembered id is only written for a car other than the VIN entry, so -1 can serve as
        // the nothing-remembered default. Example: remembered id 7 found at index 2 leads to the
        // row at position 2 being clicked.
        val rememberedCarId = koinContext.getProperty("SERVICE_CALCULATOR_REMEMBERED_CAR_ID_KEY", -1)
        if (rememberedCarId != -1) {
            val index = garageData.indexOfFirst { it.id == rememberedCarId }
            if (index != -1) {
                // Posting defers the lookup until the list has laid out its rows; if that row is
                // not bound then, findViewHolderForAdapterPosition gives null and nothing is
                // selected.
                binding.carsRv.post {
                    val view = binding.carsRv.findViewHolderForAdapterPosition(index)?.itemView
                    view?.performClick()
                }
            }
        }

    }

}
