/*
 * Shows one car model's details from the navigation argument: a swipeable gallery, a start price,
 * colour swatches with a large preview, engine tabs that swap the specification list, brochure and
 * price-list links, and equipment assets grouped by category. setupObservables runs each init step
 * once, in a fixed order, and every step reads the same CarInfo from args. Colour taps and both
 * asset tab rows drive their adapters through listeners. The asset list depends on two tab rows at
 * once: the category tab's CarInfoFeatures tag and the shared isInteriorFilter flag. Optional data
 * that is missing hides its view instead of leaving it empty.
 */
package ru.melrelix.android.presentation_mvvm.lineup

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CarInfo
import ru.melrelix.android.data.domain.CarInfoColor
import ru.melrelix.android.data.domain.CarInfoFeatures
import ru.melrelix.android.data.domain.CarInfoVersion
import ru.melrelix.android.databinding.FragmentCarBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.listeners.SimpleOnTabSelectedListener
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.car.CarAssetAdapter
import ru.melrelix.android.view.car.CarAssetBottomSheet
import ru.melrelix.android.view.car.CarColorAdapter
import ru.melrelix.android.view.car.CarImagesAdapter
import ru.melrelix.android.view.garage.detail.CarFeaturesAdapter

class CarModelDetailsFragment : BaseNavFragment<FragmentCarBinding, EmptyNavViewModel>(
    FragmentCarBinding::inflate
) {
    /**
     * Assigned in setCarData, so reading it before that step throws.
     */
    private lateinit var galleryImagesAdapter: CarImagesAdapter
    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }
    private val args: CarModelDetailsFragmentArgs by navArgs()
    private val featuresAdapter = CarFeaturesAdapter()

    /**
     * Tapping a swatch goes through selectColor, the same path setCarData uses to preselect the
     * first colour.
     */
    private val carColorAdapter = CarColorAdapter(object : CarColorAdapter.Callback {
        override fun changeColor(color: CarInfoColor) {
            selectColor(color)
        }
    })

    /**
     * Tapping an asset opens a bottom sheet for that item on the child fragment manager.
     */
    private val assetAdapter = CarAssetAdapter {
        CarAssetBottomSheet(it).show(childFragmentManager, "CarAssetBottomSheet")
    }

    //true — показываем элементы интерьера, false — экстерьера
    private var isInteriorFilter = true

    /**
     * Largest height seen so far for rvAssets; it only grows and is applied as the list's minimum
     * height.
     */
    private var minHeight = 0

    /**
     * initSpecification, selectColor and initAssetsTab call requireView, so this must run only
     * after the view exists.
     */
    override fun setupObservables(binding: FragmentCarBinding) {
        super.setupObservables(binding)

        binding.btnBack.setOnClickListener {
            viewModel.navigateBack()
        }

        setCarData(binding, args.carInfo)
        initSpecification(binding, args.carInfo)
        initColorsRecycler(binding)
        initReferences(binding, args.carInfo)
        initAssetsTab(binding, args.carInfo)
        initAssetsRecycler(binding)
    }

    fun setCarData(binding: FragmentCarBinding, carInfo: CarInfo) {
        binding.mTitle.text = carInfo.fullTitle
        binding.mSubTitle.text = carInfo.tagline

        galleryImagesAdapter = CarImagesAdapter(this)
        binding.mViewPager.adapter = galleryImagesAdapter

        // A null gallery leaves the pager empty. The adapter's list is changed directly, so
        // notifyDataSetChanged is needed to redraw it.
        carInfo.gallery?.let {
            galleryImagesAdapter.imgs.addAll(it)
            galleryImagesAdapter.notifyDataSetChanged()
        }
        val indicator = binding.pagerIndicator

        // The configure lambda is empty, so the indicator gets one unlabeled tab per page and acts
        // as page dots.
        TabLayoutMediator(
            indicator,
            binding.mViewPager
        ) { _, _ -> }.attach()

        // A null or empty price hides the label. Otherwise the price is inserted into the
        // from_mask string resource.
        if (carInfo.startPrice.isNullOrEmpty()) {
            binding.startOfPrice.visibility = View.GONE
        } else {
            binding.startOfPrice.text = String.format(
                resources.getString(R.string.from_mask),
                carInfo.startPrice
            )
            binding.startOfPrice.visibility = View.VISIBLE
        }

        // The first colour is selected at once so the preview is not blank. A null or empty list
        // selects nothing.
        carInfo.colors?.let {
            carColorAdapter.setItems(it)
            it.firstOrNull()?.let { color ->
                selectColor(color)
            }
        }
    }

    private fun initSpecification(binding: FragmentCarBinding, car: CarInfo) {
        // Versions without an engine get no tab. For example, versions A with engine "1.6" and B
        // with a null engine give one tab. Each tab's tag holds its whole version so the listener
        // can read its specifications.
        car.versions?.let { versions ->
            versions.forEach { version ->
                version.engine?.let { engine ->
                    val tab = requireView().findViewById<TabLayout>(R.id.engineTabs).newTab()
                    tab.text = "Двигатель $engine"
                    tab.tag = version
                    requireView().findViewById<TabLayout>(R.id.engineTabs).addTab(tab)
                }
            }
            // The listener is attached only after the tabs are added, so the first tab's
            // specifications are loaded by hand just below.
            if (requireView().findViewById<TabLayout>(R.id.engineTabs).tabCount > 0) {
                requireView().findViewById<TabLayout>(R.id.engineTabs)
                    .addOnTabSelectedListener(SimpleOnTabSelectedListener { tab ->
                        (tab?.tag as? CarInfoVersion)?.let { version ->
                            version.specifications?.let { specs ->
                                featuresAdapter.setItems(specs)
                            }
                        }
                    })
                val selectedTag =
                    requireView().findViewById<TabLayout>(R.id.engineTabs).getTabAt(0)?.tag as? CarInfoVersion
                featuresAdapter.setItems(selectedTag?.specifications ?: emptyList())
                // Selecting the first tab is deferred to the view's message queue instead of
                // running during setup.
                requireView().findViewById<TabLayout>(R.id.engineTabs).post {
                    requireView().findViewById<TabLayout>(R.id.engineTabs).getTabAt(0)?.select()
                }
            }
        }

        binding.rvSpecs.adapter = featuresAdapter
        // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
        // on its own.
        binding.rvSpecs.isNestedScrollingEnabled = false
    }

    private fun initColorsRecycler(binding: FragmentCarBinding) {
        binding.mRecycler.layoutManager = LinearLayoutManager(activity, LinearLayout.HORIZONTAL, false)
        binding.mRecycler.adapter = carColorAdapter
        binding.mRecycler.isNestedScrollingEnabled = false
    }

    private fun selectColor(color: CarInfoColor) {
        // The spinner is shown before the binding check, so it appears even if the method then
        // returns early.
        requireView().findViewById<ProgressBar>(R.id.colorImageLoadingIndicator).visible()
        val binding = this.binding ?: return

        // Both callbacks return false, so Glide still puts the result into mColorImg itself. The
        // spinner is hidden only in onResourceReady.
        Glide.with(this).load(color.img).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                binding.colorImageLoadingIndicator.gone()
                return false
            }

        }).into(binding.mColorImg)


        // The colour names are set at once, without waiting for the image to load.
        requireView().findViewById<TextView>(R.id.carColorRus).text = color.title
        requireView().findViewById<TextView>(R.id.carColor).text = color.titleEn
    }

    private fun initReferences(binding: FragmentCarBinding, car: CarInfo) {
        // Each link button is shown only when its URL is non-empty. A click first logs an event
        // named with a prefix and the trimmed model title, then opens the URL.
        if (car.brochure.isNullOrEmpty()) {
            binding.brochureBtn.visibility = View.GONE
        } else {
            binding.brochureBtn.visibility = View.VISIBLE
            binding.brochureBtn.setOnClickListener {
                viewModel.trackAnalyticEvent("NEWMODELS_BROCHURE_${car.title?.trim()}")
                openWebSite(car.brochure!!)
            }
        }
        if (car.pricelist.isNullOrEmpty()) {
            binding.priceListBtn.visibility = View.GONE
        } else {
            binding.priceListBtn.visibility = View.VISIBLE
            binding.priceListBtn.setOnClickListener {
                viewModel.trackAnalyticEvent("NEWMODELS_PRICELIST_${car.title?.trim()}")
                openWebSite(car.pricelist!!)
            }
        }
    }

    /**
     * Opens the URL with an ACTION_VIEW intent. Any exception from startActivity, for example when
     * no app can handle the link, is printed and the tap does nothing.
     */
    private fun openWebSite(url: String) {
        try {
            val intent = Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(url))
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initAssetsTab(binding: FragmentCarBinding, car: CarInfo) {
        binding.assetsTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    setStyleForTab(it, Typeface.BOLD)

                    val selectedTag = tab.tag as? CarInfoFeatures
                    val assets = selectedTag?.items
                    // The interior/exterior split is used only when every item has at least one
                    // flag set. For example, items A (interior) and B (exterior) with
                    // isInteriorFilter true show only A. If even one item has neither flag, the
                    // split row is hidden and all items are shown.
                    if (assets != null && assets.all { item -> item.exterior == true || item.interior == true }) {
                        binding.interiorTab.visibility = View.VISIBLE
                        assetAdapter.setItems(assets.filter {
                            if (isInteriorFilter) it.interior == true else it.exterior == true
                        })
                        binding.rvAssets.scrollToPosition(0)
                    } else {
                        binding.interiorTab.visibility = View.GONE
                        assets?.let { items ->
                            assetAdapter.setItems(items)
                            binding.rvAssets.scrollToPosition(0)
                        }
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { setStyleForTab(it, Typeface.NORMAL) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        binding.interiorTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only a tab whose text is exactly "Интерьер" sets the interior filter. Any other
                // tab, or a null tab, switches to exterior items.
                isInteriorFilter = (tab?.text == "Интерьер")

                // Re-filters whatever category is currently selected. With no category selected,
                // the list becomes empty.
                val selectedTabPosition = binding.assetsTab.selectedTabPosition

                val selectedAssetsTab = binding.assetsTab.getTabAt(selectedTabPosition)
                assetAdapter.setItems(
                    (selectedAssetsTab?.tag as? CarInfoFeatures)?.items?.filter {
                        if (isInteriorFilter) it.interior == true else it.exterior == true
                    } ?: emptyList()
                )
                binding.rvAssets.scrollToPosition(0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Categories that are null get no tab. The row becomes visible only once at least one
        // category tab exists.
        car.features?.forEach { features ->
            features.category?.let {
                binding.assetsTab.visibility = View.VISIBLE
                binding.assetsTab.addTab(binding.assetsTab.newTab().apply {
                    text = it
                    tag = features
                })
            }
        }

        // The category listener was registered before these tabs were added, so selecting the
        // first tab runs it and fills the asset list. With no categories, this does nothing.
        requireView().findViewById<TabLayout>(R.id.assets_tab).getTabAt(0)?.select()
    }

    /**
     * Applies the style to the first TextView child of the tab view. The change is posted to that
     * TextView's queue instead of being made at once.
     */
    fun setStyleForTab(tab: TabLayout.Tab, style: Int) {
        val view = tab.view
        view.children.firstOrNull { it is TextView }?.let {
            (it as TextView).post {
                it.setTypeface(null, style)
            }
        }
    }

    private fun initAssetsRecycler(binding: FragmentCarBinding) {
        binding.rvAssets.layoutManager = LinearLayoutManager(
            binding.rvAssets.context,
            LinearLayout.HORIZONTAL,
            false
        )
        binding.rvAssets.adapter = assetAdapter
        binding.rvAssets.isNestedScrollingEnabled = false

        binding.rvAssets.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val height = recyclerView.measuredHeight

                // Keeps the tallest measured height as the minimum height. For example, heights of
                // 300 and then 250 leave the minimum at 300, so the list does not shrink when
                // shorter items are shown. A height of 0 is ignored.
                if (height != 0 && minHeight < height) {
                    minHeight = height
                    recyclerView.minimumHeight = minHeight
                }
            }
        })
    }
}
