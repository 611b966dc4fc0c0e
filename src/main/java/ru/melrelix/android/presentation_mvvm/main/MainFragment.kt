/*
 * Builds the app's main screen by placing child fragments (services, cars, lineup, points) into
 * containers and feeding three lists (orders, special offers, news) from several view models.
 * setupObservables wires LiveData observers, adapters and click and refresh listeners, and each
 * observer pushes its data into views or opens a bottom sheet. onResume acts as a handoff point:
 * it reads pending values left in shared Koin properties (order payment result, scanned part code,
 * notification intent), acts on them, resets the handled ones, and then reloads screen data.
 * Push-notification intents are routed by their destination type to detail sheets, external links
 * or navigation paths.
 */
package ru.melrelix.android.presentation_mvvm.main

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.setProperty
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.databinding.FragmentMainBinding
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.online_shop_api.models.OrderItem
import ru.melrelix.android.presentation_mvvm.arigato_points.ArigatoPointsFragment
import ru.melrelix.android.presentation_mvvm.arigato_points.ArigatoPointsMainBottomSheet
import ru.melrelix.android.presentation_mvvm.arigato_points.ArigatoPointsValidityExpiresDialogFragment
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.garage.cars.CarsFragment
import ru.melrelix.android.presentation_mvvm.garage.certificates.CertificatesMovedNotificationFragment
import ru.melrelix.android.presentation_mvvm.garage.certificates.details.CertificateBottomSheet
import ru.melrelix.android.presentation_mvvm.garage.service_book.ServiceBookBottomSheet
import ru.melrelix.android.presentation_mvvm.lineup.LineupSmallFragment
import ru.melrelix.android.presentation_mvvm.news.details.NewsDetailsBottomSheet
import ru.melrelix.android.presentation_mvvm.news.list.NewsListViewModel
import ru.melrelix.android.presentation_mvvm.news.list.NewsPagingRecyclerAdapter
import ru.melrelix.android.presentation_mvvm.notifications.NotificationBottomSheet
import ru.melrelix.android.presentation_mvvm.notifications.UpdateAppNotificationBottomSheet
import ru.melrelix.android.presentation_mvvm.online_shop.OnlineShopGlobalViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.orders.OrdersListViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.orders.OrdersRecyclerAdapter
import ru.melrelix.android.presentation_mvvm.profile.ProfileFragmentDirections
import ru.melrelix.android.presentation_mvvm.profile.online_chat.OnlineChatViewModel
import ru.melrelix.android.presentation_mvvm.services.ServicesSmallFragment
import ru.melrelix.android.presentation_mvvm.services.documents.details.DocumentDetailsBottomSheet
import ru.melrelix.android.presentation_mvvm.services.original_parts.CheckOriginalPartsBottomSheet
import ru.melrelix.android.presentation_mvvm.special_offers.details.SpecialOfferDetailsBottomSheet
import ru.melrelix.android.utils.TimeUtility
import ru.melrelix.android.utils.singleLiveEvent
import ru.melrelix.android.view.main.MainItemsAdapter
import java.util.Date

/**
 * Passes FragmentMainBinding::inflate to the base class, which supplies the binding that
 * setupObservables receives.
 */
class MainFragment :
    BaseNavFragment<FragmentMainBinding, MainViewModel>(FragmentMainBinding::inflate) {

    companion object {
        /**
         * Koin property that resolveCars sets to the current car list, or to an empty list when
         * there are no cars.
         */
        const val GARAGE_CARS = "GARAGE_CARS"
        /**
         * Koin property holding a scanned part code; an empty string means nothing is pending.
         */
        const val PART_CODE_KEY = "PART_CODE_KEY"
        /**
         * Koin property holding an order id string and a payment flag; a pair of nulls means
         * nothing is pending.
         */
        const val ORDER_PAY_RESULT_KEY = "ORDER_PAY_RESULT_KEY"
        const val LOYALTY_POINTS = "LOYALTY_POINTS"
        /**
         * Koin property holding a notification Intent; an Intent with no extras means nothing is
         * pending.
         */
        const val NOTIFICATION_INTENT_KEY = "NOTIFICATION_INTENT_KEY"
    }

    /**
     * Obtained by viewModels(), so the instance is kept in the fragment's store and built through
     * the default provider factory.
     */
    override val viewModel: MainViewModel by viewModels()

    /**
     * Activity-scoped, so the unread chat count is shared with other fragments in the same
     * activity.
     */
    private val onlineChatViewModel: OnlineChatViewModel by activityViewModels()

    private val orderViewModel: OrdersListViewModel by viewModels()

    private val newsListViewModel: NewsListViewModel by viewModels()

    /**
     * Activity-scoped; category requests are sent from here on every resume and on every swipe
     * refresh.
     */
    private val onlineShopGlobalViewModel: OnlineShopGlobalViewModel by activityViewModels()

    /**
     * One instance for the fragment's whole life, reused across view recreations; resolveCars
     * switches its mode depending on whether the user has cars.
     */
    private val servicesFragment = ServicesSmallFragment()

    /**
     * Lazy, so viewModel is first read when setupObservables attaches the adapter, not while the
     * fragment is being constructed.
     */
    private val specialOffersAdapter: MainItemsAdapter by lazy {
        MainItemsAdapter(viewModel)
    }

    /**
     * Items without an id are ignored. A click posts the id as a single event to clickedNews, and
     * the observer in setupObservables opens the details sheet.
     */
    private val newsAdapter = NewsPagingRecyclerAdapter(isMiniSize = true) {
        it.id?.let { newsId ->
            viewModel.clickedNews.postValue(newsId.singleLiveEvent())
        }
    }

    /**
     * Holds the latest cars fragment; a new instance replaces it on every non-empty cars emission.
     */
    private var filledCarsFragment: CarsFragment? = null

    private val prefs: UserPreferences by inject()

    /**
     * Created once and added to its container in setupObservables; the needRefreshArigatoPoints
     * observer calls refresh on it.
     */
    private val arigatoPointsFragment = ArigatoPointsFragment.newInstance(
        ArigatoPointsFragment.ArigatoPointsFragmentMode.ABOUT, true
    )

    /**
     * Clicking an order opens its order screen; orders without an id do nothing.
     */
    private val ordersRecyclerAdapter = OrdersRecyclerAdapter(true) {
        it.id?.let { orderId ->
            viewModel.navigate(MainFragmentDirections.actionMainFragmentToOrderFragment(orderId))
        }
    }

    override fun setupObservables(binding: FragmentMainBinding) {
        super.setupObservables(binding)

        // The shared services fragment goes into its container here, and resolveCars later sets
        // its mode.
        replaceFragment(binding.servicesFragment.id, servicesFragment)

        viewModel.carsState.observe(viewLifecycleOwner) { cars ->
            resolveCars(cars, binding)
        }

        binding.rvOrdersMainPage.adapter = ordersRecyclerAdapter
        // The orders view model keeps a reference to this RecyclerView.
        orderViewModel.rememberOrdersRecyclerView(binding.rvOrdersMainPage)
        // Only NEW and DELIVERING orders are shown. For example, three orders with statuses NEW,
        // DELIVERING and any other status give a two-item list. The list is made visible once a
        // non-empty result arrives, and this observer never hides it again.
        orderViewModel.ordersPage.observe(viewLifecycleOwner) { orders ->
            val ordersToShow = orders.filter {
                it.status == OrderItem.StatusEnum.NEW || it.status == OrderItem.StatusEnum.DELIVERING
            }
            if (ordersToShow.isNotEmpty()) {
                binding.rvOrdersMainPage.isVisible = true
            }
            ordersRecyclerAdapter.submitList(ordersToShow)
            ordersRecyclerAdapter.notifyDataSetChanged()
        }

        // Each emission is wrapped in a one-element list, so the adapter receives a single item
        // that holds the whole offers value.
        viewModel.specialOffers.observe(viewLifecycleOwner) { items ->
            specialOffersAdapter.setItems(listOf(items))
        }

        // Empty emissions are skipped, so the news already shown stays on screen.
        newsListViewModel.news.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                newsAdapter.submitList(it)
                newsAdapter.notifyDataSetChanged()
            }
        }

        // A null lineup is skipped; each non-null value builds a fresh LineupSmallFragment that
        // replaces the previous one.
        viewModel.lineup.observe(viewLifecycleOwner) { lineup ->
            if (lineup == null) {
                return@observe
            }

            replaceFragment(binding.lineupFragment.id, LineupSmallFragment(lineup))
        }

        // The sheet opens only when the event wrapper yields an id.
        viewModel.clickedNews.observe(viewLifecycleOwner) { singleEvent ->
            singleEvent.value?.let { newsId ->
                NewsDetailsBottomSheet(newsId)
                    .show(childFragmentManager, "NewsDetailsBottomSheet")
            }
        }

        viewModel.clickedSpecialOffer.observe(viewLifecycleOwner) { singleEvent ->
            val specialOffer = singleEvent.value

            specialOffer?.let { offerInfo ->
                SpecialOfferDetailsBottomSheet(offerInfo).show(
                    childFragmentManager,
                    "SpecialOffersListFragment"
                )
            }
        }

        // Only true triggers a refresh; the swipe-refresh listener posts true.
        viewModel.needRefreshArigatoPoints.observe(viewLifecycleOwner) { refresh ->
            if (!refresh) {
                return@observe
            }

            arigatoPointsFragment.refresh()
        }

        // Puts the points fragment into its container; the commit is scheduled, not run at once.
        val arigatoPointsTransaction = childFragmentManager.beginTransaction()
        arigatoPointsTransaction.replace(
            binding.arigatoPointsFragmentContainer.id,
            arigatoPointsFragment
        )
        arigatoPointsTransaction.commit()

        // The bell icon changes only between empty and non-empty; any count above zero uses the
        // non-empty drawable.
        viewModel.unreadedNotificationsCount.observe(viewLifecycleOwner) { unreadedItems ->
            if (unreadedItems > 0) {
                binding.actionNotifications.setImageResource(R.drawable.ic_notifications_not_empty)
            } else {
                binding.actionNotifications.setImageResource(R.drawable.ic_notifications_empty)
            }
        }


        // A positive count shows the badge with that number (3 shows "3"); zero or less hides the
        // badge.
        onlineChatViewModel.unreadedMessages.observe(viewLifecycleOwner) { unreadedMessages ->
            if (unreadedMessages > 0) {
                binding.viewNotificationCounter.root.isVisible = true
                binding.viewNotificationCounter.counterValue.text = unreadedMessages.toString()
            } else {
                binding.viewNotificationCounter.root.isGone = true
            }
        }
        // Requested after the observer is attached, so the result reaches the badge above.
        onlineChatViewModel.updateUnreadedMessages()

        // The spinner is stopped at once, without waiting for the reloads. The listener then
        // repeats the data reloads of onResume and also asks the points fragment to refresh.
        binding.swipeRefreshMain.setOnRefreshListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshMain)?.apply {
                isRefreshing = false
            }

            viewModel.getMainData()
            onlineShopGlobalViewModel.sendRequestsForCategories()
            orderViewModel.refreshOrders()
            viewModel.needRefreshArigatoPoints.postValue(true)
        }

        binding.actionNotifications.setOnClickListener {
            viewModel.navigate(
                MainFragmentDirections.actionMainFragmentToNotificationsFragment()
            )
        }

        binding.actionProfile.setOnClickListener {
            viewModel.navigate(
                MainFragmentDirections.actionMainFragmentToProfileFragment()
            )
        }

        binding.btnGoToNewsList.setOnClickListener {
            viewModel.navigate(MainFragmentDirections.actionMainFragmentToNewsListFragment())
        }

        binding.rvSpecialOffers.layoutManager = LinearLayoutManager(context)
        binding.rvSpecialOffers.adapter = specialOffersAdapter

        binding.rvNews.adapter = newsAdapter
        newsListViewModel.rememberNewsRecyclerView(binding.rvNews)
    }

    /**
     * Pending handoffs are read in a fixed order: payment result, part code, notification intent.
     * Each getProperty default matches the "nothing pending" value that the clear helpers write
     * back.
     */
    override fun onResume() {
        super.onResume()

        processOrderPayResult(
            koinContext.getProperty(
                ORDER_PAY_RESULT_KEY,
                Pair<String?, Boolean?>(null, null)
            )
        )
        processPartCodeFromQr(koinContext.getProperty(PART_CODE_KEY, ""))
        processNotificationIntent(koinContext.getProperty(NOTIFICATION_INTENT_KEY, Intent()))

        viewModel.getMainData()
        onlineShopGlobalViewModel.sendRequestsForCategories()
        orderViewModel.refreshOrders()

        // Logged on every resume, including returns from other screens.
        viewModel.sendLogEvent("COMMON_APP_ACTIVATE", null)
    }

    /**
     * The first check only rules out null. Any non-empty list is stored in GARAGE_CARS, sets the
     * services fragment to mode false and shows a new CarsFragment in MAIN mode. A null or empty
     * list stores an empty list, sets mode true and shows the add-car banner instead.
     */
    private fun resolveCars(cars: List<CarModel>?, binding: FragmentMainBinding) {
        if (cars?.size != null && cars.isNotEmpty()) {
            setProperty(GARAGE_CARS, cars)

            servicesFragment.setMode(false)

            filledCarsFragment = CarsFragment(cars, CarsFragment.Companion.Mode.MAIN)
            replaceFragment(binding.carsFragment.id, filledCarsFragment!!)

            binding.carsFragment.isVisible = true
            binding.addCarBannerView.root.isGone = true
            binding.toolbarSubstrate.isGone = true
        } else {
            setProperty(GARAGE_CARS, listOf<CarModel>())

            servicesFragment.setMode(true)

            binding.addCarBannerView.root.isVisible = true
            binding.carsFragment.isGone = true
            // The click listener is set again on every empty emission; each new one replaces the
            // previous listener.
            binding.addCarBannerView.addToGarageBtn.setOnClickListener {
                viewModel.navigate(MainFragmentDirections.actionMainFragmentToGarageNavigatorFragment())
            }
            binding.toolbarSubstrate.isVisible = true
        }
    }

    /**
     * Each call commits its own transaction, which is scheduled, not run at once; replacing
     * removes whatever fragment the container held.
     */
    private fun replaceFragment(containerId: Int, fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(containerId, fragment)
        transaction.commit()
    }

    /**
     * The code is cleared after the sheet opens, so the next resume does not open it again.
     */
    private fun processPartCodeFromQr(partCode: String) {
        if (partCode.isNotEmpty()) {
            CheckOriginalPartsBottomSheet(partCode).show(
                childFragmentManager,
                "CheckOriginalPartsBottomSheet"
            )

            clearPartCode()
        }
    }

    private fun processOrderPayResult(orderPayResult: Pair<String?, Boolean?>) {
        // Both halves must be set before navigating; a non-numeric order id is dropped silently,
        // and the order id is cleared once the order screen has been opened; the pay result is
        // left for the order screen, which shows it and clears the property.
        if (orderPayResult.first != null && orderPayResult.second != null) {
            // For example, ("42", true) opens order 42 and leaves (null, true) in the property, so
            // the next resume skips this branch. ("abc", true) navigates nowhere and leaves the
            // property unchanged.
            orderPayResult.first?.toIntOrNull()?.let { orderId ->
                viewModel.navigate(
                    MainFragmentDirections.actionMainFragmentToOrderFragment(orderId)
                )

                setProperty(ORDER_PAY_RESULT_KEY, Pair<String?, Boolean?>(null, orderPayResult.second))
            }
        }
    }

    /**
     * Routes on the "destinationType" extra. In branches that need a numeric "destinationId", the
     * property is cleared only when the id parses. An unparseable id therefore leaves the intent
     * stored, and it is handled again on every resume.
     */
    private fun processNotificationIntent(intent: Intent) {
        val destinationType = intent.getStringExtra("destinationType")
        if (destinationType != null) {
            when (destinationType) {
                "news" -> {
                    val newsId = intent.getStringExtra("destinationId") ?: ""

                    Log.d("Firebase", "News id = $newsId")

                    newsId.toIntOrNull()?.let {
                        NewsDetailsBottomSheet(it).show(
                            childFragmentManager,
                            "NewsDetailsBottomSheet"
                        )

                        clearNotificationProperty()
                    }
                }
                "bachata" -> {
                    // The property is cleared first; two navigation steps then lead to the profile
                    // screen and from there to the online chat.
                    clearNotificationProperty()

                    viewModel.applyDirectionsPath(
                        MainFragmentDirections.actionMainFragmentToProfileFragment(),
                        ProfileFragmentDirections.actionProfileFragmentToOnlineChatFragment()
                    )
                }
                "points" -> {
                    clearNotificationProperty()

                    ArigatoPointsMainBottomSheet().show(childFragmentManager, "ArigatoPointsMainBottomSheet")
                }
                "coupon" -> {
                    val couponId = intent.getStringExtra("destinationId") ?: ""

                    Log.d("Firebase", "Coupon id = $couponId")

                    couponId.toIntOrNull()?.let { coupon ->
                        CertificateBottomSheet(null, coupon).show(
                            childFragmentManager,
                            "CertificateBottomSheet"
                        )

                        clearNotificationProperty()
                    }
                }
                "special" -> {
                    val specialOfferId = intent.getStringExtra("destinationId") ?: ""

                    Log.d("Firebase", "Special offer id = $specialOfferId")

                    specialOfferId.toIntOrNull()?.let {
                        SpecialOfferDetailsBottomSheet(it).show(
                            childFragmentManager,
                            "SpecialOfferDetailsBottomSheet"
                        )

                        clearNotificationProperty()
                    }
                }
                "catalog" -> {
                    // The property is cleared before the attempt, so a failing link is not
                    // retried. Any exception from startActivity, such as having no app to open the
                    // URL, is only printed.
                    val url = intent.getStringExtra("destinationUrl") ?: ""

                    Log.d("Firebase", "Catalog url = $url")

                    if (url.isNotEmpty()) {
                        clearNotificationProperty()

                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            requireContext().startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                "document" -> {
                    val documentId = intent.getStringExtra("destinationId") ?: ""

                    Log.d("Firebase", "Document id = $documentId")

                    // The document is fetched on the IO dispatcher and shown on the main thread.
                    // If the fetch gives null, no sheet opens.
                    documentId.toIntOrNull()?.let { id ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            viewModel.getDocumentById(id)?.let { document ->
                                withContext(Dispatchers.Main) {
                                    DocumentDetailsBottomSheet(
                                        document,
                                        document.car?.id
                                    ) {}.show(childFragmentManager, "DocumentDetailsBottomSheet")
                                }
                            }
                        }

                        // Runs right after the coroutine starts, without waiting for the fetch, so
                        // the property is cleared even if no document is found.
                        clearNotificationProperty()
                    }
                }
                "update" -> {
                    // A title is required to show the sheet; a missing body becomes an empty
                    // string.
                    val title = intent.getStringExtra("title")
                    val body = intent.getStringExtra("body") ?: ""

                    if (title != null) {
                        UpdateAppNotificationBottomSheet(title, body).show(
                            childFragmentManager,
                            "UpdateAppBottomSheet"
                        )

                        clearNotificationProperty()
                    }
                }
                "service" -> {
                    // The numeric destinationId is treated as a car id for the service book sheet.
                    val carId = intent.getStringExtra("destinationId") ?: ""

                    Log.d("Firebase", "Service book, carId = $carId")

                    carId.toIntOrNull()?.let {
                        ServiceBookBottomSheet(it).show(childFragmentManager, "ServiceBookBottomSheet")

                        clearNotificationProperty()
                    }
                }
                else -> {
                    val title = intent.getStringExtra("title")
                    val body = intent.getStringExtra("body") ?: ""

                    if (title != null) {
                        NotificationBottomSheet(title, body).show(
                            childFragmentManager,
                            "NotificationBottomSheet"
                        )

                        clearNotificationProperty()
                    }
                }
            }
        } else {
            // Reached when no destination type is present, which includes the empty default
            // Intent. Only on such resumes are the profile prompt, the points-expiry dialog and
            // the certificates notice considered.
            showPromptFillProfileFragmentIfNeed()
            showArigatoPointsValidityExpiresDialogIfNeed()
            showCertificatesMovedNotificationIfNeed()
        }
        
        // Runs in every case, whether or not a branch handled the intent. A stored notification
        // that was not cleared is marked read again on each resume.
        intent.getStringExtra("notificationId")?.let { notificationId ->
            notificationId.toIntOrNull()?.let { nonNullId ->
                viewModel.setNotificationReaded(nonNullId)
            }
        }
    }

    /**
     * Writes back the empty Intent that onResume treats as "no pending notification".
     */
    private fun clearNotificationProperty() {
        setProperty(NOTIFICATION_INTENT_KEY, Intent())
    }

    /**
     * Writes back the empty string that processPartCodeFromQr skips.
     */
    private fun clearPartCode() {
        setProperty(PART_CODE_KEY, "")
    }

    /**
     * Registers an observer on the view lifecycle. When the value is true, it shows the prompt,
     * whose action leads to the profile and then to the user data screen. It also stores the
     * current time in milliseconds as the last prompt time.
     */
    private fun showPromptFillProfileFragmentIfNeed() {
        viewModel.needShowPromptFillProfileFragment.observe(viewLifecycleOwner) { showPromptFillProfileFragment ->
            if (showPromptFillProfileFragment.value == true) {
                PromptFillProfile {
                    viewModel.applyDirectionsPath(
                        MainFragmentDirections.actionMainFragmentToProfileFragment(),
                        ProfileFragmentDirections.actionProfileFragmentToUserDataFragment()
                    )
                }.show(childFragmentManager, "PromptFillProfile")

                prefs.saveLastPromptFillProfileTime(Date().time)
            }
        }
    }

    /**
     * The dialog opens only when both the points amount and the formatted end date are non-null.
     * Its action opens the main points bottom sheet.
     */
    private fun showArigatoPointsValidityExpiresDialogIfNeed() {
        viewModel.arigatoPointsData.observe(viewLifecycleOwner) { points ->
            val pointsList = points.value
            // The end date is formatted as day.month.year; a null from formatDate suppresses the
            // dialog.
            val endDate = TimeUtility.formatDate(pointsList?.endDate, "dd.MM.yyyy")
            val amountOfPoints = pointsList?.points

            if (amountOfPoints != null && endDate != null) {
                ArigatoPointsValidityExpiresDialogFragment(
                    endDate,
                    amountOfPoints
                ) {
                    ArigatoPointsMainBottomSheet().show(
                        childFragmentManager,
                        "ArigatoPointsMainBottomSheet"
                    )
                }.show(childFragmentManager, "ArigatoPointsValidityExpiresDialogFragment")
            }
        }
    }

    /**
     * The flag is saved before the dialog is shown, so the notice appears at most once while the
     * stored flag stays true.
     */
    private fun showCertificatesMovedNotificationIfNeed() {
        if (!prefs.getCertMovedNotificationShowed()) {
            prefs.saveCertMovedNotificationShowed(true)

            CertificatesMovedNotificationFragment().show(
                childFragmentManager, "CertificatesMovedNotificationFragment"
            )
        }
    }

}
