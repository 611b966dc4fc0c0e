/*
 * Sealed results for a Cicerone Router: sendToRouter sends the action itself under its id, which
 * each subclass fixes through its companion ID.
 */
package ru.melrelix.android.view

import com.github.terrakok.cicerone.Router
import ru.melrelix.android.library.models.ServiceRequest

sealed class IntentAction(val id: String) {
    fun sendToRouter(router: Router) {
        router.sendResult(id, this)
    }

    class OnAutoServiceWritten(val type: ServiceRequest.TypeEnum): IntentAction(ID) {
        companion object {
            val ID = "OnAutoServiceWritten"
        }
    }
}
