/*
 * Lets the user pick a garage car, or an extra "new car" entry, and continue with it. The garage
 * list comes from the Koin property GARAGE_CARS. Tapping a row stores the car and enables
 * Continue. Continue then either opens VIN selection or copies the car's details into Koin
 * properties and opens dealer selection. A car remembered from an earlier pick is selected again
 * by clicking its row once the list is laid out.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.auto_selection

import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.databinding.FragmentAutoSelectionBinding
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.CarTypeModel
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.presentation_mvvm.services.vin.select_car.SelectCarRecyclerAdapter

class AutoSelectionFragment :
    BaseNavFragment<FragmentAutoSelectionBinding, EmptyNavViewModel>(FragmentAutoSelectionBinding::inflate) {

    private var selectedCar: CarModel? = null

    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentAutoSelectionBinding) {
        super.setupObservables(binding)
        // A missing property, or one that is not a list, gives an empty list, so the screen still
        // shows the new-car entry.
        val cars = (getKoinContext().getProperty<Any>("GARAGE_CARS") as? List<CarModel>)?.toMutableList()
            ?: mutableListOf()
        // Entry with id -1 leads to selecting a new car by VIN
        cars.add(
            CarModel(
                id = -1,
                model = CarTypeModel(id = null, title = "Новый автомобиль")
            )
        )
        with(binding) {
            carsRv.adapter = SelectCarRecyclerAdapter(
                cars = cars
            ) {
                // Each row tap replaces the previous selection.
                selectedCar = it
                btnContinue.isEnabled = true
            }
            btnContinue.setOnClickListener {
                selectedCar?.let { car ->
                    if (car.id == -1) {
                        viewModel.navigate(
                            AutoSelectionFragmentDirections.actionAutoSelectionFragmentToAutoSelectionByVinFragment()
                        )
                    } else {
                        // A garage car goes on only if its model has both a title and an id;
                        // otherwise pressing Continue does nothing.
                        car.model?.title?.let { title ->
                            car.model?.id?.let { modelId ->
                                viewModel.trackAnalyticEvent("SERVICERECORD_SELECTIONAUTO")
                                // CAR_ID_KEY gets the model id. The car's own id goes to
                                // REMEMBERED_CAR_ID_KEY, which the code below reads back to
                                // preselect this car.
                                getKoinContext().setProperty("CAR_ID_KEY", modelId)
                                car.id?.let { getKoinContext().setProperty("REMEMBERED_CAR_ID_KEY", it) }
                                getKoinContext().setProperty("CAR_TITLE_KEY", title)
                                // Null fields are skipped, so any earlier value of that property
                                // stays unchanged.
                                car.vin?.let { getKoinContext().setProperty("VIN_KEY", it) }
                                car.mileage?.let { getKoinContext().setProperty("CAR_MILEAGE_KEY", it) }
                                car.img?.let { getKoinContext().setProperty("CAR_IMG_KEY", it) }
                                viewModel.navigate(
                                    AutoSelectionFragmentDirections.actionAutoSelectionFragmentToDealerSelectionFragment()
                                )
                            }
                        }
                    }
                }
            }
            // -1 means nothing is remembered. The new-car entry also has id -1, but the check
            // below skips that value, so the entry is never auto-selected.
            val rememberedCarId = getKoinContext().getProperty("REMEMBERED_CAR_ID_KEY", -1)
            if (rememberedCarId != -1) {
                val index = cars.indexOfFirst { it.id == rememberedCarId }
                if (index != -1) {
                    // The post waits until the list has bound its rows. If the row is not bound,
                    // the view holder is null and nothing is selected. Example: a remembered id 7
                    // found at index 2 clicks the third row, which runs the tap callback above.
                    carsRv.post { carsRv.findViewHolderForAdapterPosition(index)?.itemView?.performClick() }
                }
            }
        }
    }
}
