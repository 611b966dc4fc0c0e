/*
 * Shows an error heading with a retry button beneath it, both centered horizontally. The button
 * only forwards clicks to the caller's onRetryClicked, so any reloading logic stays with the
 * caller.
 */
package ru.melrelix.android.compose_core.presentation.service_book.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.melrelix.android.compose_core.theme.Colors
import ru.melrelix.android.compose_core.theme.Typography
import ru.melrelix.android.compose_core.utils.components.SubaruButton

@Composable
fun ErrorIndicator(onRetryClicked: () -> Unit) {
    // Full width on the card colour, so the error replaces the list area and stands out from
    // empty content.
    val modifier = Modifier.fillMaxWidth()
        .background(Colors.colorMainCardBackground)
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "Ошибка загрузки", style = Typography.h1)
        // Each tap calls onRetryClicked once. Nothing here tracks state, so repeated taps each
        // trigger a separate retry.
        SubaruButton(text = "Попробовать снова", onClick = { onRetryClicked() })
    }
}
