/*
 * Shows a rounded card whose body appears only while expanded, plus a thin full-width divider. The
 * expanded flag lives in remembered state inside the card. The header receives the flag's current
 * value and a callback that flips it, so the header decides how expansion is triggered. Each flip
 * recomposes the column, and the card animates its size change over 70 ms with no delay.
 */
package ru.melrelix.android.compose_core.utils.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.melrelix.android.compose_core.theme.Colors

@Composable
@ExperimentalMaterialApi
fun ExpandableComponent(
    header: @Composable (Boolean, () -> Unit) -> Unit,
    elevation: Dp = 1.dp,
    initiallyExpanded: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Because remember has no keys, initiallyExpanded is read only on first composition and later
    // changes to it are ignored.
    val state = remember { mutableStateOf(initiallyExpanded) }
    Card(
        modifier = Modifier
            .animateContentSize(tween(70, 0, LinearOutSlowInEasing))
            .padding(horizontal = 16.dp, vertical = 6.dp),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = Colors.colorMainCardBackground,
        elevation = elevation,
    ) {
        Column(Modifier.fillMaxWidth()) {
            // Each call of the toggle lambda inverts the flag, so calling it twice restores the
            // original state.
            header(state.value) { state.value = !state.value }
            // While collapsed, content leaves the composition, so any state it remembered is lost.
            if (state.value) content()
        }
    }
}

@Composable
fun Line(
    modifier: Modifier = Modifier,
    color: Color = Colors.colorHintVariant,
) {
    // Draws a bar one dp tall across the full available width.
    Box(
        modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(Colors.colorHint)
    )
}
