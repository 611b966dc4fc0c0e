/*
 * Relays a chosen city or dealer to one listener: assigning either property stores the value, then
 * at once calls the matching listener method.
 */
package ru.melrelix.android.view.dealers.search.callbacks

import ru.melrelix.android.data.domain.City
import ru.melrelix.android.data.domain.Dealer

class OnSearchChosen {
    interface Listener {
        fun onCityChosen(city: City)

        fun onDealerChosen(dealer: Dealer)
    }

    /**
     * Must be assigned before city or dealer is set, since both setters call it right away.
     */
    lateinit var listener: Listener
    var city: City? = null
        set(value) {
            field = value
            // Only non-null values may be assigned here; the field is stored before the call.
            listener.onCityChosen(value!!)
        }
    var dealer: Dealer? = null
        set(value) {
            field = value
            listener.onDealerChosen(value!!)
        }
}
