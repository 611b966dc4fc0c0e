/*
 * Receives Firebase Cloud Messaging callbacks and connects them to app code. An incoming message's
 * data map is logged and handed to NotificationHelper to build the notification. A new
 * registration token is stored in UserPreferences and then posted to the server through
 * RegistrationApi with the platform string "android". The upload runs on the RxJava io scheduler,
 * and its outcome is only logged in debug builds.
 */
package ru.melrelix.android.firebase

import android.annotation.SuppressLint
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.schedulers.Schedulers
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.inject
import ru.melrelix.android.library.apis.RegistrationApi
import ru.melrelix.android.library.models.SetDeviceTokenRequest
import ru.melrelix.android.utils.NotificationHelper
import ru.melrelix.android.utils.Utils

/**
 * Suppresses the lint warning about the Disposable that subscribe returns in
 * trySendNewPushTokenOnServer, which is never kept.
 */
@SuppressLint("CheckResult")
class PushService : FirebaseMessagingService() {

    private val prefs: UserPreferences by inject()
    private val registrationApi : RegistrationApi by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        Log.e("Notification", "message.data: " + message.data)
        Log.i("Notification", "message.data: " + message.data)
            // The whole data map is passed on unchanged, so NotificationHelper decides which keys
            // make up the notification.
            NotificationHelper.showNotification(this, message.data)
    }

    override fun onNewToken(token: String) {
        // The push token is only written to the log in debug builds
        if (Utils.isDebug()){
            Log.d("Firebase", "onNewToken: token = $token")
        }
        // The token is saved locally before the network call, so it is kept even when the upload
        // fails.
        saveNewPushToken(token)
        trySendNewPushTokenOnServer(token)
    }

    private fun saveNewPushToken(token: String){
        prefs.savePushToken(token)
    }

    private fun trySendNewPushTokenOnServer(token: String){
        // subscribeOn(Schedulers.io()) moves the request off the callback thread. Both callbacks
        // do nothing in release builds, so a failed upload has no visible effect there.
        registrationApi.setDeviceToken(SetDeviceTokenRequest(token, "android"))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {if (Utils.isDebug()) Log.d("Subaru", "Push token was sent to server")},
                        {if (Utils.isDebug()) it.printStackTrace()}
                )
    }
}
