/*
 * Shows the result of a VIN check. It reads a Vin and a from-garage flag from Koin properties,
 * which are first accessed in onViewCreated. It shows the VIN and lists the campaigns in
 * CampaignAdapter, uncompleted ones first and completed ones second, each group under its own
 * header. A notice is hidden when isSubaruSold is true, and the repeat-check button is hidden when
 * the screen is opened from the garage. Buttons use the injected router to go to the VIN check
 * screen or the dealer map, or to exit.
 */
package ru.melrelix.android.view.vin.states

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Router
import org.koin.android.ext.android.property
import org.koin.android.ext.android.setProperty
import ru.melrelix.android.CheckVinDetail
import ru.melrelix.android.DealersOnMap
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Vin
import ru.melrelix.android.di.inject
import ru.melrelix.android.utils.gone
import ru.melrelix.android.view.base.BaseFragment
import ru.melrelix.android.view.vin.adapter.CampaignAdapter

class GetResultFragment : BaseFragment() {

    private lateinit var mLayoutManager: LinearLayoutManager
    protected val router: Router by inject()

    private val mVinValue: Vin by property(VIN)
    private val fromGarage: Boolean by property(GARAGE)

    /**
     * The click action is empty, so a campaign click only does the link navigation inside the
     * adapter.
     */
    private val mCampaignAdapter: CampaignAdapter = CampaignAdapter({
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.vin_value).text = mVinValue.vin

        // Resets the adapter to no items before the sections below are appended.
        mCampaignAdapter.setItems(listOf())
        mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvNews).apply {
            layoutManager = mLayoutManager
            adapter = mCampaignAdapter
            isNestedScrollingEnabled = true
        }

        val list = mVinValue.campaign

        requireView().findViewById<TextView>(R.id.textView6).visibility =
            if (mVinValue.isSubaruSold) View.GONE else View.VISIBLE

        // For example, campaigns A (completed), B and C give the rows: header, B, C, header, A.
        val nonCompletecampaign = list.filter { c -> !c.is_completed }
        val completedCampaign = list.filter { c -> c.is_completed }

        if (nonCompletecampaign.isNotEmpty()) {
            mCampaignAdapter.addHeader("Непройденные кампании")
            mCampaignAdapter.addItems(nonCompletecampaign)
        } else {
            // When every campaign is completed, this group gets no header and textView5 says that
            // none remain.
            requireView().findViewById<TextView>(R.id.textView5).text =
                "Непройденные сервисные кампании отсутствуют."
        }
        if (completedCampaign.isNotEmpty()) {
            mCampaignAdapter.addHeader("Пройденные кампании")
            mCampaignAdapter.addItems(completedCampaign)
        }

        if (fromGarage) {
            val bnAgain = requireView().findViewById<TextView>(R.id.bnAgain)
            // The button is hidden, but it still gets its click listener below.
            bnAgain.gone()
        }

        requireView().findViewById<TextView>(R.id.bnAgain).setOnClickListener {
            router.navigateTo(CheckVinDetail)
        }
        requireView().findViewById<Button>(R.id.bnDealerMap).setOnClickListener {
            // Sets the choosing_dealer property to false before the dealer map opens.
            setProperty("choosing_dealer", false)
            router.navigateTo(DealersOnMap)
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            router.exit()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_get_result
    }

    companion object {
        /**
         * Koin property keys that mVinValue and fromGarage are read from.
         */
        const val VIN = "VIN"
        const val GARAGE = "GARAGE"
        const val LIST = "LIST"
    }
}
