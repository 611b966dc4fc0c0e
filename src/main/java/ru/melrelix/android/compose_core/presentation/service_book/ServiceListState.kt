/*
 * Immutable screen state that starts with no items in the Loading phase.
 */
package ru.melrelix.android.compose_core.presentation.service_book

import ru.melrelix.android.library.models.ServiceBookItem

data class ServiceListState(
    val items: List<ServiceBookItem> = listOf(),
    val loadingState: LoadingState = LoadingState.Loading
) {
    fun getFirstUnPassed(): ServiceBookItem? {
        // Items whose isCurrent is null or false are skipped; an empty list gives null.
        return items.firstOrNull { it.isCurrent == true }
    }
}
