/*
 * Shows a car's expenses and expense categories for a month or a chosen period, acting as the
 * passive view of CarExpensesPresenter. onViewCreated wires the toolbar, the month arrows and the
 * range buttons to presenter calls. The presenter pushes lists, totals, period text and visibility
 * flags back through the ICarExpensesView methods. Two lazily built adapters hold expenses and
 * categories: the set methods replace their contents and the add methods append more. A scroll
 * listener reports visible, total and first-visible counts to the presenter on every scroll.
 */
package ru.melrelix.android.view.garage.detail.expense

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import kotlinx.android.synthetic.main.fragment_car_expenses.view.*

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CategoriesExpense
import ru.melrelix.android.data.domain.PersonalCarModel
import ru.melrelix.android.data.domain.PersonalExpenseModel
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.garage.detail.expenses.CarExpensesPresenter
import ru.melrelix.android.presentation.garage.detail.expenses.ICarExpensesView
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.base.BaseFragment
import ru.melrelix.android.view.costs.CostAdapter
import ru.melrelix.android.view.costs.CostCategoryAdapter

@Deprecated("")
class CarExpensesListFragment : BaseFragment(), ICarExpensesView {

    /**
     * Assigned by the presenter binder, which obtains the instance from providePresenter; the
     * click lambdas below read it only when they run.
     */
    @InjectPresenter
    lateinit var presenter: CarExpensesPresenter

    /**
     * Passes the id of the car stored under the CHOSEN_CAR Koin property. If the lookup or the
     * cast throws, the presenter receives null instead.
     */
    @ProvidePresenter
    fun providePresenter(): CarExpensesPresenter = CarExpensesPresenter(
        try {
            (koinContext.getProperty("CHOSEN_CAR") as PersonalCarModel).id
        } catch (e: Throwable) {
            null
        }
    )

    /**
     * Built on first access; each click forwards the tapped expense to the presenter.
     */
    private val mCostAdapter: CostAdapter by lazy {
        CostAdapter { presenter.onExpenseClick(it) }
    }

    /**
     * Built on first access; each click forwards the tapped category to the presenter.
     */
    private val mCategoriesAdapter: CostCategoryAdapter by lazy {
        CostCategoryAdapter { presenter.onCategoryClicked(it) }
    }

    private var mCostsLayoutManager: LinearLayoutManager? = null

    override fun getLayoutId(): Int = R.layout.fragment_car_expenses

    override fun showMenu(show: Boolean) {
        // Only the add action is toggled, and it exists only after onViewCreated has inflated
        // costs_menu, so this must not run before that.
        requireView().toolbar.menu.findItem(R.id.action_costs_add).isVisible = show
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().toolbar.setNavigationOnClickListener { presenter.back() }
        requireView().toolbar.inflateMenu(R.menu.costs_menu)
        // Returning true marks every menu click as handled, even for items other than the add
        // action.
        requireView().toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_costs_add)
                presenter.onAddExpenseClick()
            true
        }
        // apply returns the RecyclerView itself, so the scroll listener is attached to rvExpenses,
        // and the new layout manager is also kept in mCostsLayoutManager.
        requireView().rvExpenses.apply {
            adapter = mCostAdapter
            layoutManager = LinearLayoutManager(requireView().rvExpenses.context)
                .also { mCostsLayoutManager = it }
        }.addOnScrollListener(mOnScrollListener)
        requireView().rvCostsCategories.apply {
            adapter = mCategoriesAdapter
            layoutManager = LinearLayoutManager(context)
        }
        requireView().btnPickDateRange.setOnClickListener { presenter.onSelectPeriodClick() }
        requireView().bnClearRange.setOnClickListener { presenter.onClearRangeClick() }

        requireView().bnLeftArrow.setOnClickListener { presenter.onDecreaseMonthClick() }
        requireView().bnRightArrow.setOnClickListener { presenter.onIncreaseMonthClick() }
    }

    override fun setExpenses(it: List<PersonalExpenseModel>) {
        mCostAdapter.setItems(it)
    }

    override fun setPeriod(period: String) {
        requireView().tvMonth.text = period
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            requireView().loading_indicator.visible()
            requireView().mainContent.gone()
        } else {
            requireView().loading_indicator.gone()
            requireView().mainContent.visible()
        }
    }

    override fun setExpenseCategories(categories: List<CategoriesExpense>) {
        // Showing categories hides the empty-state text, the reverse of showNoExpenses.
        requireView().tvNoExpenses.gone()
        requireView().rvCostsCategories.visible()
        mCategoriesAdapter.setItems(categories)
    }

    override fun addExpenseCategories(categories: List<CategoriesExpense>) {
        mCategoriesAdapter.addItems(categories)
    }

    override fun setTotalExpense(totalExpense: String) {
        // Appends the rouble sign to the presenter's text, so "1 200" becomes "1 200 ₽".
        requireView().tvTotalCosts.text = String.format("%s ₽", totalExpense)
    }

    override fun setExpensesTitle(title: String) {
        requireView().costs_title.text = title
    }

    override fun showClearPeriodButton(show: Boolean) {
        if (show) requireView().bnClearRange.visible() else requireView().bnClearRange.gone()
    }

    override fun showNoExpenses() {
        requireView().tvNoExpenses.visible()
        requireView().rvCostsCategories.gone()
    }

    override fun addExpenses(expenses: List<PersonalExpenseModel>) {
        mCostAdapter.addItems(expenses)
        // Asks the categories list to lay out again after new expenses are appended.
        requireView().rvCostsCategories?.requestLayout()
    }

    override fun showNextMonthArrow(showNextArrow: Boolean) {
        if (showNextArrow) requireView().bnRightArrow.visible() else requireView().bnRightArrow.gone()
    }

    override fun showPrevMonthArrow(showPrevArrow: Boolean) {
        if (showPrevArrow) requireView().bnLeftArrow.visible() else requireView().bnLeftArrow.gone()
    }

    override fun onDestroy() {
        // The safe calls make this do nothing when the view is already gone.
        view?.rvExpenses?.removeOnScrollListener(mOnScrollListener)
        super.onDestroy()
    }

    /**
     * Property initializers run when the fragment is constructed, so this listener already exists
     * when onViewCreated attaches it, even though it is declared further down.
     */
    private val mOnScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast relies on the LinearLayoutManager set in onViewCreated. With 8 attached
                // children, 40 items and first visible position 30, the presenter receives (8, 40,
                // 30).
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = lm.childCount
                val totalItemCount = lm.itemCount
                val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
                presenter.onExpensesScrolled(
                    visibleItemCount,
                    totalItemCount,
                    firstVisibleItemPosition
                )
            }
        }

    companion object {
        fun newInstance(): CarExpensesListFragment = CarExpensesListFragment()
    }
}
