/*
 * Shows a car's service history one month at a time: a list of entries, a month label, a total sum
 * and arrows to move between months. The fragment keeps no data of its own. Toolbar, arrow and
 * list taps go to CarServiceHistoryPresenter, which is built from the car id in the arguments, and
 * the presenter pushes results back through the view setters.
 */
package ru.melrelix.android.view.garage.detail.service

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import kotlinx.android.synthetic.main.fragment_car_service_history.*
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.ServiceHistoryShortItem
import ru.melrelix.android.presentation.garage.detail.service.history.CarServiceHistoryPresenter
import ru.melrelix.android.presentation.garage.detail.service.history.ICarServiceHistoryView
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.base.BaseFragment

class CarServiceHistoryFragment : BaseFragment(), ICarServiceHistoryView {

    companion object {
        private const val CAR_ID_ARG = "car_id_arg"

        /**
         * Intended way to create the screen, since providePresenter reads the car id from these
         * arguments.
         */
        fun newInstance(carId: Int) = CarServiceHistoryFragment().apply {
            arguments = Bundle().apply {
                putInt(CAR_ID_ARG, carId)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_car_service_history

    @InjectPresenter
    lateinit var presenter: CarServiceHistoryPresenter

    @ProvidePresenter
    fun providePresenter(): CarServiceHistoryPresenter {
        // With no arguments the presenter receives car id 0.
        return CarServiceHistoryPresenter(arguments?.getInt(CAR_ID_ARG, 0) ?: 0)
    }

    /**
     * The click lambda reads presenter only when a row is tapped, after the library has injected
     * it.
     */
    private val mServiceHistoryAdapter by lazy { ServiceHistoryAdapter { presenter.onServiceHistoryClick(it) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvServicesHistory.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mServiceHistoryAdapter
        }
        // With no toolbar in the layout, the menu and navigation handlers are simply skipped.
        toolbar?.apply {
            inflateMenu(R.menu.service_history_menu)
            setNavigationOnClickListener { presenter.back() }
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_add_service_item) {
                    presenter.onAddServiceItemClick()
                }
                // Every menu tap is reported as handled, even for items other than the add action.
                return@setOnMenuItemClickListener true
            }
        }
        bnLeftArrow.setOnClickListener { presenter.onDecreaseMonthClick() }
        bnRightArrow.setOnClickListener { presenter.onIncreaseMonthClick() }
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            loading_indicator.visible()
        } else {
            loading_indicator.gone()
        }
    }

    override fun setServiceHistory(history: List<ServiceHistoryShortItem>) {
        mServiceHistoryAdapter.setItems(history)
    }

    override fun setMonth(month: String) {
        tvMonth.text = month
    }

    /**
     * GONE rather than INVISIBLE, so the presenter decides whether a later month exists.
     */
    override fun showNextMonthArrow(showNextArrow: Boolean) {
        if (showNextArrow) {
            bnRightArrow.visible()
        } else {
            bnRightArrow.gone()
        }
    }

    /**
     * Same rule for the earlier-month arrow.
     */
    override fun showPrevMonthArrow(showPrevArrow: Boolean) {
        if (showPrevArrow) {
            bnLeftArrow.visible()
        } else {
            bnLeftArrow.gone()
        }
    }

    override fun setTotalSum(sum: Int) {
        // %s prints the Int as is, so a sum of 1500 shows as "1500 ₽".
        tvServiceHistoryPrice.text = String.format("%s ₽", sum)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation, so the data is refreshed whenever the screen
        // returns to the foreground.
        presenter.updateDate()
    }
}
