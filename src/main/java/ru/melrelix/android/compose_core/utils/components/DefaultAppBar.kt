/*
 * Draws a screen header as one padded row holding an optional back text button, the title in the
 * main header style, and a help icon button.
 */
package ru.melrelix.android.compose_core.utils.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import ru.melrelix.android.compose_core.R
import ru.melrelix.android.compose_core.theme.Colors
import ru.melrelix.android.compose_core.theme.Typography

/**
 * onInfoClick defaults to a no-op, so the help icon always shows and does nothing unless a handler
 * is passed.
 */
@Composable
fun DefaultAppBar(
    modifier: Modifier = Modifier,
    title: String,
    tabColor: Color = Colors.transparent,
    onInfoClick: () -> Unit = {},
    onBackClicked: (() -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding of 16dp at the start and 20dp below, with full width; children pack from the
        // start, centred vertically, so the icon follows the title.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, bottom = 20.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A back button only where the screen hands over its back action.
            onBackClicked?.let {
                // The label is fixed text, not a string resource, drawn in the primary colour.
                TextButton(onClick = it) { Text(text = "Назад", color = Colors.colorPrimary) }
            }
            // The service book passes an empty title and keeps the warranty book's header.
            Text(
                text = title.ifEmpty { "Гарантийная книжка" },
                color = Colors.colorPrimary,
                style = Typography.mainHeader
            )
            // The 8dp start padding keeps the help icon just clear of the title's end.
            IconButton(
                onClick = onInfoClick,
                modifier = Modifier.padding(start = 8.dp)
            ) {
                // Loaded from the ic_help vector and tinted with the hint colour; its content
                // description is empty.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_help),
                    contentDescription = "",
                    tint = Colors.colorHint
                )
            }
        }
    }
}
