/*
 * Backs the notifications screen with a paged list and lets it mark a notification as read or
 * fetch a document by id. Both APIs are resolved through Koin from the application. The
 * notifications LiveData is fed by SimplePaging, which is given the screen's RecyclerView through
 * rememberNotificationsRecyclerView.
 */
package ru.melrelix.android.presentation_mvvm.notifications

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.get
import ru.melrelix.android.library.apis.DocumentsApi
import ru.melrelix.android.library.apis.NotificationsApi
import ru.melrelix.android.library.models.DocumentsItem
import ru.melrelix.android.library.models.NotificationItemModel
import ru.melrelix.android.library.models.NotificationReadedRequest
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.view.base.adapter.SimplePaging

class NotificationsViewModel(application: Application) : BaseNavViewModel(application) {

    private val notificationsApi: NotificationsApi = application.get()
    private val documentsApi: DocumentsApi = application.get()
    private val PAGE_SIZE = 20
    /**
     * The page value grows by PAGE_SIZE on each step, so from a start of 0 it runs 0, 20, 40. It
     * is sent with a size of 20, and the data field of each response supplies that page's items.
     */
    private val notificationsPaging = SimplePaging<NotificationItemModel>(
        scope = viewModelScope,
        pageSize = PAGE_SIZE,
        // offset of the next page
        pageIncrementer = { it + PAGE_SIZE },
        pageLoader = { page ->
            notificationsApi.getNotificationsList(PAGE_SIZE, page).map { it.data }.await()
        }
    )
    val notifications: LiveData<List<NotificationItemModel>>
        get() = notificationsPaging.immutableItems

    fun rememberNotificationsRecyclerView(rv: RecyclerView) {
        notificationsPaging.rememberRecyclerView(rv)
    }

    fun setNotificationReaded(id: Int) {
        val request = NotificationReadedRequest(id)
        // The response is ignored and the list is not reloaded here, so the read state on screen
        // depends on the adapter's own marker change.
        withCustomLoading {
            safeCall(notificationsApi.setNotificationReaded(request)) { }
        }

    }

    /**
     * Suspends until the request finishes and yields null when the response or its data is null.
     */
    suspend fun getDocumentById(id: Int): DocumentsItem? =
        withLoadingGetResult {
            documentsApi.getDocumentGet(id).await()?.data
        }
}
