/*
 * Keeps two composable lambdas for lazy-list item slots, one showing a loading indicator and one
 * showing the empty-items state, as single shared instances instead of new lambdas on each
 * composition.
 */
package ru.melrelix.android.compose_core.presentation.service_book

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.melrelix.android.compose_core.presentation.service_book.components.EmptyItemsState
import ru.melrelix.android.compose_core.presentation.service_book.components.LoadingIndicator

internal object ComposableSingletonsElectronicServiceBookFragmentKt {
    internal val lambda_1: @Composable (LazyItemScope.() -> Unit) = @Composable { LoadingIndicator() }
    internal val lambda_2: @Composable (LazyItemScope.() -> Unit) = @Composable { EmptyItemsState() }
}
