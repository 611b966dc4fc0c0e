/*
 * Shows one car card built from a CarModel and a display mode, both kept in the fragment's
 * arguments bundle, so the fragment must be created through the secondary constructor or given the
 * same bundle keys. In setupObservables it fills the name, VIN, an unconfirmed-campaign marker,
 * the mileage with its date, and the image from that model. It then picks which controls are
 * visible or enabled based on the mode. Taps either navigate through the view model to the car
 * editor or garage navigator, or open bottom sheets; the mileage sheet passes a parsed integer and
 * the car id to the view model.
 */
package ru.melrelix.android.presentation_mvvm.garage.cars

import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentCarItemBinding
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.presentation_mvvm.EditFieldBottomSheet
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.garage.GarageFragmentDirections
import ru.melrelix.android.presentation_mvvm.garage.add.CarDetailsData
import ru.melrelix.android.presentation_mvvm.garage.add.toSerializableCarModel
import ru.melrelix.android.presentation_mvvm.main.MainFragmentDirections
import ru.melrelix.android.utils.Utils
import ru.melrelix.android.utils.getDateFromStringFullFormat

class CarItemFragment() : BaseNavFragment<FragmentCarItemBinding, CarItemViewModel>(FragmentCarItemBinding::inflate) {

    /**
     * Stores both values in the arguments bundle so the lazy properties below can read them,
     * including after the system recreates the fragment through the empty constructor.
     */
    constructor(carModel: CarModel, mode: CarsFragment.Companion.Mode) : this() {
        arguments = bundleOf("carModel" to carModel, "mode" to mode)
    }

    /**
     * Read on first access; requireArguments throws if no bundle was set, and the cast to a
     * non-null type throws if the key is missing.
     */
    private val carModel by lazy { requireArguments().getSerializable("carModel") as CarModel }
    private val mode by lazy { requireArguments().getSerializable("mode") as CarsFragment.Companion.Mode }

    /**
     * Scoped to this fragment, so each card has its own CarItemViewModel.
     */
    override val viewModel: CarItemViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[CarItemViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentCarItemBinding) {
        super.setupObservables(binding)
        binding.carName.text = carModel.model?.title
        // The VIN line is shown only for a non-empty VIN; otherwise the view is removed from the
        // layout.
        if (!carModel.vin.isNullOrEmpty()) binding.carVin.text =
            String.format(resources.getString(R.string.vin_template), carModel.vin)
        else binding.carVin.visibility = View.GONE
        // The marker shows only if some campaign has isProcessed exactly false; a null list, an
        // empty list or null flags all hide it, because `== true` turns a null result into false.
        if (carModel.campaigns?.any { campaign -> campaign.isProcessed == false } == true)
            binding.notConfirmIv.visibility = View.VISIBLE
        else
            binding.notConfirmIv.visibility = View.GONE


        // Any mode other than MAIN or GARAGE leaves the layout's own visibility and enabled
        // states.
        when (mode) {
            CarsFragment.Companion.Mode.MAIN -> {
                binding.btnEditCar.visibility = View.GONE
                binding.btnEditMileage.visibility = View.GONE
                binding.arrowIv.visibility = View.VISIBLE

                binding.btnGoToCar.isEnabled = true
                binding.btnMileageHelp.isEnabled = false
                binding.helpBtn.visibility = View.GONE
            }

            CarsFragment.Companion.Mode.GARAGE -> {
                binding.btnEditCar.visibility = View.VISIBLE
                binding.btnEditMileage.visibility = View.VISIBLE
                binding.arrowIv.visibility = View.GONE

                binding.btnGoToCar.isEnabled = false
                binding.btnMileageHelp.isEnabled = true
                binding.helpBtn.visibility = View.VISIBLE
            }
            else -> {}
        }

        // Click listeners
        binding.btnEditCar.setOnClickListener {
            // The editor receives a serializable copy of the model wrapped in CarDetailsData.
            viewModel.navigate(
                GarageFragmentDirections.actionGarageFragmentToAddingCarDetailsFragment()
                    .setCarDetailsData(
                        CarDetailsData(carModel = carModel.toSerializableCarModel())
                    )
            )
        }
        binding.btnGoToCar.setOnClickListener {
           // Navigates only when the car has an id; otherwise the tap does nothing.
           carModel.id?.let { carId ->
                viewModel.navigate(
                    MainFragmentDirections.actionMainFragmentToGarageNavigatorFragment()
                        .setSelectedCarId(carId)
                )
            }
        }
        binding.btnEditMileage.setOnClickListener {
            // The sheet accepts only text that parses as an Int: "120000" passes, while "12.5" or
            // an empty field fails.
            EditFieldBottomSheet(
                titleValue = resources.getString(R.string.mileage),
                fieldValue = carModel.mileage.toString(),
                fieldInputType = InputType.TYPE_CLASS_NUMBER,
                validationPredicate = { it.toIntOrNull() != null },
                onReadyAction = { value ->
                    value.toIntOrNull()?.let {
                        // The raw text is parsed again here, and the update is sent only if the
                        // car has an id.
                        carModel.id?.let { carId ->
                            viewModel.updateMileage(carId, it)
                        }
                    }
                }
            ).show(childFragmentManager, "EditMileageBottomSheet")
        }
        binding.btnMileageHelp.setOnClickListener{
            CarMileageHelpBottomSheet().show(childFragmentManager, "CarMileageHelpBottomSheet")
        }

        // With a space as the grouping separator, a mileage of 1234567 is shown as "1 234 567".
        val symbols = DecimalFormatSymbols.getInstance().apply {
            groupingSeparator = ' '
        }
        val decimalFormat = DecimalFormat("#,###,###", symbols)

        // If mileage is null, the mileage text keeps its layout value.
        carModel.mileage?.let {
            binding.carMileage.text = String.format(resources.getString(R.string.mileage_mask),
                decimalFormat.format(it))
        }

        // If the date string cannot be parsed, the date label is left unchanged; otherwise it is
        // shown as two-digit day and month and a four-digit year.
        carModel.mileageUpdatedAt?.let {
            val date = getDateFromStringFullFormat(it)
            date?.let { date ->
                val string = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    .format(date)
                binding.mileageDate.text = String.format(resources.getString(R.string.from_mask), string)
            }
        }

        // The image loads only when a name exists; the placeholder is shown while loading and also
        // if the load fails.
        if(!carModel.img.isNullOrEmpty()){
            Glide.with(this)
                .load(Utils.getCarImageUrl(carModel.img))
                .placeholder(R.drawable.ic_car_placeholder)
                .error(R.drawable.ic_car_placeholder)

                .into(binding.carImg)
        }

    }
}
