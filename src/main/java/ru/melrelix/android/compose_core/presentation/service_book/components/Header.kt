/*
 * Renders a rounded card that summarizes one service book item. With an item, it shows a caption
 * and the item's title; without one, it shows a single fallback message. In both cases a
 * full-width button sits below. The button's click is passed straight to onTORegisterClicked, so
 * the caller decides what happens. The composable keeps no state and redraws from whatever item it
 * receives.
 */
package ru.melrelix.android.compose_core.presentation.service_book.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.melrelix.android.compose_core.theme.Colors
import ru.melrelix.android.compose_core.theme.Dimens
import ru.melrelix.android.compose_core.theme.Typography
import ru.melrelix.android.compose_core.utils.components.SubaruButton
import ru.melrelix.android.library.models.ServiceBookItem

@Composable
fun Header(
    item: ServiceBookItem?,
    onTORegisterClicked: () -> Unit
) {
    Card(
        modifier = Modifier.padding(horizontal = Dimens.M),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = Colors.colorMainCardBackground,
        elevation = 0.dp
    ) {
        // Padding is applied before background, so the color fills only the inner area; it matches
        // the card color, so no seam shows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.M, vertical = Dimens.M)
                .background(Colors.colorMainCardBackground),
            verticalArrangement = Arrangement.spacedBy(Dimens.S),
            horizontalAlignment = Alignment.Start
        ) {
            // A null item selects the fallback text; the button below is outside this branch and
            // always shows.
            if (item != null) {
                Text(
                    text = "Следующее ТО",
                    style = Typography.default.copy(color = Colors.colorWhite50)
                )
                // A null or empty title shows "-"; the !! runs only after isNullOrEmpty has ruled
                // out null. For example, title "" gives "-" and title "A" gives "A".
                Text(
                    text = if (item.title.isNullOrEmpty()) "-" else item.title!!,
                    style = Typography.mainHeader.copy(fontSize = 24.sp),
                )
            } else {
                Text(
                    text = "Нет данных о непройденных ТО",
                    style = Typography.mainHeader.copy(fontSize = 24.sp),
                )
            }
            SubaruButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Записаться на сервис",
            ) {
                onTORegisterClicked()
            }
        }
    }
}
