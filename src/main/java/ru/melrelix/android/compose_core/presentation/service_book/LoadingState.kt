/*
 * The three phases of a load; each one is a single object, so a check for one phase matches just
 * that object.
 */
package ru.melrelix.android.compose_core.presentation.service_book

sealed class LoadingState {
    object Loading : LoadingState()
    object Loaded : LoadingState()
    object Error : LoadingState()
}
