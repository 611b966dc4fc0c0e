/*
 * Provides a themed Material button composable with rounded corners and a styled text label, plus
 * a design-time preview that renders it with sample text and a no-op click handler. Callers supply
 * the label and click callback, while colours, font weight and padding fall back to theme
 * defaults.
 */
package ru.melrelix.android.compose_core.utils.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.melrelix.android.compose_core.theme.Colors
import ru.melrelix.android.compose_core.theme.TextSizes
import ru.melrelix.android.compose_core.theme.Typography

/**
 * Preview only; the empty trailing lambda fills the onClick parameter.
 */
@Preview
@Composable
fun Preview() {
    SubaruButton(text = "Hello world") {}
}

/**
 * Default padding is 16dp horizontally and 12dp vertically. The shape is fixed at 12dp corners,
 * and no enabled flag is passed, so the button is always enabled.
 */
@Composable
fun SubaruButton(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color = Colors.colorSecondary,
    textColor: Color = Colors.colorPrimary,
    fontWeight: FontWeight = FontWeight.Normal,
    contentPadding: PaddingValues = PaddingValues(
        start = 16.dp,
        top = 12.dp,
        end = 16.dp,
        bottom = 12.dp
    ),
    onClick: () -> Unit
) {
    // Only the background is overridden, so the other button colours keep their ButtonDefaults
    // values. The label colour comes from textColor set directly on Text, which takes precedence
    // over the button's content colour.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor
    )

    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = colors,
        contentPadding = contentPadding
    ) {
        // fontSize is given explicitly, so TextSizes.L wins over any size set in
        // Typography.psspFontStyle.
        Text(
            text = text,
            modifier = Modifier.padding(),
            color = textColor,
            fontSize = TextSizes.L,
            fontWeight = fontWeight,
            style = Typography.psspFontStyle
        )
    }
}
