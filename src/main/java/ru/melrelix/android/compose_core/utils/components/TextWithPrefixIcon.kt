/*
 * Lays out an optional leading icon and a text label in one row. The ImageVector overload turns
 * its icon into a composable slot and delegates to the slot overload, which owns the spacing and
 * vertical alignment.
 */
package ru.melrelix.android.compose_core.utils.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import ru.melrelix.android.compose_core.theme.Dimens
import ru.melrelix.android.compose_core.theme.Typography

@Composable
fun TextWithPrefixIcon(icon: ImageVector?, tint: Color, text: String, textStyle: TextStyle = Typography.default) {
    // Wrapping the nullable vector in a lambda means a null icon emits nothing. Because spacedBy
    // only adds space between emitted children, the text then starts with no leading gap.
    val painter: @Composable () -> Unit = {
        if (icon != null) {
            // The icon is fixed to Dimens.M in size and tinted with the caller's colour.
            Icon(icon, "", Modifier.size(Dimens.M), tint)
        }
    }
    TextWithPrefixIcon(
        icon = painter,
        text = text,
        textStyle = textStyle
    )
}

/**
* В Composable использовать `Icon(...)` с указанием параметра `size`, который лучше брать из `Dimens`
* */
@SuppressLint("RememberReturnType")
@Composable
fun TextWithPrefixIcon(icon: @Composable () -> Unit, text: String, textStyle: TextStyle = Typography.default) {
    // Dimens.S spacing is added between the icon slot and the text, and both are centred
    // vertically.
    Row(
        horizontalArrangement = Arrangement.spacedBy(Dimens.S),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The slot is invoked first, so the icon sits on the start side of the text.
        icon()
        // The colour is taken from textStyle. If that style leaves it unspecified, Text falls back
        // to the ambient content colour.
        Text(
            text = text,
            color = textStyle.color,
            style = textStyle
        )
    }
}
