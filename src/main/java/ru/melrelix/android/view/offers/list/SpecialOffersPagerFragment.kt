/*
 * Shows special offer categories as swipeable pages with matching tabs. The screen is driven by a
 * presenter that the MVP library creates through providePresenter and injects into
 * specialOffersPresenter. Once the view exists, the toolbar's navigation button forwards to the
 * presenter. The presenter pushes categories into showSpecialOffersCategories, which builds a
 * fresh page adapter and links the tab strip to it.
 */
package ru.melrelix.android.view.offers.list

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import kotlinx.android.synthetic.main.fragment_special_offers_pager.*

import org.koin.android.ext.android.get

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.SpecialOfferCategory
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.inject
import ru.melrelix.android.presentation.offers.list.ISpecialOffersPagerView
import ru.melrelix.android.presentation.offers.list.SpecialOffersPagerPresenter
import ru.melrelix.android.utils.listeners.SimpleOnTabSelectedListener
import ru.melrelix.android.view.base.BaseFragment

class SpecialOffersPagerFragment: BaseFragment(), ISpecialOffersPagerView{

    //region Переменные
    private val mPrefs: UserPreferences by inject()
    //endregion

    //region Presenter
    @InjectPresenter lateinit var specialOffersPresenter : SpecialOffersPagerPresenter

    @ProvidePresenter
    fun providePresenter(): SpecialOffersPagerPresenter {
        // get() resolves the presenter's constructor argument from the Koin container by its
        // inferred type.
        return SpecialOffersPagerPresenter(get())
    }
    //endregion

    //region Колбеки
    private val mTabSelectedListener = SimpleOnTabSelectedListener { tab ->
        tab?.position.let { vpOffers.setCurrentItem(it ?: 0, true) }
    }
    //endregion

    //region Жизненный цикл
    //инициализируем основные вьюхи
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Zero elevation removes the toolbar's shadow.
        ViewCompat.setElevation(toolbar, 0f)

        toolbar?.setNavigationOnClickListener {
            specialOffersPresenter.back()}
    }

    override fun onDestroyView() {
        specialOffersTabs?.removeOnTabSelectedListener(mTabSelectedListener)
        super.onDestroyView()
    }
    //endregion

    //region Перегрузки
    override fun getLayoutId(): Int = R.layout.fragment_special_offers_pager

    /**
     * Loading state is ignored because this screen shows no progress indicator.
     */
    override fun showLoading(show: Boolean) {
        //не требуется
    }
    //endregion

    //region Реализации вьюхи
    override fun showSpecialOffersCategories(categories: List<SpecialOfferCategory>) {
        // The synthetic view reference is null before the view is created or after it is
        // destroyed, so late calls are dropped here.
        if (specialOffersTabs == null)
            return
        //принудительно обновляем вьюху
        vpOffers.adapter = SpecialOffersPagerAdapter(categories, childFragmentManager)

        // The tabs are rebuilt from the adapter's pages and stay in sync with swiping in both
        // directions.
        specialOffersTabs.setupWithViewPager(vpOffers)
    }
    //endregion
}
