/*
 * Shows the tutorial as a vertical, page-snapping list and forwards each page's button to
 * TutorialPresenter. Cars arrive from the presenter through setCars and go straight to the
 * adapter. A scroll listener drops the intro page (type 0) the first time the user settles past
 * it, so it cannot be scrolled back to. The close button acts as a back press.
 */
package ru.melrelix.android.view.tutorial

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import kotlinx.android.synthetic.main.fragment_tutorial.view.*
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.presentation.tutorial.ITutorialView
import ru.melrelix.android.presentation.tutorial.TutorialPresenter
import ru.melrelix.android.view.base.BaseFragment

class TutorialFragment : BaseFragment(), ITutorialView {

    @InjectPresenter
    lateinit var presenter: TutorialPresenter
    lateinit var tutorialLayoutManager: LinearLayoutManager
    override fun getLayoutId() = R.layout.fragment_tutorial

    @ProvidePresenter
    fun providePresenter() = TutorialPresenter()
    /**
     * Built on first access. The bound references capture the presenter held at that moment, so
     * presenter must already be assigned before the adapter is first read.
     */
    val tutorialAdapter: TutorialAdapter by lazy {
        TutorialAdapter(
            dealersCallback = presenter::onDealersClick,
            mainCallback = presenter::onMainClick,
            garageCallback = presenter::onGarageClick,
            checkVinCallback = presenter::onCheckVinClick
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tutorialLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val pagerSnapHelper = PagerSnapHelper()
        with(requireView()) {
            rvTutorial?.run {
                adapter = tutorialAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Example: a swipe from page 0 settles on position 1, items becomes
                            // [1, 2, 3, 4], and scrolling to position 0 keeps the same page on
                            // screen. The first() check makes the removal happen only once.
                            if (tutorialLayoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                                if (tutorialAdapter.items.first() == 0) {
                                    // Posted because RecyclerView does not allow adapter change
                                    // notifications while it is dispatching scroll callbacks.
                                    post {
                                        tutorialAdapter.items.removeAt(0)
                                        tutorialAdapter.notifyDataSetChanged()
                                        scrollToPosition(0)
                                    }

                                }
                            }
                        }
                    }
                })
                layoutManager = tutorialLayoutManager
                setHasFixedSize(true)
                pagerSnapHelper.attachToRecyclerView(this)
            }
            bnClose?.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }


    override fun setCars(cars: List<CarModel>) {
        tutorialAdapter.setCars(cars)
    }

}
