/*
 * Calls PushService directly, as built and created by Robolectric, and inspects what it posted
 * through the shadow of the system NotificationManager. Each message's data map is checked twice:
 * once as the notification's title and text, and once as extras on the saved intent behind its
 * content PendingIntent. The tap tests then launch the app with that saved intent and check where
 * navigation lands. The token test checks both the preferences held in Koin and the account on the
 * stub server.
 */
package ru.melrelix.android.home

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.firebase.PushService
import ru.melrelix.android.view.AppActivity

/** Push: a message becomes a notification that opens AppActivity; a new token is kept and sent. */
@RunWith(RobolectricTestRunner::class)
class PushTest : ServerTest() {

    /**
     * A new service instance for each call; create runs its onCreate, so each message goes through
     * a freshly set-up service.
     */
    private fun service() = Robolectric.buildService(PushService::class.java).create().get()

    /**
     * Shadow of the application's NotificationManager, read after the messages to find what was
     * posted, by id or by title.
     */
    private fun notifications() = shadowOf(
        ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(NotificationManager::class.java)
    )

    @Test
    fun messagePostsNotificationOpeningAppActivityWithItsDestination() {
        service().onMessageReceived(
            RemoteMessage.Builder("app@fcm.example")
                .addData("destinationType", "news").addData("destinationId", "7")
                .addData("notificationId", "42").addData("title", "Новая модель").addData("body", "Подробнее")
                .build()
        )

        // A numeric notificationId becomes the notification's id, so "42" is found under 42.
        val notification = notifications().getNotification(42)
        assertEquals("Новая модель", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Подробнее", notification.extras.getString(Notification.EXTRA_TEXT))
        // The content PendingIntent is read through its shadow to get the intent it would start.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(AppActivity::class.java.name, intent.component?.className)
        // The data keys are copied one for one into intent extras as strings, notificationId
        // included.
        assertEquals("news", intent.getStringExtra("destinationType"))
        assertEquals("7", intent.getStringExtra("destinationId"))
        assertEquals("42", intent.getStringExtra("notificationId"))
    }

    @Test
    fun catalogMessageCarriesItsUrlAndOtherTypesTheirTextWithoutNumericId() {
        service().onMessageReceived(
            RemoteMessage.Builder("app@fcm.example")
                .addData("destinationType", "catalog").addData("destinationUrl", "https://shop.example/x")
                .addData("notificationId", "43").build()
        )
        service().onMessageReceived(
            RemoteMessage.Builder("app@fcm.example")
                .addData("destinationType", "other").addData("title", "Привет").addData("body", "Текст")
                .addData("notificationId", "abc").build()
        )

        // Only the catalog message carries destinationUrl, and it arrives unchanged in the extras.
        val catalog = shadowOf(notifications().getNotification(43).contentIntent).savedIntent
        assertEquals("https://shop.example/x", catalog.getStringExtra("destinationUrl"))
        // A notification id that is no number takes the next of the helper's own ids.
        val other = notifications().allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "Привет" }
        val intent = shadowOf(other.contentIntent).savedIntent
        assertEquals("Текст", intent.getStringExtra("body"))
        // The other message had no destinationId, so that extra is absent, not empty.
        assertEquals(null, intent.getStringExtra("destinationId"))
    }

    @Test
    fun eachNotificationsTapOpensItsOwnScreen() {
        // The tap tests run with a signed-in user set up before either message arrives.
        state.signedInUser()
        service().onMessageReceived(
            RemoteMessage.Builder("app@fcm.example")
                .addData("destinationType", "news").addData("destinationId", "1").addData("notificationId", "42").build()
        )
        service().onMessageReceived(
            RemoteMessage.Builder("app@fcm.example")
                .addData("destinationType", "bachata").addData("notificationId", "43").build()
        )

        // The news message's intent, used as AppActivity's start intent, opens the detail sheet
        // for news item 1 over the main page.
        val news = launch(shadowOf(notifications().getNotification(42).contentIntent).savedIntent).mainPage()
        shownIn<Fragment>(news, "NewsDetailsBottomSheet")
        // A second launch with the other notification's intent must reach the online chat
        // destination, so each notification keeps its own intent and does not share one.
        val chat = launch(shadowOf(notifications().getNotification(43).contentIntent).savedIntent)
        waitFor("the chat") { chat.destination() == R.id.onlineChatFragment }
    }

    @Test
    fun newTokenIsSavedAndSentForTheSignedInUser() {
        // The token is expected on this account's device tokens, so the user is signed in before
        // the token arrives.
        val account = state.signedInUser()

        service().onNewToken("push-token-1")

        assertEquals("push-token-1", koinContext.get<UserPreferences>().getPushToken())
        // The server side is polled under the state lock until the account's device tokens hold
        // the new one.
        waitFor("the token on the server") { synchronized(state) { "push-token-1" in account.deviceTokens } }
    }
}
