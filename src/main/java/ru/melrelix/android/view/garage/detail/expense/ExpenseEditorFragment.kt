/*
 * Hosts the Moxy screen for adding or editing a car expense. The presenter is built from the
 * expense or category arguments, and it drives the form through the IExpenseEditorView callbacks.
 * Date picks, category choices, file adds, file removals and saves go to the presenter. The
 * presenter answers by filling fields and file lists and by marking fields with errors. Picked
 * files return through onActivityResult to the presenter, and download requests it prepares are
 * queued in the system DownloadManager.
 */
package ru.melrelix.android.view.garage.detail.expense

import android.app.DatePickerDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_expense_editor.*
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CategoriesExpense
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.data.domain.PersonalExpenseModel
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.presentation.costs.newexpense.ExpenseEditorPresenter
import ru.melrelix.android.presentation.costs.newexpense.IExpenseEditorView
import ru.melrelix.android.utils.FilePickerHelper
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.base.BaseEditorFragment
import ru.melrelix.android.view.costs.SubaruFileAdapter
import ru.melrelix.android.view.files.FilesAdapter

/**
 * Editor of one car expense: with no expense in the arguments it adds one (for the chosen car, in
 * the category given, if any), otherwise it updates that expense.
 */
class ExpenseEditorFragment : BaseEditorFragment(), IExpenseEditorView, DatePickerDialog.OnDateSetListener {

    companion object {
        private const val EXPENSE_ARG = "expense_arg"
        private const val CATEGORY_ARG = "category_arg"

        fun addCarExpenseInstance(category: CategoriesExpense? = null): ExpenseEditorFragment =
            ExpenseEditorFragment().apply {
                // A null category is stored as it is, so the presenter receives null for it.
                arguments = Bundle().apply { putParcelable(CATEGORY_ARG, category) }
            }

        fun updateExpenseInstance(expense: PersonalExpenseModel): ExpenseEditorFragment =
            ExpenseEditorFragment().apply {
                arguments = Bundle().apply { putParcelable(EXPENSE_ARG, expense) }
            }
    }

    @InjectPresenter
    lateinit var presenter: ExpenseEditorPresenter

    /**
     * Moxy calls this through the presenters binder when it needs a new presenter. An absent key
     * reads as null, so the factories above set at most one of the two.
     */
    @ProvidePresenter
    fun providePresenter() = ExpenseEditorPresenter(
        arguments?.getParcelable(EXPENSE_ARG),
        arguments?.getParcelable(CATEGORY_ARG)
    )

    override fun getLayoutId(): Int = R.layout.fragment_expense_editor

    /**
     * Clicks on files chosen for upload go back to the presenter, either to open the file or to
     * remove it.
     */
    private val filesAdapter: FilesAdapter by lazy {
        FilesAdapter({ presenter.onFileClick(it) }, { presenter.onRemoveFileClick(it) })
    }

    /**
     * Files the expense already has: shown, not removable here.
     */
    private val addedFilesAdapter: SubaruFileAdapter by lazy { SubaruFileAdapter(false, {}, {}) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener { presenter.back() }

        // The picker opens on today's date, and the date the user picks reaches the presenter
        // through onDateSet.
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            requireContext(), this,
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        etDate.setOnClickListener { datePickerDialog.show() }

        rvFiles.layoutManager = LinearLayoutManager(context)
        rvFiles.adapter = addedFilesAdapter
        rvFilesToAdd.layoutManager = LinearLayoutManager(context)
        rvFilesToAdd.adapter = filesAdapter

        bnAddFile.setOnClickListener { presenter.onAddFileClick() }
        // The raw text is passed on as typed, and it may be null. Checking the values and showing
        // errors are left to the presenter.
        btnSave.setOnClickListener {
            presenter.onSaveExpenseClick(
                etSum.text?.toString(),
                etMileage.text?.toString(),
                etDescription.text?.toString()
            )
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // month is zero-based, as DatePicker gives it, so January arrives as 0.
        presenter.dateChosen(year, month, dayOfMonth)
    }

    /**
     * The list starts with a prompt row, so a category's row is its index plus one.
     */
    override fun setCategories(categoriesList: List<CategoriesExpense>, selectIndex: Int?) {
        val titles = listOf(getString(R.string.error_empty_expense_type)) + categoriesList.map { it.title }
        categorySpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, titles)
        selectIndex?.let { categorySpinner.setSelection(it) }
        // The prompt row, position 0, sends nothing, while position 3 selects categoriesList[2].
        categorySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position > 0) presenter.selectCategory(categoriesList[position - 1])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun setSelectedDate(date: String) {
        etDate.setText(date)
        // A picked date clears the empty-date error that showEmptyDate set.
        etDateContainer.error = null
    }

    override fun setPrice(price: String) {
        etSum.setText(price)
    }

    override fun setMileage(mileage: String) {
        etMileage.setText(mileage)
    }

    override fun setDescription(description: String) {
        etDescription.setText(description)
    }

    override fun openPickFile() {
        FilePickerHelper.openFilePicker(this)
    }

    /**
     * The result is forwarded so the presenter can handle what the file picker returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun updateFiles(selectedFiles: List<FileItem>) {
        filesAdapter.setItems(selectedFiles)
    }

    override fun setAddedFiles(files: List<SubaruFile>) {
        addedFilesAdapter.setItems(files)
    }

    /**
     * Each validation error goes on the field's container layout rather than on the edit text
     * inside it.
     */
    override fun showEmptyDescription() {
        showEmptyFieldError(etDescriptionContainer)
    }

    override fun showEmptyCost() {
        showEmptyFieldError(etSumContainer)
    }

    override fun showMileageError(errorMessage: String) {
        showFieldError(etMileageContainer, errorMessage)
    }

    override fun showEmptyDate() {
        showEmptyFieldError(etDateContainer)
    }

    override fun showLoading(show: Boolean) {
        if (show) loading_indicator.visible() else loading_indicator.gone()
    }

    /**
     * Queues the request with the system download service, which fetches the file outside this
     * screen.
     */
    override fun executeDownloadRequest(request: DownloadManager.Request) {
        (requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
