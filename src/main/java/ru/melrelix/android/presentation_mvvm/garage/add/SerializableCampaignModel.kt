/*
 * Holds one campaign entry as Java-serializable fields, each nullable and defaulting to null.
 */
package ru.melrelix.android.presentation_mvvm.garage.add

import java.io.Serializable

data class SerializableCampaignModel(
    var title: String? = null,
    var description: String? = null,
    var isProcessed: Boolean? = null,
    var date: String? = null,
    var dateProcessed: String? = null
) : Serializable
