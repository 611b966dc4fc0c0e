/*
 * A design-time preview that stacks one sample line per Typography style in a column, so the
 * styles can be compared in the IDE.
 */
package ru.melrelix.android.compose_core.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun TypographyPreview() {
    // The background is colorPrimary, the same color Typography gives h1 and h2, while default
    // uses colorOnPrimary and hint uses colorHint.
    Column(
        modifier = Modifier
            .background(Colors.colorPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "H1 text preview",
            style = Typography.h1
            )
        Text(
            text = "H2 text preview",
            style = Typography.h1
        )
        Text(
            text = "Default text preview",
            style = Typography.default
        )
        Text(
            text = "Hint text preview",
            style = Typography.hint
        )
    }
}
