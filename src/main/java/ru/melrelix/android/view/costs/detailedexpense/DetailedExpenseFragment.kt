/*
 * Displays one personal expense with its attached files and lets the user edit, delete or open
 * them through DetailedExpensePresenter. The expense reaches the presenter as a Koin property
 * stored under EXPENSE, so it must be set before the presenter is created. Once the view exists,
 * the toolbar is wired and loadExpense is requested. The view methods below let the presenter
 * switch the loading state, fill the fields and hand file downloads to the system.
 */
package ru.melrelix.android.view.costs.detailedexpense

import android.app.DownloadManager
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import kotlinx.android.synthetic.main.fragment_detailed_expense.view.*

import org.koin.android.ext.android.get

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CategoriesExpense
import ru.melrelix.android.data.domain.PersonalExpenseModel
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation.costs.detailedexpense.DetailedExpensePresenter
import ru.melrelix.android.presentation.costs.detailedexpense.IDetailedExpenseView
import ru.melrelix.android.utils.iconFromCategoryId
import ru.melrelix.android.view.base.BaseFragment
import ru.melrelix.android.view.costs.SubaruFileAdapter

class DetailedExpenseFragment : BaseFragment(), IDetailedExpenseView {

    companion object {
        const val EXPENSE = "expense"
    }

    override fun getLayoutId(): Int = R.layout.fragment_detailed_expense

    @InjectPresenter lateinit var detailedExpensePresenter: DetailedExpensePresenter

    /**
     * The adapter is built on first use, so it exists whichever comes first: the recycler setup or
     * a showPersonalExpense call. File taps go to the presenter, and the second callback does
     * nothing.
     */
    private val filesAdapter: SubaruFileAdapter by lazy {
        SubaruFileAdapter(false, { detailedExpensePresenter.fileClicked(it) }, {/* nothing */}, true)
    }

    @ProvidePresenter
    fun providePresenter(): DetailedExpensePresenter {
        val expense = getKoinContext().getProperty<PersonalExpenseModel>(EXPENSE)
        val remoteDataRepo: IRemoteDataRepo = get()
        val prefs: UserPreferences = get()
        return DetailedExpensePresenter(remoteDataRepo, prefs, expense)
    }

    override fun showLoading(show: Boolean) {
        // The content and the progress bar are never shown together: true hides the content and
        // shows the progress bar.
        requireView().mainContent.visibility = if (show) View.GONE else View.VISIBLE
        requireView().progressBar.visibility = if (show)  View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar)?.apply {
            setNavigationOnClickListener { detailedExpensePresenter.back() }
        }
        requireView().findViewById<Toolbar>(R.id.toolbar)?.apply {
            // Only the edit and delete items are consumed. Any other id returns false and is left
            // to other handlers.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_edit_car_expense -> {
                        detailedExpensePresenter.onEditExpenseClick()
                        true
                    }
                    R.id.action_delete_car_expense -> {
                        detailedExpensePresenter.onDeleteExpenseClick()
                        true
                    }
                    else -> false
                }
            }
        }
        // The expense is requested before the file list gets its adapter. Items set in the
        // meantime land in the lazy adapter and appear once it is attached.
        detailedExpensePresenter.loadExpense()

        requireView().rvAddedFiles.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = filesAdapter
        }
    }

    override fun showPersonalExpense(expenseModel: PersonalExpenseModel) {
        requireView().tvExpenseSum.text = "${expenseModel.price} ₽"
        requireView().tvExpenseDate.text = expenseModel.createDate
        requireView().tvExpenseMileage.text = "${expenseModel.mileage} км"
        requireView().tvExpenseType.text = expenseModel.categoryTitle
        requireView().tvExpenseDescription.text = expenseModel.description

        // A null category is passed as -1, so the icon lookup always receives an Int.
        requireView().ivExpenseType.setImageResource(CategoriesExpense.iconFromCategoryId(expenseModel.category ?: -1))

        // A null image list is shown as an empty one.
        filesAdapter.setItems(expenseModel.imagesList?: emptyList())
    }

    override fun executeDownloadRequest(request: DownloadManager.Request) {
        // This needs an attached activity: if activity is null, the cast to the non-null
        // DownloadManager type throws.
        val downloadManager = activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // From here the system service carries out the download, outside this fragment's
        // lifecycle.
        downloadManager.enqueue(request)
    }
}
