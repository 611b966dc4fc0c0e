/*
 * Shows the user's notification list and, when a row is tapped, marks it read, dismisses its
 * system notification and opens a sheet or link chosen by its type. The view model supplies the
 * notifications as LiveData, and the observer switches between the list and a placeholder and
 * feeds the mapped models to the adapter. The adapter and its click routing are built when the
 * fragment is constructed, but the callback only reaches the view model and child fragment manager
 * when a row is clicked. Documents are fetched on the IO dispatcher before their sheet is shown on
 * the main thread.
 */
package ru.melrelix.android.presentation_mvvm.notifications

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melrelix.android.databinding.FragmentNotificationsBinding
import ru.melrelix.android.library.models.NotificationItemModel
import ru.melrelix.android.presentation_mvvm.arigato_points.ArigatoPointsMainBottomSheet
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.garage.certificates.details.CertificateBottomSheet
import ru.melrelix.android.presentation_mvvm.garage.service_book.ServiceBookBottomSheet
import ru.melrelix.android.presentation_mvvm.news.details.NewsDetailsBottomSheet
import ru.melrelix.android.presentation_mvvm.services.documents.details.DocumentDetailsBottomSheet
import ru.melrelix.android.presentation_mvvm.special_offers.details.SpecialOfferDetailsBottomSheet
import ru.melrelix.android.utils.NotificationHelper

class NotificationsFragment :
    BaseNavFragment<FragmentNotificationsBinding, NotificationsViewModel>(
        FragmentNotificationsBinding::inflate
    ) {

    /**
     * Scoped to this fragment through the default factory and created lazily on first access.
     */
    override val viewModel: NotificationsViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[NotificationsViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentNotificationsBinding) {
        super.setupObservables(binding)

        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The adapter is attached before the recycler view is passed to the view model.
        binding.notificationsRv.adapter = notificationsAdapter
        viewModel.rememberNotificationsRecyclerView(binding.notificationsRv)


        // The observer is bound to the view lifecycle, so it stops with the view. On an empty list
        // only visibility changes and the adapter keeps its previous rows. For example, three
        // items followed by an empty list leave those three rows in the adapter, hidden behind the
        // placeholder.
        viewModel.notifications.observe(viewLifecycleOwner) { notifications ->
            if (notifications.isNotEmpty()) {
                binding.noNotificationsPlaceholderTv.visibility = View.GONE
                binding.notificationsRv.visibility = View.VISIBLE
                notificationsAdapter.submitList(notifications.map { it.toNotificationModel() })
                notificationsAdapter.notifyDataSetChanged()
            } else {
                binding.noNotificationsPlaceholderTv.visibility = View.VISIBLE
                binding.notificationsRv.visibility = View.GONE
            }
        }
    }


    /**
     * When the id is present, the read flag is set and the system notification with that same id
     * is hidden before any routing. A null type slug stops after those two steps.
     */
    private val notificationsAdapter = NotificationsRecyclerAdapter { model ->
        model.id?.run {
            viewModel.setNotificationReaded(this)
        }
        model.id?.let {
            NotificationHelper.hideNotification(requireContext(), it)
        }

        // The news, offer, service, document and coupon branches need itemId and do nothing when
        // it is null. The app-update and points branches, the catalog branch and the fallback
        // branch open without it.
        when (model.typeSlug) {
            null -> return@NotificationsRecyclerAdapter
            NotificationItemModel.TypeSlugEnum.NEWS_NEW -> {
                model.itemId?.let { newsId ->
                    NewsDetailsBottomSheet(newsId).also {
                        it.show(childFragmentManager, "NewsDetailsBottomSheet")
                    }
                }
            }
            NotificationItemModel.TypeSlugEnum.OFFER_NEW -> {
                model.itemId?.let { promotionId ->
                    SpecialOfferDetailsBottomSheet(promotionId).also {
                        it.show(childFragmentManager, "SpecialOfferDetailsBottomSheet")
                    }
                }
            }
            NotificationItemModel.TypeSlugEnum.APP_UPDATE -> {
                UpdateAppNotificationBottomSheet(
                    title = model.title,
                    text = model.text
                ).also {
                    it.show(childFragmentManager, "UpdateAppNotificationBottomSheet")
                }
            }
            NotificationItemModel.TypeSlugEnum.SERVICE -> {
                model.itemId?.let { serviceBookItemId ->
                    ServiceBookBottomSheet(serviceBookItemId).also {
                        it.show(childFragmentManager, "ServiceBookBottomSheet")
                    }
                }
            }
            NotificationItemModel.TypeSlugEnum.DOCUMENT -> {
                model.itemId?.let { documentId ->
                    // The document is loaded in the background, the sheet is shown on the main thread
                    lifecycleScope.launch(Dispatchers.IO) {
                        viewModel.getDocumentById(documentId)?.let { document ->
                            withContext(Dispatchers.Main) {
                                DocumentDetailsBottomSheet(
                                    documentsItem = document,
                                    carId = document.car?.id,
                                ) {
                                }.also {
                                    it.show(childFragmentManager, "DocumentDetailsBottomSheet")
                                }
                            }
                        }
                    }
                }
            }

            NotificationItemModel.TypeSlugEnum.POINTS -> {
                ArigatoPointsMainBottomSheet().show(
                    childFragmentManager, "ArigatoPointsMainBottomSheet"
                )
            }

            NotificationItemModel.TypeSlugEnum.COUPON -> {
                // The certificate is opened by id alone, with no coupon data passed in.
                model.itemId?.let { certificateId ->
                    CertificateBottomSheet(
                        couponData = null,
                        certificateId = certificateId
                    ).also {
                        it.show(childFragmentManager, "CertificateBottomSheet")
                    }
                }
            }

            NotificationItemModel.TypeSlugEnum.CATALOG -> {
                // A null or empty url does nothing. Any exception from parsing or starting the
                // activity, such as no app handling the URI, is printed and swallowed, so the tap
                // has no visible result.
                if (model.url.isNullOrEmpty()==false) {
                    try {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(model.url))
                        requireContext().startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                // Any other type falls back to a generic sheet that shows only the title and text.
                NotificationBottomSheet(
                    title = model.title,
                    text = model.text
                ).also {
                    it.show(childFragmentManager, "NotificationBottomSheet")
                }
            }
        }
    }
}
