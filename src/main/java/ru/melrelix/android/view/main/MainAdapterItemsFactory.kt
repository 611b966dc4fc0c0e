/*
 * Turns a view type constant from MainItemsAdapter into its layout resource and inflates that
 * layout for the given parent. The adapter calls this before it picks the matching holder, so this
 * when and the one in onCreateViewHolder must cover the same constants.
 */
package ru.melrelix.android.view.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.melrelix.android.R

object MainAdapterItemsFactory {

    fun viewFromViewType(parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        val layout: Int
        // An unmapped type throws IllegalArgumentException here, before the adapter's own check is
        // reached; for example, 7 fails at this point.
        layout = when (viewType) {
            MainItemsAdapter.GARAGE_VIEW_TYPE -> {
                // The garage section always gets this layout, whatever the item holds.
                R.layout.item_garage_not_auth
            }
            MainItemsAdapter.DEALERS_VIEW_TYPE -> {
                R.layout.item_dealers_main
            }
            MainItemsAdapter.NEWS_VIEW_TYPE -> {
                R.layout.item_news_main
            }
            MainItemsAdapter.SOCIAL_VIEW_TYPE -> {
                R.layout.item_social_main
            }
            MainItemsAdapter.CAR_MODELS_VIEW_TYPE -> {
                R.layout.item_car_models_main
            }
            MainItemsAdapter.CHECK_VIN_VIEW_TYPE -> {
                R.layout.item_check_vin_main
            }
            MainItemsAdapter.SPECIAL_OFFERS_VIEW_TYPE -> {
                R.layout.item_special_offers_main
            }
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the row gets the right layout params.
        return inflater.inflate(layout, parent, false)
    }
}
