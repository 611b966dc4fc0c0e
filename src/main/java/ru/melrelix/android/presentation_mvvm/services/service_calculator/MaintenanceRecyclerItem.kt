/*
 * Lists the row types of the maintenance recycler list, each with the texts its row displays.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator

sealed class MaintenanceRecyclerItem {
    data class Title(
        val text: String
    ) : MaintenanceRecyclerItem()

    data class RegulatoryOperationReplace(
        val text: String
    ) : MaintenanceRecyclerItem()

    data class RegulatoryOperationCheck(
        val text: String
    ) : MaintenanceRecyclerItem()

    /**
     * value may be null, for example when a total is not known.
     */
    data class Total(
        val title: String,
        val value: String?
    ) : MaintenanceRecyclerItem()

    /**
     * All fields are nullable, so a row has to cope with any one of them being absent.
     */
    data class SparesWork(
        val title: String?,
        val countStr: String?,
        val value: String?
    ) : MaintenanceRecyclerItem()
}
