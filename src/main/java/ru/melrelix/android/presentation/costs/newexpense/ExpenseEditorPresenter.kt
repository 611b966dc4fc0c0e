/*
 * Presents the form for creating or editing one car expense. It loads expense categories into the
 * view, fills the fields from an existing expense, and keeps the chosen category, date, attached
 * files and typed values in its own fields. On save, the typed price and mileage are parsed, then
 * validate() throws one ValidateExpenseDataException listing every failed field, which
 * handleInvalidFields turns into view errors. createItem and updateItem encode the attached files
 * and send them with the form data to the remote repository. On success they may store the new
 * mileage on the chosen car in a Koin property and then navigate back.
 */
package ru.melrelix.android.presentation.costs.newexpense

import android.content.Intent
import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.melrelix.android.CarExpensesList
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CategoriesExpense
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.data.domain.PersonalCarModel
import ru.melrelix.android.data.domain.PersonalExpenseModel
import ru.melrelix.android.data.domain.editor.ValidateExpenseDataException
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation.base.BaseEditorPresenter
import ru.melrelix.android.type.InputFile
import ru.melrelix.android.utils.FilePickerHelper
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class ExpenseEditorPresenter(
    private val mCarExpense: PersonalExpenseModel? = null,
    private val category: CategoriesExpense? = null
) : BaseEditorPresenter<IExpenseEditorView, PersonalExpenseModel>(mCarExpense) {

    /**
     * Resolved once, on first use. For an edited expense the car is looked up by its personalCarId
     * in the garage list; when there is no expense, or that lookup gives null, the currently
     * chosen car is used.
     */
    private val mCarModel: PersonalCarModel? by lazy {
        mCarExpense?.let { carExpense -> personalCarModelById(carExpense.personalCarId) } ?: personalCarModel()
    }
    private val mDateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    /**
     * These fields are filled by selectCategory, dateChosen and onSaveExpenseClick, and null means
     * not yet set, which validate reports as an error.
     */
    private var mCategoryId: Int? = null
    private var date: LocalDate? = null
    private var price: Int? = null
    private var mileage: Int? = null
    private var description: String? = null
    /**
     * Holds files in the order they were added; each FileItem gets its position in this list as
     * its index.
     */
    private val selectedFiles = arrayListOf<FileItem>()

    private fun personalCarModelById(carId: Int?): PersonalCarModel? {
        // With no car id the lookup stops here and returns null without reading any property.
        carId ?: return null
        // Any failure, such as an absent property or a value of another type, is swallowed and
        // gives null.
        return try {
            (getKoinContext().getProperty("GARAGE_CARS") as Iterable<PersonalCarModel>).firstOrNull { it.id == carId }
        } catch (ignored: Throwable) {
            null
        }
    }

    private fun personalCarModel(): PersonalCarModel? {
        return try {
            getKoinContext().getProperty("CHOSEN_CAR") as PersonalCarModel?
        } catch (ignored: Throwable) {
            null
        }
    }

    fun dateChosen(year: Int, month: Int, dayOfMonth: Int) {
        // The month arrives zero-based, so (2020, 0, 15) becomes 15 January 2020.
        val date = LocalDate.of(year, month + 1, dayOfMonth)
        // A future date is rejected with a message and leaves the stored date unchanged.
        if(date.isAfter(LocalDate.now())) {
            viewState.showMessage(resources.getString(R.string.error_choose_date_on_past))
            return
        }

        val selectedDate = date.format(mDateFormatter)
        viewState.setSelectedDate(selectedDate)

        // Stored only after the view shows it; createItem and updateItem format it back with the
        // same dd.MM.yyyy pattern.
        this.date = date
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Categories load asynchronously, so the preselected category is applied only when the
        // request completes.
        loadCategories()
        setExpenseIfExist()
    }

    private fun setExpenseIfExist() {
        mCarExpense?.also { expense ->
            date = LocalDate.parse(expense.createDate, DateTimeFormatter.ofPattern("dd.MM.yyyy"))
            viewState.setSelectedDate(expense.createDate ?: "")
            viewState.setPrice(expense.price ?: "")
            viewState.setMileage(expense.mileage ?: "")
            viewState.setDescription(expense.description ?: "")
            viewState.setAddedFiles(expense.imagesList ?: emptyList())
        }
    }

    private fun loadCategories() {
        launch {
            remoteRepo.loadExpenseCategories()
                .ioToUi()
                .loading(viewState)
                .subscribe({ items ->
                    val index = when {
                        mCarExpense != null -> {
                            items.indexOfFirst { it.title == mCarExpense.categoryTitle }
                        }
                        category != null -> {
                            items.indexOfFirst { it.id == category.id }
                        }
                        else -> -1
                    }
                    // The index is shifted by one, so -1 (no match) becomes position 0 and a match
                    // at 2 becomes 3.
                    viewState.setCategories(items, index + 1)
                }, this::handleError)
        }
    }

    fun onSaveExpenseClick(priceString: String?, mileageString: String?, description: String?) {
        this.description = description
        // Null input stays null, while text that is not an integer, such as "12a", becomes 0.
        this.mileage = mileageString?.let {
            try {
                it.toInt()
            } catch (ignored: NumberFormatException) {
                0
            }
        }
        this.price = priceString?.let {
            try {
                it.toInt()
            } catch (ignored: NumberFormatException) {
                0
            }
        }

        // validate throws before save, so nothing is sent while any field is invalid.
        try {
            validate()
            save()
        } catch (others: ValidateExpenseDataException) {
            handleInvalidFields(others.invalidFields)
        }
    }

    private fun handleInvalidFields(invalidFields: List<ValidateExpenseDataException.Field>) {
        // Each invalid field shows its own error, so several errors can appear at once.
        invalidFields.forEach { field ->
            when (field) {
                is ValidateExpenseDataException.Field.Description -> viewState.showEmptyDescription()
                is ValidateExpenseDataException.Field.Cost -> viewState.showEmptyCost()
                is ValidateExpenseDataException.Field.Mileage -> viewState.showMileageError(field.errorMessage)
                is ValidateExpenseDataException.Field.Date -> viewState.showEmptyDate()
                is ValidateExpenseDataException.Field.ExpenseType -> {
                    viewState.showMessage(resources.getString(R.string.error_empty_expense_type))
                }
            }
        }
    }

    /**
     * The files are encoded before the request, and an empty list is sent as null. The car id,
     * category id, date and token are forced non-null here.
     */
    override fun createItem(): Disposable {
        return readFiles()
            .flatMapCompletable { files ->
                remoteRepo.addExpense(
                    mCarModel?.id!!, mCategoryId!!,
                    date!!.format(mDateFormatter), price, mileage, description ?: "",
                    userPrefs.token!!, files.takeIf { it.isNotEmpty() }
                )
            }
            .ioToUi()
            .loading(viewState)
            .subscribe({
                // After a successful add, the chosen car may get the entered mileage, and a shared
                // flag property is set before going back.
                if (needSave()) {
                    saveCar()
                }
                getKoinContext().setProperty("are_expense_update", true)
                back()
            }, this::handleAddExpenseError)
    }

    override fun updateItem(): Disposable {
        // Follows the same flow as createItem for an existing expense. A missing expense id or car
        // id falls back to 0, and price and mileage are also forced non-null.
        return readFiles()
            .flatMapCompletable { files ->
                remoteRepo.updateExpense(
                    mCarExpense?.id ?: 0, mCarModel?.id ?: mCarExpense?.personalCarId ?: 0, mCategoryId!!,
                    price!!, mileage!!, description ?: "", userPrefs.token!!, files.takeIf { it.isNotEmpty() },
                    date!!.format(mDateFormatter)
                )
            }
            .ioToUi()
            .loading(viewState)
            .subscribe({
                hideLoading()
                if (needSave()) {
                    saveCar()
                }
                getKoinContext().setProperty("are_expense_update", true)
                // Returns to the expense list screen rather than just one step back.
                router.backTo(CarExpensesList)
            }, this::handleAddExpenseError)
    }

    private fun needSave(): Boolean {
        // Gives false when the entered mileage or the car's mileage is absent or not a number;
        // otherwise the result comes from isMoreThen on the two values.
        if (mileage != null) {
            mCarModel?.mileage?.toIntOrNull()?.let {
                return !it.isMoreThen(mileage!!)
            }
        }
        return false
    }

    private fun saveCar() {
        // Replaces the CHOSEN_CAR property with a copy of the car that carries the entered mileage
        // as text.
        mCarModel?.let { car ->
            getKoinContext().setProperty("CHOSEN_CAR", car.copy(mileage = mileage.toString()))
        }
    }

    private fun readFiles(): Single<List<InputFile>> {
        // Reading and encoding are deferred until subscription, so they run inside the chain built
        // by createItem or updateItem.
        return Single.fromCallable {
            val modifiedUriList = selectedFiles.map { item ->
                InputFile.builder()
                    .filename(item.name)
                    .source(FilePickerHelper.readUriToBase64(item.uri))
                    .build()
            }

            return@fromCallable modifiedUriList
        }
    }

    fun selectCategory(category: CategoriesExpense) {
        this.mCategoryId = category.id
    }

    private fun handleAddExpenseError(throwable: Throwable) {
        // Hides the loading indicator before the shared error handling runs.
        hideLoading()
        handleError(throwable)
    }

    override fun validate() {
        // Every check runs and its failure is collected, so one exception reports all invalid
        // fields.
        val exceptionFields = mutableListOf<ValidateExpenseDataException.Field>()

        if (mCategoryId == null) {
            exceptionFields.add(ValidateExpenseDataException.Field.ExpenseType)
        }

        if (date == null) {
            exceptionFields.add(ValidateExpenseDataException.Field.Date)
        }

        if (!mileage.isMoreThen(0)) {
            exceptionFields.add(ValidateExpenseDataException.Field.Mileage("Заполните поле"))
        }

        if (!price.isMoreThenZero()) {
            exceptionFields.add(ValidateExpenseDataException.Field.Cost)
        }

        if (description.isNullOrBlank()) {
            exceptionFields.add(ValidateExpenseDataException.Field.Description)
        }

        if (exceptionFields.isNotEmpty()) {
            throw ValidateExpenseDataException(exceptionFields)
        }
    }

    fun onAddFileClick() {
        viewState.openPickFile()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        FilePickerHelper.handleActivityResult(requestCode, resultCode, data)?.also { item ->
            selectedFiles.add(item)
            // The index equals the item's position when it is added, so the third file gets 2.
            item.index = selectedFiles.lastIndex
            viewState.updateFiles(selectedFiles)
        }
    }

    fun onRemoveFileClick(file: FileItem) {
        // Removes the file by FileItem equality, and the view receives the whole updated list.
        selectedFiles.remove(file)
        viewState.updateFiles(selectedFiles)
    }
}
