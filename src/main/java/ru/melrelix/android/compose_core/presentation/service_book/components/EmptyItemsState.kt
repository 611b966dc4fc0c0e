/*
 * Shows a full-width placeholder with a centered heading on the main background, for when there
 * are no items to list.
 */
package ru.melrelix.android.compose_core.presentation.service_book.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.melrelix.android.compose_core.theme.Colors
import ru.melrelix.android.compose_core.theme.Typography

@Composable
fun EmptyItemsState() {
    val modifier =
        Modifier
            .fillMaxWidth()
            .background(Colors.colorMainBackground)

    // The Box wraps its content's height, so the centering mainly places the text horizontally
    // across the full width.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(text = "Нет данных", style = Typography.h1)
    }
}
