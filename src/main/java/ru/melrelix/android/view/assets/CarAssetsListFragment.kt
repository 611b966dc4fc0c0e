/*
 * Shows a vertical RecyclerView of car assets and lets a Moxy presenter drive it. Moxy fills the
 * presenter field through the generated binder, which calls providePresenter. The presenter then
 * calls back into setCarAssets and showLoading. Toolbar navigation clicks are forwarded to
 * presenter.back(). Every view lookup goes through requireView(), so these callbacks only work
 * while the fragment's view exists, that is after onViewCreated and before the view is destroyed.
 */
package ru.melrelix.android.view.assets

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CarAsset
import ru.melrelix.android.presentation.assets.CarAssetsListPresenter
import ru.melrelix.android.presentation.assets.ICarAssetsListFragment
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.base.BaseFragment

class CarAssetsListFragment : BaseFragment(), ICarAssetsListFragment {

    @InjectPresenter
    lateinit var presenter: CarAssetsListPresenter

    /**
     * The adapter is created lazily on first access in onViewCreated. The same instance is kept
     * afterwards, so items passed to setCarAssets reach the adapter attached to the list.
     */
    private val assetsAdapter by lazy { CarDetailedAssetsAdapter() }

    /**
     * Called through the binder's providePresenter, and it builds a new presenter instance on each
     * call.
     */
    @ProvidePresenter
    fun providePresenter(): CarAssetsListPresenter =
        CarAssetsListPresenter()

    override fun getLayoutId() =
        R.layout.fragment_car_assets_list

    override fun onViewCreated(view: View, previousState: Bundle?) {
        super.onViewCreated(view, previousState)
        // The safe call skips the setup if the layout has no view with this id.
        requireView().findViewById<RecyclerView>(R.id.rvAssetsDetailed)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = assetsAdapter
        }
        requireView().findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
            presenter.back()
        }
    }

    override fun setCarAssets(assets: List<CarAsset>, selectedPosition: Int) {
        assetsAdapter.setItems(assets)
        // The scroll is posted so it runs after the list has handled the new items. Scrolling
        // straight away could target a position the list does not hold yet. For example, with five
        // items and selectedPosition 3, the list ends on the fourth item.
        requireView().findViewById<RecyclerView>(R.id.rvAssetsDetailed)
            ?.post {
                requireView().findViewById<RecyclerView>(R.id.rvAssetsDetailed)
                    .scrollToPosition(selectedPosition)
            }
    }

    /**
     * When show is true the list is hidden and the progress indicator shown. When false the two
     * are swapped back, so the two views always have opposite visibility calls.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            requireView().findViewById<RecyclerView>(R.id.rvAssetsDetailed).gone()
            requireView().findViewById<ProgressBar>(R.id.loading_indicator).visible()
        } else {
            requireView().findViewById<RecyclerView>(R.id.rvAssetsDetailed).visible()
            requireView().findViewById<ProgressBar>(R.id.loading_indicator).gone()
        }
    }

}
