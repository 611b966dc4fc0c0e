package ru.melrelix.android.compose_core.presentation.service_companies

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.melrelix.android.compose_core.theme.Colors
import ru.melrelix.android.compose_core.theme.Dimens
import ru.melrelix.android.compose_core.theme.Typography

/**
 * Emits its children into the caller's layout with no wrapping container, so the caller's Column
 * or list decides the arrangement.
 */
@Composable
fun CampaignItemInfo(title: String?, description: String?) {
    // Vertical padding on an empty Spacer gives a gap of twice Dimens.m.
    Spacer(modifier = Modifier.padding(vertical = Dimens.m))
    Text(
        text = title ?: "-",
        modifier = Modifier
            .padding(horizontal = Dimens.m),
        color = Typography.h2.color,
        style = Typography.h2
    )

    Spacer(modifier = Modifier.padding(vertical = Dimens.s))
    Text(
        text = description ?: "-",
        modifier = Modifier
            .padding(horizontal = Dimens.m),
        color = Colors.colorOnPrimary,
    )

}
