/*
 * Holds one service campaign's title, description, processing flag, dates and code, all nullable,
 * as a Parcelable so a list of them can travel as a navigation argument.
 */
package ru.melrelix.android.presentation_mvvm.services.vin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignInfo(
    val title: String? = null,
    val description: String? = null,
    val isProcessed: Boolean? = null,
    val date: String? = null,
    val dateProcessed: String? = null,
    val code: String? = null
) : Parcelable
