/*
 * One calendar day plus the ready-made labels DaysRecyclerAdapter displays.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.date_selection

import java.util.Date

data class DayModel(
    val date: Date,
    val dayOfWeek: String,
    val dayOfMonth: String
)
