/*
 * Shows a screen for adding a car. It reads an optional vin, model id and year id from its
 * arguments and lets the user pick a photo through the system content picker. It mirrors the view
 * model's year, model, ownership and bitmap state flows into spinners and an image preview,
 * preselecting entries whose id matches the argument ids. Clicks hand the entered values and the
 * chosen image back to the view model. Every collector runs in the view lifecycle scope, so
 * collection stops when the view is destroyed.
 */
package ru.melrelix.android.presentation_mvvm.add_car

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.melrelix.android.databinding.FragmentAddCarNewBinding
import ru.melrelix.android.utils.setList
import ru.melrelix.android.view.base.BaseRouteFragment

class AddCarFragment() :
    BaseRouteFragment<FragmentAddCarNewBinding, AddCarViewModel>(FragmentAddCarNewBinding::inflate) {

    /**
     * Stores the values in the arguments bundle so they survive recreation, which uses the
     * no-argument constructor.
     */
    constructor(vin: String?, modelId: Int?, yearId: Int?) : this() {
        arguments = bundleOf(VIN_KEY to vin, MODEL_ID_KEY to modelId, YEAR_ID_KEY to yearId)
    }

    val vin by lazy { requireArguments().getString(VIN_KEY) }
    /**
     * Reads the value back as a boxed object, so a null stored by the constructor stays null
     * rather than becoming 0.
     */
    val modelId by lazy { requireArguments().getSerializable(MODEL_ID_KEY) as Int? }
    val yearId by lazy { requireArguments().getSerializable(YEAR_ID_KEY) as Int? }

    override val viewModel: AddCarViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[AddCarViewModel::class.java]
    }
    /**
     * Registered during construction, because result launchers must be registered before the
     * fragment is created.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        // The descriptor is closed once the bitmap is decoded, and the bitmap is
                        // passed to the view model, which then feeds selectedBitmap.
                        val parcelFileDescriptor =
                            requireContext().contentResolver.openFileDescriptor(uri, "r")
                        val fileDescriptor = parcelFileDescriptor?.fileDescriptor
                        val image = BitmapFactory.decodeFileDescriptor(fileDescriptor)
                        parcelFileDescriptor?.close()
                        viewModel.onImageSelected(image)
                    }
                }
            }
        }

    override fun setupObservables(binding: FragmentAddCarNewBinding) {
        super.setupObservables(binding)
        // Shows the raw id until the year list arrives. For example, yearId 5 shows "5" until a
        // year item with id 5 replaces it with its label.
        yearId?.let {
            binding.yearSpinner.setText(it.toString())
        }
        // The VIN field appears only when no vin came in the arguments, and its text is used on
        // submit only in that case.
        binding.findVinEt.visibility = if (vin.isNullOrBlank()) VISIBLE else GONE
        binding.toolbar.setNavigationOnClickListener {
            router.exit()
        }
        binding.tvAddCarImage.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            resultLauncher.launch(intent)
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.yearListModel.asStateFlow().collect {
                val yearList = it.mapNotNull { item -> item.year }
                val list = arrayListOf(*yearList.toTypedArray())
                // The placeholder takes index 0, so each option sits one position after its item
                // in the view model list.
                list.add(0, "Год")
                binding.yearSpinner.options = list
                // Holds the whole matching item, not an id. It stays null while the list has no
                // item with the argument id, and the spinner text is then left alone.
                val selectedId = it.find { model ->
                    model.id == yearId
                }
                selectedId?.year?.let { year ->
                    binding.yearSpinner.setText(year)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.carTypeModels.asStateFlow().collect { carTypesList ->
                val models = arrayListOf(*carTypesList.mapNotNull { item -> item.title }.toTypedArray())
                // Same placeholder shift as the year list, with titles that are null skipped.
                models.add(0, "Модель")
                binding.modelSpinner.options = models
                val selectedId = carTypesList.find { model ->
                    model.id == modelId
                }
                selectedId?.title?.let { model ->
                    binding.modelSpinner.setText(model)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.ownerTypesModel.asStateFlow().collect {
                // Each emission rebuilds the ownership options with a placeholder hint, and the
                // chosen type is forwarded to the view model.
                binding.ownershipSpinner.setList(
                    requireContext(),
                    it,
                    { item -> item.title.orEmpty() },
                    "Тип владения"
                ) { ownershipType ->
                    viewModel.onOwnershipTypeChanged(ownershipType)
                }
            }
        }
        binding.bnAddCarModel.setOnClickListener {
            // Falls back to the typed text when no option is selected
            val modelId = binding.modelSpinner.textValue.takeUnless { it.isNullOrEmpty() }
                ?: binding.modelSpinner.text.toString()
            val yearId = binding.yearSpinner.textValue.takeUnless { it.isNullOrEmpty() }
                ?: binding.yearSpinner.text.toString()
            val color = binding.etColor.text.toString()
            val carName = binding.nameEt.editText.text.toString()
            val carMileage = binding.mileageEt.editText.text.toString()
            val engine = binding.etEngine.text.toString()
            viewModel.onAddClicked(
                modelId,
                yearId,
                color,
                carName,
                carMileage,
                engine,
                vin ?: binding.findVinEt.getText()
            )
        }
        binding.ivDeleteCarImage.setOnClickListener {
            viewModel.removeCarImage()
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.selectedBitmap.asStateFlow().collect {
                // The preview and delete button show only while a bitmap exists, and the hint
                // below shows only when none does. Passing null to setImageBitmap clears the
                // preview.
                binding.ivCar.visibility = if (it != null) VISIBLE else GONE
                binding.tvAddCarViewBelow.visibility = if (it == null) VISIBLE else GONE
                binding.ivDeleteCarImage.visibility = if (it != null) VISIBLE else GONE
                binding.ivCar.setImageBitmap(it)
            }
        }
    }

    companion object {
        /**
         * These keys are shared by the constructor that writes the bundle and the lazy readers
         * above.
         */
        private const val VIN_KEY = "vin"
        private const val MODEL_ID_KEY = "modelId"
        private const val YEAR_ID_KEY = "yearId"
    }
}
