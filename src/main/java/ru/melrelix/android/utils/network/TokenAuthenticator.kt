package ru.melrelix.android.utils.network

import androidx.lifecycle.MutableLiveData
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator : Authenticator {

    /**
     * Neither this flag nor requireAuth is read or set by authenticate here.
     */
    var refreshingToken = false

    val requireAuth = MutableLiveData(false)

    /**
     * Always gives up: returns null, so the failed request is not retried with new credentials.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }

}
