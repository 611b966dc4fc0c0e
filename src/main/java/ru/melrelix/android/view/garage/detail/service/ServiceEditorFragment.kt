/*
 * Editing screen for one car service-history record, where the fragment only reads and writes
 * views and hands every user action to the injected presenter. Save collects the raw text of five
 * inputs plus the rating and passes them to presenter.onSaveClick. The presenter answers through
 * the view interface, either with show... error calls or with setters and list updates. Date,
 * file, photo and dealer choices follow the same loop: the fragment forwards a click or picker
 * result, and the presenter pushes new state back through methods such as setSelectedDate,
 * updateFiles, updatePhotos and setDealersList. The presenter is built from the arguments bundle
 * and a Koin property, so the fragment should be created through the companion factories.
 */
package ru.melrelix.android.view.garage.detail.service

import android.app.DatePickerDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import java.util.Calendar
import java.util.Date
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.data.domain.PersonalCarModel
import ru.melrelix.android.data.domain.ServiceHistoryFullItem
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.garage.detail.service.editor.CarServiceEditorHistoryPresenter
import ru.melrelix.android.presentation.garage.detail.service.editor.ICarServiceEditorHistoryView
import ru.melrelix.android.utils.FilePickerHelper
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.base.BaseEditorFragment
import ru.melrelix.android.view.costs.SubaruFileAdapter
import ru.melrelix.android.view.files.FilesAdapter
import ru.melrelix.android.widget.SpaceDecoration

/**
 * Acts as the MVP view and also as the date listener, so the dialog built in initDatePicker
 * reports back through onDateSet on this fragment.
 */
class ServiceEditorFragment : BaseEditorFragment(),
    ICarServiceEditorHistoryView,
    DatePickerDialog.OnDateSetListener {
    //region FIELDS
    @InjectPresenter
    lateinit var presenter: CarServiceEditorHistoryPresenter

    override fun getLayoutId(): Int = R.layout.fragment_service_history_editor

    /**
     * Lists newly picked files, replaced as a whole by updateFiles; both callbacks forward the
     * tapped item to the presenter. It is built lazily on first access in onViewCreated.
     */
    private val filesAdapter: FilesAdapter by lazy {
        FilesAdapter(
            { item -> presenter.onFileClick(item) }, { presenter.onRemoveFileClick(it) }
        )
    }

    /**
     * Declared as FilesAdapter but built as ServicePhotosAdapter, which also takes an add-photo
     * callback; updatePhotos fills it and removePhoto trims it.
     */
    private val photosAdapter: FilesAdapter by lazy {
        ServicePhotosAdapter(
            { presenter.onAddPhotoClick() },
            { presenter.onPhotoClick(it) },
            { presenter.onRemovePhotoClick(it) }
        )
    }

    /**
     * Shows the files already attached to the record, filled by setAddedFiles.
     */
    private val subaruFilesAdapter: SubaruFileAdapter by lazy {
        SubaruFileAdapter(false, {

        }, {

        })
    }
    //endregion

    //region LIFECYCLE
    @ProvidePresenter
    fun providePresenter(): CarServiceEditorHistoryPresenter {
        // Null when the fragment came from createServiceHistoryItemInstance, because newInstance
        // then stores a null parcelable under this key.
        val serviceHistoryItem: ServiceHistoryFullItem? = arguments?.getParcelable(
            SERVICE_HISTORY_ITEM_ARG
        )

        // The chosen car comes from a Koin property, not from the arguments, so it must be set
        // before this screen opens.
        val chosenCarModel: PersonalCarModel = koinContext.getProperty("CHOSEN_CAR")
        return CarServiceEditorHistoryPresenter(serviceHistoryItem, chosenCarModel)
    }

    companion object {
        private const val CAR_ID_ARG = "car_id_arg"
        private const val SERVICE_HISTORY_ITEM_ARG = "service_item_arg"

        fun createServiceHistoryItemInstance(): ServiceEditorFragment {

            return ServiceEditorFragment.newInstance()
        }

        fun updateServiceHistoryItemInstance(serviceItem: ServiceHistoryFullItem): ServiceEditorFragment {

            return ServiceEditorFragment.newInstance(serviceItem)
        }

        /**
         * Both public factories end here, so the bundle always holds SERVICE_HISTORY_ITEM_ARG,
         * which providePresenter reads back.
         */
        private fun newInstance(serviceItem: ServiceHistoryFullItem? = null): ServiceEditorFragment {
            val fragment = ServiceEditorFragment()
            val bundle = Bundle()
            bundle.putParcelable(SERVICE_HISTORY_ITEM_ARG, serviceItem)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back navigation is left to the presenter rather than handled by the fragment.
        requireView().findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
            presenter.back()
        }

        // Has to run after the view exists, because it attaches its listener to the date field.
        initDatePicker()

        requireView().findViewById<MaterialButton>(R.id.btnSave).setOnClickListener {

            // Values go out as raw strings with no parsing or trimming here; checking them is left
            // to the presenter, which reports problems through the show... methods below.
            val inputCost = requireView().findViewById<TextInputEditText>(R.id.etSum).text?.toString()
            val mileage = requireView().findViewById<TextInputEditText>(R.id.etMileage).text?.toString()
            val serviceTitle = requireView().findViewById<TextInputEditText>(R.id.etServiceNameShort).text?.toString()
            val comment = requireView().findViewById<TextInputEditText>(R.id.etServiceComment).text?.toString()
            val description = requireView().findViewById<TextInputEditText>(R.id.etServiceDescription).text?.toString()

            // Read as the bar's Float value; an unset rating can come back through
            // showNotSetRating.
            val rating = requireView().findViewById<SimpleRatingBar>(R.id.serviceRating).rating

            presenter.onSaveClick(
                serviceNameShort = serviceTitle,
                description = description,
                comment = comment,
                mileage = mileage,
                price = inputCost,
                rating = rating
            )
        }

        requireView().findViewById<Button>(R.id.bnAddFile)?.apply {
            setOnClickListener { presenter.onAddFileClick() }
        }

        // Attached files (rvFiles) and newly picked files (rvFilesToAdd) use separate lists with
        // separate adapters.
        requireView().findViewById<RecyclerView>(R.id.rvFiles)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = subaruFilesAdapter
            isNestedScrollingEnabled = false
        }

        requireView().findViewById<RecyclerView>(R.id.rvFilesToAdd)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = filesAdapter
            isNestedScrollingEnabled = false
        }

        // Photos scroll horizontally, and the same photo_side_margin is passed for every side of
        // the decoration.
        requireView().findViewById<RecyclerView>(R.id.rvServicePhotos)?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = photosAdapter
            isNestedScrollingEnabled = false

            val spacing = resources.getDimensionPixelSize(R.dimen.photo_side_margin)
            addItemDecoration(
                SpaceDecoration(
                    left = spacing,
                    right = spacing,
                    top = spacing,
                    bottom = spacing
                )
            )
        }
    }
    //endregion LIFECYCLE

    //region ICarServiceEditorHistoryView
    override fun showLoading(show: Boolean) {
        when(show) {
            true -> requireView().findViewById<FrameLayout>(R.id.loading_indicator).visible()
            else -> requireView().findViewById<FrameLayout>(R.id.loading_indicator).gone()
        }
    }

    /**
     * The text arrives already formatted from the presenter, after the picker result went to it
     * through dateChosen.
     */
    override fun setSelectedDate(date: String) {
        requireView().findViewById<TextInputEditText>(R.id.etDateOfCompleting).setText(date)
    }

    /**
     * The dialog is built once per view creation and starts on today's date. Because the same
     * dialog is reused on every tap, reopening it shows the date last picked in it rather than
     * today.
     */
    private fun initDatePicker() {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date()

        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so January is 0, the same form DatePickerDialog expects.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(requireContext(), this, year, month, day)

        requireView().findViewById<TextInputEditText>(R.id.etDateOfCompleting).setOnClickListener {
            datePickerDialog.show()
        }
    }

    /**
     * month is zero-based here too (March arrives as 2) and is passed to the presenter unchanged.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        presenter.dateChosen(year, month, dayOfMonth)
    }

    /**
     * The presenter fills the form through these setters, and each value arrives already as text.
     */
    override fun setPrice(price: String) {
        requireView().findViewById<TextInputEditText>(R.id.etSum)?.setText(price)
    }

    override fun setMileage(mileage: String) {
        requireView().findViewById<TextInputEditText>(R.id.etMileage)?.setText(mileage)
    }

    override fun setServiceTitle(title: String) {
        requireView().findViewById<TextInputEditText>(R.id.etServiceNameShort)?.setText(title)
    }

    override fun setComment(comment: String) {
        requireView().findViewById<TextInputEditText>(R.id.etServiceComment)?.setText(comment)
    }

    /**
     * This picker and the gallery in openPickPhoto both return through onActivityResult.
     */
    override fun openPickFile() {
        FilePickerHelper.openImagesPicker(this)
    }

    /**
     * The result is forwarded unread, together with the request code, so the presenter decides
     * what the returned data belongs to.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The presenter builds the request; the fragment only supplies the system DownloadManager that
     * queues it.
     */
    override fun executeDownloadRequest(request: DownloadManager.Request) {
        (requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    override fun updateFiles(selectedFiles: List<FileItem>) {
        filesAdapter.setItems(selectedFiles)
    }

    override fun setAddedFiles(files: List<SubaruFile>) {
        subaruFilesAdapter.setItems(files)
    }

    override fun openPickPhoto() {
        FilePickerHelper.openGallery(this)
    }

    override fun updatePhotos(photos: List<FileItem>) {
        photosAdapter.setItems(photos)
    }

    /**
     * index is a position inside photosAdapter, and only that one item is removed instead of
     * resetting the whole list.
     */
    override fun removePhoto(index: Int) {
        photosAdapter.removeItemByIndex(index)
    }

    /**
     * A null is inserted at index 0 for the "dealer service" entry, so every dealer shifts down
     * by one. With three dealers the spinner shows four rows, and selectedDealerPosition must
     * already count that extra row.
     */
    override fun setDealersList(dealers: List<Dealer>, selectedDealerPosition: Int?) {
        //We add as first item Subaru service
        val shortDealersList: MutableList<Dealer?> = dealers.toMutableList()
        // toMutableList makes a new list, so inserting here leaves the caller's dealers list
        // untouched.
        shortDealersList.add(0, null)

        val spacing = resources.getDimensionPixelSize(R.dimen.small_padding)
        // Both overrides inflate the row and set its text themselves, so Dealer.toString is never
        // used for display.
        val adapter = object : ArrayAdapter<Dealer?>(
            requireActivity(),
            android.R.layout.simple_list_item_1,
            shortDealersList
        ) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                // A recycled row is reused, but its padding and text are set again every time, so
                // no title from an earlier position is left behind.
                val itemView = convertView
                    ?: layoutInflater.inflate(android.R.layout.simple_list_item_1, null, false)

                itemView.setPadding(spacing, spacing, spacing, spacing)
                val item = shortDealersList[position]
                // Only the inserted null at position 0 gets the dealer-service label; every other
                // row shows its dealer's title.
                if (item == null && position == 0) {
                    (itemView as TextView).text = getString(R.string.dealer_service_label)
                } else {
                    (itemView as TextView).text = item?.title
                }

                return itemView
            }

            // Same rendering as getDropDownView, for the row shown while the spinner is closed.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val itemView = convertView
                    ?: layoutInflater.inflate(android.R.layout.simple_list_item_1, null, false)

                itemView.setPadding(spacing, spacing, spacing, spacing)
                val item = shortDealersList[position]
                if (item == null && position == 0) {
                    (itemView as TextView).text = getString(R.string.dealer_service_label)
                } else {
                    (itemView as TextView).text = item?.title
                }

                return itemView
            }
        }
        requireView().findViewById<AppCompatSpinner>(R.id.dealersSpinner).adapter = adapter

        // With a null position, no selection is set, so the spinner stays on its default first
        // row, the dealer-service entry.
        if (selectedDealerPosition != null)
            requireView().findViewById<AppCompatSpinner>(R.id.dealersSpinner).setSelection(selectedDealerPosition)

        requireView().findViewById<AppCompatSpinner>(R.id.dealersSpinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int,
                                            id: Long
                ) {
                    // Maps the spinner row straight back into shortDealersList: row 0 sends null
                    // to selectDealer, and row 2 sends dealers[1].
                    presenter.selectDealer(shortDealersList[position])
                }

            }
    }

    /**
     * Shows the indicator and disables the container while dealers load; hideDealersLoading
     * reverses both steps.
     */
    override fun showDealersLoading() {
        requireView().findViewById<ContentLoadingProgressBar>(R.id.dealersLoadingIndicator).visible()
        requireView().findViewById<LinearLayout>(R.id.dealersSpinnerContainer).isEnabled = false
    }

    override fun hideDealersLoading() {
        requireView().findViewById<ContentLoadingProgressBar>(R.id.dealersLoadingIndicator).gone()
        requireView().findViewById<LinearLayout>(R.id.dealersSpinnerContainer).isEnabled = true
    }

    //region INPUT ERRORS
    override fun showNotSetRating() {
        // Unlike most checks, rating and dealer problems appear as a general message rather than
        // on a field container.
        showMessage(getString(R.string.error_empty_rating))
    }

    /**
     * This is the only field error that carries its own text from the presenter; the others use
     * the shared empty-field error.
     */
    override fun showErrorMileage(errorMessage: String) {
        showFieldError(requireView().findViewById(R.id.etMileageContainer), errorMessage)
    }

    override fun showEmptyCost() {
        showEmptyFieldError(requireView().findViewById(R.id.etSumContainer))
    }

    override fun showEmptyDate() {
        showEmptyFieldError(requireView().findViewById(R.id.etDateOfCompletingContainer))
    }

    override fun showEmptyDealer() {
        showMessage(getString(R.string.select_dealer_label))
    }

    override fun showEmptyService() {
        showEmptyFieldError(requireView().findViewById(R.id.etServiceNameShortContainer))
    }

    override fun showEmptyDescription() {
        showEmptyFieldError(requireView().findViewById(R.id.etServiceDescriptionContainer))
    }

    override fun showEmptyComment() {
        showEmptyFieldError(requireView().findViewById(R.id.etServiceCommentContainer))
    }

    /**
     * Counterpart of setComment, for the description field.
     */
    override fun setDescription(customType: String) {
        requireView().findViewById<TextInputEditText>(R.id.etServiceDescription)?.setText(customType)
    }
    //endregion INPUT ERRORS
}
