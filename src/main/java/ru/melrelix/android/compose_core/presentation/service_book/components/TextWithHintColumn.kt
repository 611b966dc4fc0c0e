/*
 * Shows a label above a value in a top-start Column: the hint line uses Typography.hint and the
 * text line below it uses Typography.default.
 */
package ru.melrelix.android.compose_core.presentation.service_book.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import ru.melrelix.android.compose_core.theme.Typography

@Composable
fun TextWithHintColumn(
    hint: String,
    text: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The colour is passed both as an argument and through the style, and both take it from
        // the same Typography entry.
        Text(
            text = hint,
            color = Typography.hint.color,
            style = Typography.hint,
        )
        Text(
            text = text,
            color = Typography.default.color,
            style = Typography.default
        )
    }
}
