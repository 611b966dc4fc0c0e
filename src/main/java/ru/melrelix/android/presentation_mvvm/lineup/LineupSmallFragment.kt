/*
 * Shows the car lineup as a swipeable pager with a dot indicator and a button that opens the full
 * lineup list. The list travels in the arguments bundle and is read lazily by the pager adapter
 * and by the button. Each page is a LineupItemFragment whose click action logs an analytic event
 * and navigates to the car details through the view model.
 */
package ru.melrelix.android.presentation_mvvm.lineup

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import ru.melrelix.android.data.domain.CarInfo
import ru.melrelix.android.databinding.FragmentLineupSmallBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.presentation_mvvm.main.MainFragmentDirections

class LineupSmallFragment() :
    BaseNavFragment<FragmentLineupSmallBinding, EmptyNavViewModel>(FragmentLineupSmallBinding::inflate) {

    /**
     * The list is copied into an ArrayList because the bundle stores parcelable lists only in that
     * form.
     */
    constructor(lineup: List<CarInfo>) : this() {
        arguments = Bundle().apply { putParcelableArrayList("lineup", ArrayList(lineup)) }
    }

    /**
     * The `!!` throws if the fragment was built without the "lineup" argument.
     */
    private val lineup by lazy { requireArguments().getParcelableArrayList<CarInfo>("lineup")!! }

    /**
     * The view model is created by the default factory and taken from a ViewModelProvider.
     */
    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentLineupSmallBinding) {
        super.setupObservables(binding)

        // The adapter must be set before the mediator is attached, because the mediator builds one
        // tab per adapter item.
        binding.lineupViewpager.adapter = LineupAdapter()
        TabLayoutMediator(
            binding.lineupIndicator,
            binding.lineupViewpager
        ) { tab, _ ->
            tab.view.isClickable = false
        }.attach()

        binding.btnGoToLineupList.setOnClickListener {
            // The whole lineup is passed on as an array so the list screen shows the same cars.
            val action = MainFragmentDirections.actionMainFragmentToLineupListFragment(lineup.toTypedArray())
            viewModel.navigate(action)
        }
    }

    /**
     * It is an inner class so it can read lineup and viewModel. Its pages are child fragments
     * hosted by this fragment.
     */
    inner class LineupAdapter() : FragmentStateAdapter(this@LineupSmallFragment) {

        override fun getItemCount(): Int = lineup.size

        override fun createFragment(position: Int): Fragment {
            // getOrNull yields a null model for an out-of-range position, which gives a page that
            // ignores clicks.
            return LineupItemFragment(lineup.getOrNull(position)) {
                // For example, a title of " X5 " gives "NEWMODELS_CARMODEL_X5", and a null title
                // gives "NEWMODELS_CARMODEL_null".
                viewModel.trackAnalyticEvent("NEWMODELS_CARMODEL_" + it.title?.trim())

                val action = MainFragmentDirections.actionMainFragmentToCarModelDetailsFragment(it)
                viewModel.navigate(action)
            }
        }

    }
}
