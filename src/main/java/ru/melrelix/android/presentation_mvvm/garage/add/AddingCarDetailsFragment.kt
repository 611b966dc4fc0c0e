/*
 * Shows a car details form in one of two modes, chosen by whether the navigation args carry an
 * existing carModel: editing that car, or adding a new one from the VIN, title, years and owner
 * types passed in args. setupObservables fills the fields and dropdown options from the source for
 * that mode and wires every listener. The add button is enabled only while the ownership and year
 * fields are filled, and this is rechecked on each field change and after each photo result.
 * Pressing it calls onEditCar or onAddCar on the view model, then may show the rate-app sheet.
 * Photo picking goes through the base class into onBitmapReady, and the view model's
 * selectedBitmap drives the image.
 */
package ru.melrelix.android.presentation_mvvm.garage.add

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.databinding.FragmentAddingCarDetailsBinding
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation_mvvm.base.BasePickPhotoFragment
import ru.melrelix.android.utils.Utils
import ru.melrelix.android.utils.showRateAppBottomSheetIfNeed
import ru.melrelix.android.view.SpinnerEditText

class AddingCarDetailsFragment : BasePickPhotoFragment<FragmentAddingCarDetailsBinding, AddingCarDetailsViewModel>(FragmentAddingCarDetailsBinding::inflate) {

    /**
     * Created through the default factory with this fragment as owner, so it lives as long as the
     * fragment.
     */
    override val viewModel: AddingCarDetailsViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[AddingCarDetailsViewModel::class.java]
    }

    /**
     * Resolved from the Koin instance registry on first use. It is only needed for the rate-app
     * sheet check.
     */
    private val prefs: UserPreferences by lazy {
        koinContext.instanceRegistry.resolve<UserPreferences>(
            InstanceRequest("", UserPreferences::class, null, emptyParameterDefinition())
        )
    }

    /**
     * A null carDetailsData or a null carModel inside it sends both setup and the button handler
     * down the add branch.
     */
    private val args: AddingCarWithoutVinFragmentArgs by navArgs()

    override fun setupObservables(binding: FragmentAddingCarDetailsBinding) {
        super.setupObservables(binding)

        // Edit mode. getFieldsData is called before the ownerTypes and years LiveData are observed
        // below.
        args.carDetailsData?.carModel?.let { carModel ->
            viewModel.getFieldsData()

            if (carModel.vin.isNullOrEmpty()) {
                binding.carVin.visibility = View.GONE
            } else {
                binding.carVin.text =
                    String.format(resources.getString(R.string.vin_template), carModel.vin)
            }
            binding.carTitle.text = carModel.model?.title
            carModel.yearNew?.let { binding.yearEdit.text = it.toString() }
            carModel.mileage?.let { binding.mileageEdit.text = it.toString() }
            carModel.engine?.let { binding.engineEdit.text = it }
            carModel.color?.let { binding.colorEdit.text = it }
            carModel.name?.let { binding.nameEdit.text = it }
            // The ownership text is set only when both the owner type and its title are non-null.
            carModel.ownertype?.let { type -> type.title?.let { binding.ownershipEdit.text = it } }
            // A car that already has an image loads it by URL, using the placeholder while loading
            // and on error. The photo button switches to the edit icon.
            carModel.img?.let {
                binding.btnAddPhoto.setImageResource(R.drawable.ic_edit)
                Glide.with(this)
                    .load(Utils.getCarImageUrl(it))
                    .placeholder(R.drawable.ic_car_placeholder)
                    .error(R.drawable.ic_car_placeholder)
                    .into(binding.carImg)
            }
            viewModel.ownerTypes.observe(viewLifecycleOwner) {
                // Each title becomes a pair with a null second value. A null title yields null,
                // and filterNotNull drops it.
                binding.ownershipEdit.setOptions(it.map { model ->
                    model.title?.to(null)
                }.filterNotNull())
            }
            // The year stays editable only when isConfirmed is exactly false. Null or true locks
            // the field.
            if (carModel.isConfirmed == false) {
                viewModel.years.observe(viewLifecycleOwner) {
                    binding.yearEdit.setOptions(it.map { model ->
                        model.year?.to(null)
                    }.filterNotNull())
                }
            } else {
                binding.yearEdit.setEditable(false)
            }
            // Edit mode hides exit and relabels the add button as save.
            binding.btnExit.visibility = View.GONE
            binding.addBtn.text = resources.getString(R.string.save)
        } ?: run {
            // let runs even when carDetailsData is null. The value is then null, isNullOrEmpty is
            // true and the VIN row is hidden.
            args.carDetailsData?.vin.let {
                if (it.isNullOrEmpty()) {
                    binding.carVin.visibility = View.GONE
                } else {
                    binding.carVin.text =
                        String.format(resources.getString(R.string.vin_template), it)
                }
            }

            args.carDetailsData?.selectedTitle?.let {
                binding.carTitle.text = it
            }
            args.carDetailsData?.selectedCarYear?.let { binding.yearEdit.text = it.toString() }
            args.carDetailsData?.selectedCarEngine?.let { binding.engineEdit.text = it }
            // In add mode the options come straight from the args lists. A missing list gives
            // empty options.
            binding.yearEdit.setOptions(args.carDetailsData?.years?.map { model ->
                model.year?.to(null)
            }?.filterNotNull() ?: emptyList())
            binding.ownershipEdit.setOptions(args.carDetailsData?.ownerTypes?.map { model ->
                model.title?.to(null)
            }?.filterNotNull() ?: emptyList())
        }


        // Each watched field recomputes the button's enabled state after every text change.
        setAddBtnEnabledChecker(binding.yearEdit, binding)
        setAddBtnEnabledChecker(binding.mileageEdit, binding)
        setAddBtnEnabledChecker(binding.nameEdit, binding)
        setAddBtnEnabledChecker(binding.colorEdit, binding)
        setAddBtnEnabledChecker(binding.ownershipEdit, binding)
        setAddBtnEnabledChecker(binding.engineEdit, binding)

        binding.btnAddPhoto.setOnClickListener {
            pickPhotoOrDelete()
        }

        binding.btnBack.setOnClickListener {
            viewModel.onButtonBackClicked()
        }

        binding.btnExit.setOnClickListener {
            viewModel.onButtonExitClicked()
        }

        binding.addBtn.setOnClickListener {
            // Makes the same edit-or-add choice as setup, so the call matches the mode the form
            // was filled for.
            args.carDetailsData?.carModel?.let { carModel ->
                val carId = carModel.id
                val carTitle = carModel.model?.title
                val carTypeId = carModel.model?.id
                // Non-numeric or empty text parses to null, so "12a" sends a null year.
                val carYear = binding.yearEdit.text.toIntOrNull()
                val carColor = binding.colorEdit.text
                val carName = binding.nameEdit.text
                val carMileage = binding.mileageEdit.text.toIntOrNull()
                val carEngine = binding.engineEdit.text
                val carVin = carModel.vin
                // The owner type is matched by exact title against the loaded LiveData list. If
                // there is no match, or the list has not loaded, the id is null.
                val ownerTypeModel = viewModel.ownerTypes.value?.find { binding.ownershipEdit.text == it.title }
                val ownerTypeId = ownerTypeModel?.id
                viewModel.onEditCar(carId, carTitle, carTypeId, carYear, carColor, carName, carMileage, carEngine, carVin, ownerTypeId)
            } ?: run {
                val carTitle = args.carDetailsData?.selectedTitle
                // The car type id is taken from the first carTypes entry whose title equals the
                // selected title, or null if none does.
                val carTypeId = args.carDetailsData?.carTypes?.find { it.title == args.carDetailsData?.selectedTitle }?.id
                val carYear = binding.yearEdit.text.toIntOrNull()
                val carColor = binding.colorEdit.text
                val carName = binding.nameEdit.text
                val carMileage = binding.mileageEdit.text.toIntOrNull()
                val carEngine = binding.engineEdit.text
                val carVin = args.carDetailsData?.vin
                val ownerTypeModel = args.carDetailsData?.ownerTypes?.find { binding.ownershipEdit.text == it.title }
                val ownerTypeId = ownerTypeModel?.id
                viewModel.onAddCar(carTitle, carTypeId, carYear, carColor, carName, carMileage, carEngine, carVin, ownerTypeId)
            }
            // Runs after either call, without waiting for its result.
            requireActivity().supportFragmentManager.showRateAppBottomSheetIfNeed(prefs)
        }

        // A null bitmap restores the placeholder and the add-photo icon. A non-null one shows the
        // picked image with the edit icon.
        viewModel.selectedBitmap.observe(viewLifecycleOwner) { bitmap ->
            if (bitmap == null) {
                binding.carImg.setImageResource(R.drawable.ic_car_placeholder)
                binding.btnAddPhoto.setImageResource(R.drawable.ic_photo_with_background)
            } else {
                binding.btnAddPhoto.setImageResource(R.drawable.ic_edit)
                binding.carImg.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * binding is null once the view is gone, and then the button recheck is skipped.
     */
    override fun onBitmapReady(bitmap: Bitmap?) {
        viewModel.onPhotoSelected(bitmap)
        binding?.let {
            it.addBtn.isEnabled = isAllRequiredFieldFilled(it)
        }


    }

    private fun setAddBtnEnabledChecker(et: SpinnerEditText, binding:  FragmentAddingCarDetailsBinding) {
        et.doAfterTextChanged {
            binding.addBtn.isEnabled =
                isAllRequiredFieldFilled(binding)
        }
    }

    /**
     * Only ownership and year are required. Mileage, name, color and engine never affect the
     * button.
     */
    private fun isAllRequiredFieldFilled(binding: FragmentAddingCarDetailsBinding) =
            binding.ownershipEdit.isFilled()
                    && binding.yearEdit.isFilled()

    /**
     * While loading, the button is disabled and its text is squashed to zero width under the
     * loader. Hiding restores the text only, and the enabled state changes again on the next field
     * change or photo result.
     */
    override fun showLoading(show: Boolean, binding:  FragmentAddingCarDetailsBinding) {
        super.showLoading(show, binding)
        if (show) {
            binding.addBtn.isEnabled = false
            binding.loaderView.root.visibility = View.VISIBLE
            binding.addBtn.textScaleX = 0f
        } else {
            binding.loaderView.root.visibility = View.GONE
            binding.addBtn.textScaleX = 1f
        }
    }
}
