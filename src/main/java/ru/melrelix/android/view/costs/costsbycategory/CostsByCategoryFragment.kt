/*
 * Shows the expenses of one category for a period and hands every decision to the presenter. The
 * presenter is built through providePresenter with an optional car id from the arguments.
 * onViewCreated first asks it to load data for the category and the start and end dates read from
 * Koin properties, then sets up the views. The presenter then drives the screen through the view
 * methods below, and the scroll listener sends it list positions. Toolbar, menu and category taps
 * are also forwarded to it.
 */
package ru.melrelix.android.view.costs.costsbycategory

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import org.koin.android.ext.android.get
import org.koin.android.ext.android.property
import org.threeten.bp.LocalDateTime

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CategoriesExpense
import ru.melrelix.android.data.domain.PersonalExpenseModel
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation.costs.costsbycategory.CostsByCategoryPresenter
import ru.melrelix.android.presentation.costs.costsbycategory.ICostsByCategoryView
import ru.melrelix.android.view.base.BaseFragment
import ru.melrelix.android.view.costs.CostAdapter

class CostsByCategoryFragment : BaseFragment(), ICostsByCategoryView {

    companion object{
        /**
         * CAR_ID has the same value as the "car_id" argument key used below, while CATEGORY,
         * END_DATE and START_DATE are names of Koin properties read by this fragment.
         */
        const val CAR_ID = "car_id"
        const val CATEGORY = "category"
        const val END_DATE = "end_date"
        const val START_DATE = "start_date"

        /**
         * A null car id leaves the key out of the arguments, so providePresenter falls back to its
         * -1 default and builds a presenter with no car.
         */
        fun newInstance(carId: Int?) : CostsByCategoryFragment {
            val args = Bundle()
            if (carId != null) {
                args.putInt("car_id",carId)
            }

            return CostsByCategoryFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var costsLayoutManager: LinearLayoutManager

    @InjectPresenter
    lateinit var costsByCategoryPresenter: CostsByCategoryPresenter

    /**
     * Called through the generated binder when a presenter must be created; both missing arguments
     * (null) and a missing key (-1) give a null car id.
     */
    @ProvidePresenter
    fun providePresenter(): CostsByCategoryPresenter {
        // -1 marks a missing car id in the arguments
        val carId = arguments?.getInt("car_id",-1)
        if (carId == null || carId==-1) {
            return CostsByCategoryPresenter(
                get<IRemoteDataRepo>(),
                get<UserPreferences>(),
                null
            )
        } else {
            return CostsByCategoryPresenter(
                get<IRemoteDataRepo>(),
                get<UserPreferences>(),
                carId
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_costs_by_category

    /**
     * Lazy, so the adapter is built on first use, and each tapped expense is passed to the
     * presenter.
     */
    private val costsAdapter by lazy { CostAdapter { costsByCategoryPresenter.expenseClicked(it) } }
    /**
     * Read through Koin's property delegate, so the category must already be stored under CATEGORY
     * when it is first accessed in onViewCreated.
     */
    private val category by property<CategoriesExpense>(CostsByCategoryFragment.CATEGORY)

    /**
     * The content and the progress bar are always opposite: show true hides the content and shows
     * the spinner.
     */
    override fun showLoading(show: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.mainContent).visibility = if (show) View.GONE else View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dates are taken from Koin at this moment; loading starts before initViews, so the
        // presenter's first callbacks must not need views set up there.
        costsByCategoryPresenter.loadData(
            category,
            getKoinContext().getProperty<LocalDateTime>(START_DATE),
            getKoinContext().getProperty<LocalDateTime>(END_DATE),
            true
        )

        initViews()
    }

    private fun initViews() {
        requireView().findViewById<TextView>(R.id.tvCategory).text = category.title
        // This is only the starting total with a ruble sign, and setSum later overwrites the same
        // TextView.
        requireView().findViewById<TextView>(R.id.tvTotalCosts).text = "${category.sum} ₽"
        requireView().findViewById<RecyclerView>(R.id.rvCosts).apply {
            costsLayoutManager = LinearLayoutManager(context)
            adapter = costsAdapter
            layoutManager = costsLayoutManager
            // The scroll listener casts the layout manager, so it relies on the
            // LinearLayoutManager set just above.
            addOnScrollListener(expensesScrollListener)
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            inflateMenu(R.menu.costs_menu)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_costs_add) {
                    costsByCategoryPresenter.addClicked()
                }
                // Returning true marks every menu click as handled, including items other than
                // add.
                true
            }

            setNavigationOnClickListener {
                costsByCategoryPresenter.back()
            }
        }
        // A close icon is drawn at the end of the category title, and tapping the whole category
        // container goes back, as the toolbar navigation does.
        val icon = AppCompatResources.getDrawable(getAppActivity() as Context, R.drawable.ic_close)
        requireView().findViewById<TextView>(R.id.tvCategory).setCompoundDrawablesWithIntrinsicBounds(null,null,icon,null)
        requireView().findViewById<LinearLayout>(R.id.categoryContainer).setOnClickListener {
            costsByCategoryPresenter.back()
        }
    }

    private val expensesScrollListener = object : RecyclerView.OnScrollListener(){
        // Sends the visible child count, the total item count and the first visible position on
        // every scroll event, and leaves any decision on them to the presenter.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemPosition =
                layoutManager.findFirstVisibleItemPosition()
            costsByCategoryPresenter.onExpensesScrolled(visibleItemCount, totalItemCount, firstVisibleItemPosition)
        }
    }

    /**
     * setPersonalExpenses replaces the adapter's list, while addPersonalExpenses below appends to
     * it.
     */
    override fun setPersonalExpenses(list: List<PersonalExpenseModel>) {
        costsAdapter.setItems(list)
    }

    override fun addPersonalExpenses(list: List<PersonalExpenseModel>) {
        costsAdapter.addItems(list)
    }

    override fun setPeriod(period: String) {
        requireView().findViewById<TextView>(R.id.tvMonth).text = period
    }

    override fun setSum(sum: String) {
        requireView().findViewById<TextView>(R.id.tvTotalCosts).text = sum
    }

    override fun showMenu(show: Boolean) {
        // Needs the menu inflated in initViews, so it only works once the view has been created.
        requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_costs_add).isVisible = show
    }
}
