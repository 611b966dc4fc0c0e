/*
 * Drives a screen for creating or editing one service-history record of a car. On first attach it
 * fills the view from the existing record, if one was passed, and pulls the dealer list page by
 * page into a set. User input arrives through onSaveClick and is checked by validate, which
 * gathers every bad field into one exception, before the base class's save() is called. createItem
 * and updateItem read the picked local files as base64, zip documents with photos and send the
 * record to remoteRepo. On success they may republish the car with its new mileage before going
 * back.
 */
package ru.melrelix.android.presentation.garage.detail.service.editor

import android.content.Intent
import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.data.domain.PersonalCarModel
import ru.melrelix.android.data.domain.ServiceHistoryFullItem
import ru.melrelix.android.data.domain.editor.ValidateServiceDataException
import ru.melrelix.android.data.domain.editor.ValidateServiceDataException.Field
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.base.BaseEditorPresenter
import ru.melrelix.android.type.InputFile
import ru.melrelix.android.utils.FilePickerHelper
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading
import ru.melrelix.android.utils.toFileItem

@InjectViewState
class CarServiceEditorHistoryPresenter(private val mServiceItem: ServiceHistoryFullItem? = null, private val mCar: PersonalCarModel) :
    BaseEditorPresenter<ICarServiceEditorHistoryView, ServiceHistoryFullItem>(mServiceItem) {

    companion object {
        /**
         * Also acts as the end marker: a page shorter than this stops the paging in loadDealers.
         */
        private const val DEALERS_PAGE_SIZE = 20
    }

    private var mDate: LocalDate? = null
    private var mPrice: Int? = null
    private var mMileage: Int? = null
    private var mServiceNameShort: String? = null
    private var mDealerServiceTitle: String? = null
    private var mDealerServiceId: Int? = null
    private var mDescription: String? = null
    private var mComment: String? = null
    private var mRating: Float? = null

    /**
     * The existing record's attachments and newly picked ones are kept together here; these lists
     * are what readFiles uploads.
     */
    private val selectedFiles = arrayListOf<FileItem>()
    private val selectedPhotos = arrayListOf<FileItem>()
    private val currentFiles = arrayListOf<FileItem>()
    private val currentPhotos = arrayListOf<FileItem>()
    /**
     * Both parses the stored create_date and formats the date sent to the server, so the two stay
     * in the same dd.MM.yyyy form.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    /**
     * A set, so a dealer returned on more than one page is kept once by equals; nulls are dropped
     * only when the list is handed to the view.
     */
    private val shortDealersList: HashSet<Dealer?> = hashSetOf()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        setServiceHistoryItemIfExist()
        loadDealers()
    }

    /**
     * Requests one page and recurses with page + 1 while pages come back full. For 45 dealers that
     * is pages of 20, 20 and 5, three requests. For exactly 40 the third request returns empty and
     * ends the loop. Only the final call pushes the list to the view.
     */
    private fun loadDealers(page: Int = 0) {
        viewState.showDealersLoading()
        launch {
            remoteRepo.loadShortDealers(page, DEALERS_PAGE_SIZE).ioToUi()
                .subscribe({
                    if (it.isEmpty()) {
                        setDealersToView()
                    } else {
                        shortDealersList.addAll(it)
                        if (it.size < DEALERS_PAGE_SIZE) {
                            setDealersToView()
                        } else {
                            loadDealers(page + 1)
                        }
                    }
                }, { handleDealersLoadingError(it) })
        }
    }

    private fun setDealersToView() {
        // Position of the record's first dealer, shifted by one: found at index 2 gives 3, absent
        // gives -1 + 1 = 0, and with no record or no dealer the value is null.
        mServiceItem?.dealers?.firstOrNull()?.let { itDealer ->
            shortDealersList.toMutableList().indexOfFirst { it?.id == itDealer.id }.plus(1)
        }.also {
            // Loading is also hidden in handleDealersLoadingError, so the spinner stops whichever
            // way paging ends.
            viewState.hideDealersLoading()

            viewState.setDealersList(shortDealersList.filterNotNull(), it)
        }
    }

    private fun handleDealersLoadingError(t: Throwable) {
        viewState.hideDealersLoading()
        handleError(t)
    }

    private fun setServiceHistoryItemIfExist() {
        mServiceItem?.let {
            // Only the date is kept in presenter state here; the other values go straight to the
            // view and come back as arguments of onSaveClick.
            mDate = LocalDate.parse(it.create_date, dateFormatter)
            viewState.setSelectedDate(it.create_date)
            viewState.setPrice(it.price)
            viewState.setMileage(it.mileage)
            viewState.setServiceTitle(it.title)
            viewState.setComment(it.comment)
            viewState.setDescription(it.custom_type)

            if (it.documents.isNotEmpty()) {
                selectedFiles.addAll(it.documents.map { doc -> doc.toFileItem() })
                viewState.updateFiles(selectedFiles)
            }

            if (it.images.isNotEmpty()) {
                selectedPhotos.addAll(it.images.map { image -> image.toFileItem() })
                viewState.updatePhotos(selectedPhotos)
            }

        }
    }

    fun dateChosen(year: Int, month: Int, dayOfMonth: Int) {
        // The month arrives zero-based and is shifted, so 0 becomes 1, January. A date after today
        // is refused with a message, and mDate keeps its old value.
        val date = LocalDate.of(year, month + 1, dayOfMonth)
        if (date.isAfter(LocalDate.now())) {
            viewState.showMessage(resources.getString(R.string.error_choose_date_on_past))
            return
        }
        mDate = date
        viewState.setSelectedDate(formattedDate())
    }

    override fun validate() {
        // Every check runs before the throw, so all failing fields are reported together rather
        // than one per save attempt.
        val invalidFields = mutableListOf<Field>()
        if (!mPrice.isMoreThenZero()) invalidFields.add(Field.Cost)
        if (!mMileage.isMoreThen(0)) invalidFields.add(Field.Mileage("Заполните поле"))
        if (mDate == null) invalidFields.add(Field.Date)
        if (mDealerServiceTitle.isNullOrBlank() || mDealerServiceId == null) invalidFields.add(Field.Dealer)
        if (mServiceNameShort.isNullOrBlank()) invalidFields.add(Field.ServiceName)
        if (mComment.isNullOrBlank()) invalidFields.add(Field.Comment)
        if (mDescription.isNullOrBlank()) invalidFields.add(Field.Description)
        if (mRating == null) invalidFields.add(Field.Rating)

        if (invalidFields.isNotEmpty()) throw ValidateServiceDataException(invalidFields)
    }

    fun onSaveClick(
        price: String?,
        mileage: String?,
        serviceNameShort: String?,
        comment: String?,
        description: String?,
        rating: Float
    ) {
        // All fields are assigned before validate runs, because validate reads only presenter
        // state, not these arguments.
        mServiceNameShort = serviceNameShort
        mComment = comment
        mDescription = description
        mPrice = price.toInt(0)
        mMileage = mileage.toInt(0)
        mRating = rating
        // A validation failure is caught here and shown field by field, and save is skipped; other
        // exceptions are not caught.
        try {
            validate()
            save()
        } catch (e: ValidateServiceDataException) {
            handleInvalidFields(e.invalidFields)
        }
    }

    private fun handleInvalidFields(fields: List<Field>) {
        fields.forEach { field ->
            when (field) {
                is Field.Rating -> viewState.showNotSetRating()
                is Field.Mileage -> viewState.showErrorMileage(field.errorMessage)
                is Field.Cost -> viewState.showEmptyCost()
                is Field.Date -> viewState.showEmptyDate()
                is Field.Dealer -> viewState.showEmptyDealer()
                is Field.ServiceName -> viewState.showEmptyService()
                is Field.Description -> viewState.showEmptyDescription()
                is Field.Comment -> viewState.showEmptyComment()
            }
        }
    }

    override fun createItem(): Disposable {
        // Both lists are read and zipped into a pair. An empty list is sent as null rather than as
        // an empty list.
        return Single.zip(
            readFiles(selectedFiles),
            readFiles(selectedPhotos)
        ) { files, photo -> Pair(files, photo) }
            .flatMapCompletable {
                remoteRepo.addServiceHistory(
                    mCar.id!!,
                    formattedDate(),
                    userPrefs.token!!,
                    mPrice!!,
                    mMileage!!,
                    mDescription!!,
                    mServiceNameShort!!,
                    mComment!!,
                    mDealerServiceId!!,
                    if (it.first.isNotEmpty()) it.first else null,
                    if (it.second.isNotEmpty()) it.second else null
                )
            }
            .ioToUi()
            .loading(viewState)
            .subscribe(
                {
                    hideLoading()
                    // Mileage is pushed to the stored car only when needSave allows. The
                    // save_success property is set before back() is called.
                    if (needSave()) {
                        saveCar()
                    }
                    koinContext.setProperty("save_success", true)
                    back()
                },
                this::handleError
            )
    }

    override fun updateItem(): Disposable {
        return Single.zip(
            readFiles(selectedFiles),
            readFiles(selectedPhotos)
        ) { files, photo -> Pair(files.toMutableList(), photo.toMutableList()) }
            .flatMapCompletable {
                // already uploaded files are sent back by their stored path
                val curDocs = mServiceItem?.documents?.map { file ->
                    InputFile.builder()
                        .filename(file.filename)
                        .source(file.path).build()
                }
                val curImages = mServiceItem?.images?.map { file ->
                    InputFile.builder()
                        .filename(file.filename)
                        .source(file.path).build()
                }
                // readFiles skips http-scheme items, so the record's own documents and images are
                // added here by their stored path, after the newly read ones.
                it.first.addAll(curDocs.orEmpty())
                it.second.addAll(curImages.orEmpty())
                // Unlike createItem, the lists are sent even when empty, and the record's current
                // status is passed back unchanged.
                remoteRepo.updateServiceHistory(
                    mServiceItem!!.id,
                    mCar.id!!,
                    formattedDate(),
                    userPrefs.token!!,
                    mPrice!!,
                    mMileage!!,
                    mDescription!!,
                    mServiceNameShort!!,
                    mComment!!,
                    mDealerServiceId!!,
                    it.first,
                    it.second,
                    mServiceItem.status
                )
            }
            .ioToUi()
            .loading(viewState)
            .subscribe(
                {
                    hideLoading()
                    if (needSave()) {
                        saveCar()
                    }
                    koinContext.setProperty("save_success", true)
                    back()
                },
                this::handleError
            )
    }

    private fun saveCar() {
        // copy leaves mCar itself untouched. The mileage is stored as text to match the car's
        // String mileage field.
        val car = mCar.copy(
            mileage = mMileage.toString()
        )
        koinContext.setProperty("CHOSEN_CAR", car)
    }

    /**
     * True only when both the entered mileage and the car's mileage parse to numbers and
     * carMileage.isMoreThen(mileageNumber) is false; any missing or unparsable value gives false.
     */
    private fun needSave(): Boolean {
        return mMileage?.let {
            val mileageNumber = it
            val carMileage = mCar.mileage?.toIntOrNull()
            carMileage?.let {
                !carMileage.isMoreThen(mileageNumber)
            }
        } ?: false
    }

    override fun handleError(t: Throwable) {
        // createItem and updateItem route their errors here, so loading is hidden first and the
        // base handler runs after.
        hideLoading()
        super.handleError(t)
    }

    /**
     * Gives empty text when no date is set; validate's Date check stops a save before that can be
     * sent.
     */
    private fun formattedDate() = mDate?.format(dateFormatter).orEmpty()

    fun onAddFileClick() {
        viewState.openPickFile()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // FilePickerHelper gives null for results it does not handle. A picked item goes to
        // documents or photos by isFile, and only documents get an index, their position in
        // selectedFiles.
        FilePickerHelper.handleActivityResult(requestCode, resultCode, data)?.let { file ->
            if (file.isFile) {
                selectedFiles.add(file)
                file.index = selectedFiles.lastIndex
                viewState.updateFiles(selectedFiles)
            } else {
                selectedPhotos.add(file)
                viewState.updatePhotos(selectedPhotos)
            }
        }
    }

    fun onRemoveFileClick(file: FileItem) {
        selectedFiles.remove(file)
        viewState.updateFiles(selectedFiles)
    }

    fun onRemovePhotoClick(photo: FileItem) {
        // The index is taken before removal, since the view is told which position to drop.
        val pos = selectedPhotos.indexOf(photo)
        selectedPhotos.remove(photo)
        viewState.removePhoto(pos)
    }

    private fun readFiles(src: List<FileItem>): Single<MutableList<InputFile>> {
        // fromCallable defers the reading until subscription, so nothing is read when readFiles
        // itself is called.
        return Single.fromCallable {
            val dst = arrayListOf<InputFile>()
            src.forEach {
                // remote (http) files are skipped, only local ones are read as base64
                if (it.uri.scheme?.startsWith("http") != true) {
                    val data = FilePickerHelper.readUriToBase64(it.uri)
                    dst.add(
                        InputFile.builder()
                            .filename(it.name)
                            .source(data).build()
                    )
                }
            }
            dst
        }
    }

    fun onAddPhotoClick() {
        viewState.openPickPhoto()
    }

    fun onPhotoClick(item: FileItem) {
        onFileClick(item)
    }

    fun selectDealer(dealer: Dealer?) {
        // Null clears both the id and the title, so validate flags the dealer as missing.
        if (dealer == null) {
            mDealerServiceId = null
            mDealerServiceTitle = null
        } else {
            mDealerServiceId = dealer.id
            mDealerServiceTitle = dealer.title
        }
    }
}
