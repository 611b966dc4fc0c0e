/*
 * Shows one car model: a back button, a swipeable image gallery with a page indicator, engine tabs
 * built from the model's versions, feature and asset lists, a color preview and two buttons that
 * call the presenter to open a website. The MVP library creates the presenter through
 * providePresenter, and the presenter sends data back through the ICarView callbacks setCarData
 * and showLoading. Views are reached through synthetic layout accessors, so view setup happens in
 * onViewCreated, after the layout from getLayoutId has been inflated.
 */
package ru.melrelix.android.view.car

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.android.synthetic.main.fragment_car.*

import org.koin.android.ext.android.get

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Album
import ru.melrelix.android.data.domain.CarAsset
import ru.melrelix.android.data.domain.CarFeature
import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.di.inject
import ru.melrelix.android.presentation.car.CarPresenter
import ru.melrelix.android.presentation.car.ICarView
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.listeners.SimpleOnTabSelectedListener
import ru.melrelix.android.utils.loadImage
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.base.BaseFragment
import ru.melrelix.android.view.garage.detail.CarFeaturesAdapter

class CarFragment : BaseFragment(), ICarView {

    companion object {
        /**
         * Property key read from the Koin context in providePresenter.
         */
        const val CAR_MODEL = "car_model"
    }

    /**
     * Glide request manager supplied by the inject delegate; selectColor passes it to loadImage.
     */
    protected val glide: RequestManager by inject()

    /**
     * Set by the presenters binder, which calls providePresenter and casts the result; reading it
     * before the MVP delegate has bound it throws, as with any unset lateinit.
     */
    @InjectPresenter
    lateinit var carPresenter: CarPresenter

    /**
     * The model's id is the one the main feed stores under CAR_MODEL (0 when none is stored); the
     * repository comes from the Koin container.
     */
    @ProvidePresenter
    fun providePresenter(): CarPresenter =
        CarPresenter(get(), getKoinContext().getProperty(CAR_MODEL, 0))

    override fun getLayoutId(): Int = R.layout.fragment_car

    /**
     * Built on first use in initAssetsRecycler; the callback shows a CarAssetBottomSheet for the
     * asset it receives, hosted by childFragmentManager so the sheet belongs to this fragment.
     */
    private val mAssetAdapter by lazy {
        CarAssetAdapter {
            val bottomSheetFragment = CarAssetBottomSheet(it)
            bottomSheetFragment.show(childFragmentManager, "CarAssetBottomSheet")
        }
    }

    private val mFeaturesAdapter by lazy {
        CarFeaturesAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        galleryImagesAdapter = CarImagesAdapter(this)
        mViewPager.adapter = galleryImagesAdapter
        // The mediator keeps the indicator tabs in step with the pager pages; the empty configure
        // lambda gives each indicator tab no text or icon.
        TabLayoutMediator(pagerIndicator, mViewPager) { _, _ -> }.attach()

        btn_back.setOnClickListener { findNavController().navigateUp() }
        initSpecsRecycler()
        initAssetsTab()
        initAssetsRecycler()

        // The brochure and price list buttons make the same presenter call, passing the context it
        // needs.
        brochure_btn.setOnClickListener {
            carPresenter.openWebSite(requireContext())
        }

        price_list_btn.setOnClickListener {
            carPresenter.openWebSite(requireContext())
        }
    }

    /**
     * The style listener is attached before any tab exists, so the first addTab, which TabLayout
     * selects automatically, already fires onTabSelected and bolds that tab; the later select() on
     * tab 0 then reaches only the empty onTabReselected.
     */
    private fun initAssetsTab() {
        assets_tab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { setStyleForTab(it, Typeface.NORMAL) }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { setStyleForTab(it, Typeface.BOLD) }
            }
        })

        with(assets_tab) {

            addTab(
                assets_tab.newTab().apply {
                    text = "Преимущества"
                }
            )
            addTab(
                assets_tab.newTab().apply {
                    text = "Безопасность"
                }
            )
            addTab(
                assets_tab.newTab().apply {
                    text = "Технологии"
                }
            )
            addTab(
                assets_tab.newTab().apply {
                    text = "Преимущества"
                }
            )
            addTab(
                assets_tab.newTab().apply {
                    text = "Безопасность"
                }
            )
            addTab(
                assets_tab.newTab().apply {
                    text = "Технологии"
                }
            )
            getTabAt(0)?.select()
        }
    }

    /**
     * The typeface is changed inside post, so it runs on a later main-thread turn. A null typeface
     * with a style makes Android use the default family in that style. Tabs with no TextView child
     * are left unchanged.
     */
    fun setStyleForTab(tab: TabLayout.Tab, style: Int) {
        // The tab's label is the first TextView child of its view
        tab.view.children.firstOrNull { it is TextView }?.let { tv ->
            (tv as TextView).post {
                tv.setTypeface(null, style)
            }
        }
    }


    private fun initAssetsRecycler() {
        rvAssets.apply {
            // Assets scroll sideways in one row; nested scrolling is off so this list does not
            // take part in nested scrolling with a parent.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mAssetAdapter
            isNestedScrollingEnabled = false
        }
    }

    private lateinit var galleryImagesAdapter: CarImagesAdapter

    var pos = 0

    /**
     * Reacts to a gallery tab tagged with an Album by refreshing the gallery adapter and jumping
     * back to the first page; a tab with a null tag is ignored.
     */
    private val galleryTabListener =
        SimpleOnTabSelectedListener { tab: TabLayout.Tab? ->
            val album = tab?.tag as Album? ?: return@SimpleOnTabSelectedListener
            album.files
            galleryImagesAdapter.notifyDataSetChanged()
            mViewPager.currentItem = 0
        }

    private fun initSpecsRecycler() {
        rvSpecs.apply {
            adapter = mFeaturesAdapter
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Shows the loading indicator and loads the feature image into mColorImg, hiding the indicator
     * once the image is ready. The labels come from the feature's handbook, and !! throws if it is
     * null.
     */
    fun selectColor(feature: CarFeature){
        colorImageLoadingIndicator.visible()
        mColorImg.loadImage(feature.image, glide,
            listener = object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The ?. call tolerates a null view reference if Glide calls back after the
                    // layout is gone.
                    colorImageLoadingIndicator?.gone()
                    // Returning false lets Glide still set the drawable on the target view.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves the failure to Glide's own handling.
                    return false
                }
            }
        )
        carColorRus.text = feature.handbook!!.title
        carColor.text = feature.handbook!!.internationalTitle

    }

    /**
     * Adds one engine tab for each version whose engine has a handbook and tags the tab with that
     * version. Versions with no engine or handbook get no tab; for example, three versions of
     * which two have engine handbooks give two tabs.
     */
    override fun setCarData(car: CarModel) {
        mTitle.text = car.title

        for (itemCarVersion in car.carVersions){
            val handbook = itemCarVersion.engine?.handbook
            if (handbook != null) {
                engineTabs.newTab().apply {
                    this.text = "Двигатель ${handbook.title}"
                    tag = itemCarVersion
                }.let {
                    engineTabs.addTab(it)
                }
            }
        }
        engineTabs.tabCount
    }

    override fun setCarAssets(assets: List<CarAsset>) {
    }

    /**
     * true shows the progress view; false hides it with GONE, so it takes no layout space.
     */
    override fun showLoading(show: Boolean) {
        prog.visibility = if (show) View.VISIBLE else View.GONE
    }
}
