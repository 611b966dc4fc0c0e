/*
 * Turns a push payload, given as a string map, into a posted system notification that opens
 * AppActivity when tapped. showNotification first builds the tap Intent through
 * parseIntentFromData, which copies the keys that the type named in the payload needs. It then
 * wraps the Intent in a PendingIntent and makes sure the default channel exists on Android O and
 * later. Finally it posts the notification under an id taken from the payload or from a counter.
 * hideNotification cancels a notification by that same id.
 */
package ru.melrelix.android.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.util.concurrent.atomic.AtomicInteger
import kotlin.text.toIntOrNull
import ru.melrelix.android.R
import ru.melrelix.android.view.AppActivity

/**
 * Holds no state besides the id counter; the key constants name both the payload entries and the
 * extras of the tap Intent.
 */
object NotificationHelper {
    private const val DEF_CHANNEL_ID = "def_channel_id"

    const val NOTIFICATION_ID_KEY = "notificationId"

    const val TITLE_KEY = "title"
    const val BODY_KEY = "body"

    const val DESTINATION_TYPE_KEY = "destinationType"

    const val UPDATE_TYPE = "update"
    const val NEWS_TYPE = "news"
    const val SERVICE_TYPE = "service"
    const val COUPON_TYPE = "coupon"
    const val ONLINE_CHAT_TYPE = "bachata"

    const val DOCUMENT_TYPE = "document"
    const val POINTS_TYPE = "points"
    const val SPECIAL_TYPE = "special"
    const val CATALOG_TYPE = "catalog"

    const val DESTINATION_ID_KEY = "destinationId"
    const val DESTINATION_URL_KEY = "destinationUrl"
    @JvmStatic
    private fun parseIntentFromData(data: Map<String, String>, context: Context): Intent {
        Log.d("Firebase", "Notification data = $data")
        val intent = createIntent(context)
        // type is null when the payload lacks the key; null and every type not named below, such
        // as UPDATE_TYPE, fall to the last branch.
        val type  = data[ DESTINATION_TYPE_KEY ]
        if (type == SPECIAL_TYPE) {
            putDestinationId(intent, data[ DESTINATION_ID_KEY ])
        } else if (type == NEWS_TYPE) {
            putDestinationId(intent, data[ DESTINATION_ID_KEY ])
        } else if (type == SERVICE_TYPE) {
            putDestinationId(intent, data[ DESTINATION_ID_KEY ])
        } else if (type == DOCUMENT_TYPE) {
            putDestinationId(intent, data[ DESTINATION_ID_KEY ])
        } else if (type == COUPON_TYPE) {
            putDestinationId(intent, data[ DESTINATION_ID_KEY ])
        } else  if (type == CATALOG_TYPE) {
            // Catalog destinations carry a URL instead of an id.
            intent.putExtra(DESTINATION_URL_KEY, data[ DESTINATION_URL_KEY ])
        } else {
            // Any other type gets the message text itself, so the opened screen can show it
            // without a destination.
            intent.putExtra(TITLE_KEY, data[ TITLE_KEY ])
            intent.putExtra(BODY_KEY, data[ BODY_KEY ])
        }
        // Written in every branch, even as null, so the receiver can tell which extras to read.
        intent.putExtra(DESTINATION_TYPE_KEY, type)
        // Passed on as the raw string, not the parsed int that notify uses.
        intent.putExtra(NOTIFICATION_ID_KEY, data[ NOTIFICATION_ID_KEY ])
        return intent
    }

    private fun putDestinationId(intent: Intent, destinationId : String?){
        intent.putExtra(DESTINATION_ID_KEY, destinationId)
    }

    /**
     * Supplies ids when the payload has no notificationId or a non-numeric one; it starts at 0 and
     * is atomic across concurrent calls.
     */
    private val atomicInteger = AtomicInteger()
    @JvmStatic
    fun showNotification(context: Context, data: Map<String, String>) {
        val intent = parseIntentFromData(data, context)
        val title = data[TITLE_KEY] ?: ""
        val body = data[BODY_KEY] ?: ""
        val notBuilder = NotificationCompat.Builder(context, DEF_CHANNEL_ID)
        notBuilder
            .setContentTitle(title)
            .setContentText(body)
            .setChannelId(DEF_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle())


        // "42" gives id 42, while a missing or non-numeric value such as "x" takes the next
        // counter value, 0 then 1 and so on. Posting again with an id that is already shown
        // replaces that notification.
        val id = data[NOTIFICATION_ID_KEY]?.toIntOrNull() ?: atomicInteger.getAndIncrement()
        // The id is the request code, so each notification keeps a PendingIntent of its own and
        // FLAG_UPDATE_CURRENT refreshes only the one it replaces.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            notBuilder.setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        } else {
            notBuilder.setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT))
        }

        // If the service is absent or is not a NotificationManager, nothing is posted.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        //Only create NotificationChannel for Android O (8.0) and above
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                DEF_CHANNEL_ID,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Runs on every call and before notify, so the channel that the builder names exists
            // when the notification is posted.
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(
            id,
            notBuilder.build()
        )
    }
    /**
     * The id must be the one notify used, either the parsed payload id or the counter value; any
     * other id cancels nothing.
     */
    @JvmStatic
    fun hideNotification(context: Context, id: Int) {
        NotificationManagerCompat.from(context).cancel(id)
    }

    /**
     * Explicit Intent to AppActivity; the caller adds all extras.
     */
    @JvmStatic
    private fun createIntent(context: Context): Intent {
        return Intent(context, AppActivity::class.java)
    }
}
