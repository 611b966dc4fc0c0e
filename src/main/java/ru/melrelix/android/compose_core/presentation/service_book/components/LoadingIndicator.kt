/*
 * Fills all available space with the main background color and centers a circular spinner drawn in
 * the secondary color; it takes no parameters and keeps no state.
 */
package ru.melrelix.android.compose_core.presentation.service_book.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.melrelix.android.compose_core.theme.Colors

@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.colorMainBackground),
        contentAlignment = Alignment.Center
    ) {
        // With no progress value passed, this indicator animates indefinitely.
        CircularProgressIndicator(
            color = Colors.colorSecondary
        )
    }
}
